/*
 * Builds the list page in code and drives its paging. onCreateView first lets the subclass fill
 * config through initListConfig, then lays out an optional title bar above a frame that stacks the
 * RecyclerView and a hidden empty view. Requests start from requestData at offset 0 or from the
 * scroll listener through loadMore. loadPage keeps only the newest request alive, and every result
 * passes through onPage, which resets the rows on offset 0, appends the rest and updates hasMore.
 * onDestroyView cancels the request and drops the view references, after which showEmpty changes
 * nothing.
 */
package com.peltara.eduai.base.list

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.base.BaseFragment2
import com.peltara.eduai.module.view.TitleBarView
import com.peltara.eduai.network.HttpBuilder
import com.peltara.eduai.utils.sectioned.Section
import com.peltara.eduai.utils.sectioned.SectionedRecyclerViewAdapter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Paged list page. The first page is requested with offset 0; with canLoadMore, scrolling to the
 * last row requests the next page at offset = rows loaded so far, until a page comes back empty.
 * Loaded rows go into one list, which generateSection wraps (once) in the section shown; an empty
 * first page shows the empty view.
 */
abstract class ListFragment : BaseFragment2() {

    /**
     * Most options are read once in onCreateView, so later changes leave the built views as they
     * are; canLoadMore is read again in loadMore and onPage.
     */
    class ListConfig {
        var hasTitleBar = true
        var bgColor = Color.WHITE
        @DrawableRes
        var emptyImage = 0
        var emptyText = ""
        var canLoadMore = true
    }

    protected val config = ListConfig()
    protected val adapter = SectionedRecyclerViewAdapter()
    /**
     * Holds the non-null rows of all loaded pages; its size is the next offset, so after pages of
     * 20 and 20 rows the next request asks for offset 40.
     */
    private val data = ArrayList<Any>()
    /**
     * Created at most once per first page; generateSection receives data itself rather than a
     * copy.
     */
    private var section: Section? = null
    /**
     * Only the newest request is kept, so it can be cancelled.
     */
    private var disposable: Disposable? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: View? = null

    /** A request is in flight. */
    var isLoading = false
        private set

    /** Another page may follow. */
    var hasMore = true
        private set

    abstract fun initListConfig(config: ListConfig)

    /**
     * A null result adds no section, and since section stays null this is asked again on the next
     * page that leaves rows in data.
     */
    abstract fun generateSection(list: MutableList<Any>): Section?

    abstract fun generateHttp(): HttpBuilder

    /** The rows of the page starting at offset. */
    abstract fun httpInterceptor(builder: HttpBuilder, offset: Int): Observable<out List<*>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initListConfig(config)
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(config.bgColor)
        if (config.hasTitleBar) {
            root.addView(TitleBarView(context).apply { setTitle(activity?.title) })
        }
        val frame = FrameLayout(context)
        // Height 0 with weight 1 lets the frame take all the space below the title bar.
        root.addView(frame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // Fires when the last row is visible: with 20 items, position 19 calls loadMore.
                // With no items, -1 >= -1 also holds. It runs on every scroll, so loadMore's
                // guards stop repeated requests.
                if (lm.findLastVisibleItemPosition() >= adapter.itemCount - 1) loadMore()
            }
        })
        frame.addView(rv, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val empty = LinearLayout(context)
        empty.orientation = LinearLayout.VERTICAL
        empty.gravity = Gravity.CENTER
        if (config.emptyImage != 0) {
            empty.addView(ImageView(context).apply { setImageResource(config.emptyImage) })
        }
        empty.addView(TextView(context).apply {
            text = config.emptyText
            setTextColor(Color.GRAY)
            gravity = Gravity.CENTER
        })
        empty.visibility = View.GONE
        frame.addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        recyclerView = rv
        emptyView = empty
        return root
    }

    /** Loads the first page again. */
    override fun requestData() {
        loadPage(0)
    }

    /** Requests the next page if paging is on, another may follow and none is in flight. */
    fun loadMore() {
        // Offset is the count of kept rows, not adapter.itemCount.
        if (config.canLoadMore && hasMore && !isLoading) loadPage(data.size)
    }

    private fun loadPage(offset: Int) {
        // A refresh cancels any page in flight, so its result never reaches onPage.
        disposable?.dispose()
        isLoading = true
        disposable = httpInterceptor(generateHttp(), offset).subscribe({ page ->
            onPage(offset, page)
        }, {
            isLoading = false
            // Only a failed first page updates the empty view; a failed later page leaves hasMore
            // as it was, so the next scroll to the end tries again.
            if (offset == 0) showEmpty(data.isEmpty())
        })
    }

    private fun onPage(offset: Int, page: List<*>) {
        isLoading = false
        // Offset 0 starts over: old rows, sections and the section reference are dropped before
        // the new page is added.
        if (offset == 0) {
            data.clear()
            adapter.removeAllSections()
            section = null
        }
        // Null rows are skipped, so a page of 20 with 2 nulls moves the next offset by 18.
        page.forEach { if (it != null) data.add(it) }
        if (section == null && data.isNotEmpty()) {
            section = generateSection(data)?.also { adapter.addSection(it) }
        }
        // Only an empty page stops paging; a short page still allows one more request.
        hasMore = config.canLoadMore && page.isNotEmpty()
        adapter.notifyDataSetChanged()
        showEmpty(data.isEmpty())
    }

    private fun showEmpty(show: Boolean) {
        emptyView?.visibility = if (show) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        // Cancelled before the views are released, so no late result reaches a destroyed view.
        disposable?.dispose()
        recyclerView = null
        emptyView = null
        super.onDestroyView()
    }
}
