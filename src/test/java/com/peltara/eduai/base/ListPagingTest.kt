/*
 * Checks ListFragment's paging with the network replaced. Pages records the offset of each request
 * and hands back a PublishSubject, which the test then feeds with a page by hand. The section is
 * built over the fragment's own row list, so its size shows how many rows have loaded.
 */
package com.peltara.eduai.base

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.app.BaseApp
import com.peltara.eduai.base.list.ListFragment
import com.peltara.eduai.network.Http
import com.peltara.eduai.network.HttpBuilder
import com.peltara.eduai.utils.sectioned.Section
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Paging in ListFragment: pages follow the rows loaded until an empty page. */
@RunWith(RobolectricTestRunner::class)
class ListPagingTest {

    class TextSection(size: Int, val rows: MutableList<Any> = MutableList(size) { it }) : Section() {
        val bound = ArrayList<Int>()
        override fun getContentItemsTotal() = rows.size
        override fun getItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            bound.add(position)
        }
    }

    class Pages : ListFragment() {
        val offsets = ArrayList<Int>()
        val responses = ArrayList<PublishSubject<List<String>>>()
        var section: TextSection? = null

        override fun initListConfig(config: ListConfig) {
            config.hasTitleBar = false
            config.canLoadMore = true
        }

        override fun generateSection(list: MutableList<Any>): Section = TextSection(0, list).also { section = it }

        override fun generateHttp(): HttpBuilder = Http.get("api/test/pages")

        /**
         * Stands in for the request: the builder is ignored, the offset is recorded, and the
         * returned subject emits only when the test calls onNext on it.
         */
        override fun httpInterceptor(builder: HttpBuilder, offset: Int): Observable<out List<*>> {
            offsets.add(offset)
            return PublishSubject.create<List<String>>().also { responses.add(it) }
        }
    }

    @Test
    fun pagesFollowLoadedRowsUntilAnEmptyPage() {
        BaseApp.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pages = Pages()
        // commitNow runs the fragment's setup at once, so the first request, at offset 0, has been
        // made by the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, pages).commitNow()
        assertEquals(listOf(0), pages.offsets)
        pages.loadMore() // first page still in flight: no second request
        assertEquals(listOf(0), pages.offsets)
        pages.responses[0].onNext(listOf("a", "b", "c"))
        // With three rows loaded, the next page starts at offset 3.
        pages.loadMore()
        assertEquals(listOf(0, 3), pages.offsets)
        pages.responses[1].onNext(listOf("d", "e"))
        // The 3 and 2 rows append to the same list the section holds, giving 5 and the next offset
        // 5.
        assertEquals(5, pages.section!!.rows.size)
        pages.loadMore()
        assertEquals(listOf(0, 3, 5), pages.offsets)
        pages.responses[2].onNext(emptyList())
        // An empty page clears hasMore, after which loadMore makes no request.
        assertFalse(pages.hasMore)
        pages.loadMore()
        assertEquals(listOf(0, 3, 5), pages.offsets)
    }
}
