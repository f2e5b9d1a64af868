/*
 * Shows the user's courses from "api/m-course/course/myCourses", filtered by a subject tab plus a
 * status and an order filter. initTabs and initFilter build the two selectors, and initFilter also
 * restores the saved status and order. requestData triggers the first load. Each tab or filter
 * change updates paramSubject, paramStatus or paramOrder and calls getMyCoursesData again.
 * refreshUI then chooses between the list and one of two empty pages and calls updateScrollLength.
 * That sets the progress bar's maximum, while the scroll listener feeds it the summed vertical
 * scroll.
 */
package com.peltara.eduai.home.pad

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.utils.device.DeviceUtil
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.google.android.material.tabs.TabLayout
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityHomeMyCourseBinding
import com.peltara.eduai.databinding.TabHomePadHomeBinding
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.home.pad.adapter.MyCourseAdapter
import com.peltara.eduai.home.pad.adapter.MyCourseFilterAdapter
import com.peltara.eduai.home.pad.entity.MyCourseBean
import com.peltara.eduai.home.pad.entity.MyCourseFilterBean
import com.peltara.eduai.home.phone.HomeActivity
import com.peltara.eduai.objects.wrapper.LoadingPage

class MyCourseActivity : BA<ActivityHomeMyCourseBinding>(R.layout.activity_home_my_course) {

    companion object {
        /**
         * The "all" and "visit" defaults are also checked in refreshUI to tell an unfiltered empty
         * result from a filtered one.
         */
        const val DEFAULT_PARAM_SUBJECT = "all"
        const val DEFAULT_PARAM_STATUS = "all"
        const val DEFAULT_PARAM_ORDER = "visit"
        /**
         * SPUtils keys, so the chosen status and order survive across launches of this screen.
         */
        const val MY_COURSE_STATUS = "myCourseStatus"
        const val MY_COURSE_ORDER = "myCourseOrder"

        fun launch(a: Activity?) {
            PageLauncher.start(a, MyCourseActivity::class.java)
        }
    }

    /**
     * Indexed by tab position, so its order must match the labels built in initTabs: tab 2 ("英语")
     * sends "english".
     */
    private var subjectList: ArrayList<String> = arrayListOf(
        DEFAULT_PARAM_SUBJECT, "chinese", "english", "math"
    )
    private var paramOrder = DEFAULT_PARAM_ORDER
    private var paramStatus = DEFAULT_PARAM_STATUS
    private var paramSubject = DEFAULT_PARAM_SUBJECT

    /**
     * Cleared and refilled by refreshUI and handed to the adapter as the same object. Its size
     * drives updateScrollLength.
     */
    private var listMyCourse: ArrayList<MyCourseBean> = ArrayList()
    private var myCourseAdp: MyCourseAdapter? = null
    /**
     * Running sum of dy from the scroll listener, shown directly as pbProgress's progress.
     */
    private var scrollLength = 0
    /**
     * Stays false until the first onScrolled call, which is then skipped.
     */
    private var isScroll = false

    override fun initView(binding: ActivityHomeMyCourseBinding) {
        super.initView(binding)
        initTabs()
        initFilter()
        mBinding?.rvMyCourse?.layoutManager = LinearLayoutManager(this)
        myCourseAdp = MyCourseAdapter()
        mBinding?.rvMyCourse?.adapter = myCourseAdp
        mBinding?.rvMyCourse?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first callback comes from layout, not from the user scrolling
                if (isScroll) {
                    // Scrolling down 30 and then up 10 leaves scrollLength at 20.
                    scrollLength += dy
                    mBinding?.pbProgress?.progress = scrollLength
                } else {
                    isScroll = true
                }
            }
        })
        // Clicks on these views are handled in processClick.
        setListeners(binding.ivBack, binding.myCourseEmpty.tvSelectCourse)
    }

    override fun requestData() {
        super.requestData()
        getMyCoursesData()
    }

    private fun getMyCoursesData() {
        // Sends all three current params every time, so each request reflects the latest tab and
        // filter together.
        httpGet("api/m-course/course/myCourses")
            .form("subject", paramSubject)
            .form("order", paramOrder)
            .form("status", paramStatus)
            .addLoading(LoadingPage())
            .resultList(MyCourseBean::class.java)
            .subscribe {
                // The list may be null here; refreshUI treats null the same as empty.
                refreshUI(it)
            }
    }

    private fun initTabs() {
        mBinding?.run {
            val tabs = arrayListOf("全部", "语文", "英语", "思维")
            // Clearing first keeps a repeated call from adding a second set of tabs.
            ttlMyCourse.removeAllTabs()
            ttlMyCourse.setStyleNormal(false)
            tabs.forEachIndexed { index, name ->
                val tab = ttlMyCourse.newTab()
                val tabBinding = dataInflate(R.layout.tab_home_pad_home, null, false) as TabHomePadHomeBinding
                tab.customView = tabBinding.root
                // The tag keeps the binding so the selection listener can recolour this tab later.
                tabBinding.root.tag = tabBinding
                tabBinding.tvTab.text = name
                // TabLayout selects the first tab added, but the listener is attached afterwards.
                // The first tab is therefore styled as selected by hand, and no extra request
                // fires.
                if (index == 0) {
                    tabBinding.tvTab.gradientBackground.setColor(Color.parseColor("#00C9AC"))
                    tabBinding.tvTab.setTextColor(Color.WHITE)
                } else {
                    tabBinding.tvTab.gradientBackground.setColor(Color.TRANSPARENT)
                    tabBinding.tvTab.setTextColor(Color.parseColor("#B2FFFFFF"))
                }
                ttlMyCourse.addTab(tab)
            }
            ttlMyCourse.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val b = tab?.customView?.tag as? TabHomePadHomeBinding
                    b?.run {
                        tvTab.gradientBackground.setColor(Color.parseColor("#00C9AC"))
                        tvTab.setTextColor(Color.WHITE)
                        // Maps the tab position to the subject param before reloading.
                        paramSubject = subjectList[tab.position]
                        getMyCoursesData()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val b = tab?.customView?.tag as? TabHomePadHomeBinding
                    b?.run {
                        tvTab.gradientBackground.setColor(Color.TRANSPARENT)
                        tvTab.setTextColor(Color.parseColor("#B2FFFFFF"))
                    }
                }

                // Tapping the current tab again does not reload.
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun initFilter() {
        // Restores the last saved status and order, falling back to "all" and "visit".
        paramStatus = SPUtils.getInstance().getString(MY_COURSE_STATUS, DEFAULT_PARAM_STATUS)
        paramOrder = SPUtils.getInstance().getString(MY_COURSE_ORDER, DEFAULT_PARAM_ORDER)
        val listFilter = MyCourseFilterBean.getMyCourseFilterList(paramStatus, paramOrder)
        mBinding?.rvMyCourseFilter?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the last filter item gets bottom spacing: a dimension resource on pads,
                // 24dp otherwise.
                if (parent.getChildAdapterPosition(view) == listFilter.size - 1) {
                    outRect.bottom = if (DeviceUtil.isPad()) resources.getDimensionPixelSize(R.dimen.sp_dp_34) else dip2px(24F)
                }
            }
        })

        // With viewTag null the filters use a two-column grid; otherwise they use a single
        // vertical list.
        if (mBinding?.viewTag == null) {
            val manager = GridLayoutManager(this@MyCourseActivity, 2)
            mBinding?.rvMyCourseFilter?.layoutManager = manager
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // GROUP_ONE items take one of the two columns, and any other item spans the
                    // whole row.
                    return if (listFilter[position].filterGroup == MyCourseFilterBean.Group.GROUP_ONE) 1 else 2
                }
            }
        } else {
            mBinding?.rvMyCourseFilter?.layoutManager = LinearLayoutManager(this@MyCourseActivity)
        }

        mBinding?.rvMyCourseFilter?.adapter = MyCourseFilterAdapter(listFilter) { index ->
            val filter = listFilter[index]
            // Tapping an already selected filter does nothing, so it sends no duplicate request.
            if (filter.filterSelect) {
                return@MyCourseFilterAdapter
            }
            // Selection is reset through resetFilterSelect before the tapped item is flagged, so
            // the flag set next is not undone.
            MyCourseFilterBean.resetFilterSelect(listFilter, index)
            filter.filterSelect = true
            // GROUP_ONE sets and saves the status, and GROUP_TWO sets and saves the order. Any
            // other group changes no param but still reloads below.
            when (filter.filterGroup) {
                MyCourseFilterBean.Group.GROUP_ONE -> {
                    paramStatus = filter.filterParam
                    SPUtils.getInstance().put(MY_COURSE_STATUS, paramStatus)
                }
                MyCourseFilterBean.Group.GROUP_TWO -> {
                    paramOrder = filter.filterParam
                    SPUtils.getInstance().put(MY_COURSE_ORDER, paramOrder)
                }
                else -> {}
            }
            // The whole list is redrawn, since the reset may have changed items other than the
            // tapped one.
            mBinding?.rvMyCourseFilter?.adapter?.notifyDataSetChanged()
            getMyCoursesData()
        }
    }

    override fun processClick(v: View?) {
        super.processClick(v)
        when (v?.id) {
            R.id.ivBack -> {
                super.exitActivity()
            }
            R.id.tvSelectCourse -> {
                // Guests get the login prompt instead of a course page.
                if (ClientN.isGuest()) {
                    RTUser.showLoginRegister("我的课程")
                } else {
                    // Pads open MoreCourseActivity, and phones go to HomeActivity at
                    // POSITION_FAMILY.
                    if (DeviceUtil.isPad()) {
                        MoreCourseActivity.launch(this)
                    } else {
                        HomeActivity.launch(this, HomeActivity.POSITION_FAMILY)
                    }
                }
            }
        }
    }

    private fun refreshUI(list: List<MyCourseBean>?) {
        mBinding?.run {
            listMyCourse.clear()
            // Both null and empty results take this branch.
            if (list.isNullOrEmpty()) {
                hideView(ivLogo)
                // With both filters at their defaults, the whole llMyCourse block is hidden for
                // the general empty page. Otherwise llMyCourse stays visible, with only rvMyCourse
                // and the progress bar hidden, next to the filtered-empty page.
                if (paramOrder == DEFAULT_PARAM_ORDER && paramStatus == DEFAULT_PARAM_STATUS) {
                    hideViews(llMyCourse, myCourseFilterEmpty.root)
                    showView(myCourseEmpty.root)
                    imageLoad(R.drawable.app_mty)
                        .apng()
                        .into(myCourseEmpty.ivCommonEmpty)
                } else {
                    hideViews(rvMyCourse, pbProgress, myCourseEmpty.root)
                    showViews(llMyCourse, myCourseFilterEmpty.root)
                    imageLoad(R.drawable.app_mty)
                        .apng()
                        .into(myCourseFilterEmpty.ivCommonFilterEmpty)
                }
                // Posted, so the logo image is cleared after the current pass on the main thread.
                ivLogo.post { ivLogo.setImageDrawable(null) }
            } else {
                imageLoad(R.drawable.app_mty)
                    .apng()
                    .into(ivLogo)
                // Both empty-page images are cleared, because only one of them could have been
                // loaded by an earlier empty result.
                myCourseEmpty.ivCommonEmpty.post { myCourseEmpty.ivCommonEmpty.setImageDrawable(null) }
                myCourseFilterEmpty.ivCommonFilterEmpty.post { myCourseFilterEmpty.ivCommonFilterEmpty.setImageDrawable(null) }
                hideViews(myCourseEmpty.root, myCourseFilterEmpty.root)
                showViews(ivLogo, llMyCourse, rvMyCourse, pbProgress)
                listMyCourse.addAll(list)
                updateScrollLength()
            }
            // Runs on both branches, so an empty result also clears the adapter's rows.
            myCourseAdp?.setData(this@MyCourseActivity, listMyCourse)
        }
    }

    private fun updateScrollLength() {
        val f = if (mBinding?.viewTag == null) {
            // Estimated content height minus visible height gives the scroll range. For example,
            // with converted values of a 226 header, 193 per row and 10 rows, the height is 2156.
            // A 1920 screen less 132 leaves 1788 visible, so the max is 368.
            val rvHeight = dip2px(113F) + d2p(96.5F) * listMyCourse.size
            rvHeight - (resources.displayMetrics.heightPixels - d2p(66F))
        } else {
            // The same estimate for the linear layout, built from dimension resources instead of
            // fixed dp values.
            val rvHeight = resources.getDimension(R.dimen.sp_dp_230) + (resources.getDimension(R.dimen.sp_dp_140) +  resources.getDimension(R.dimen.sp_dp_50)) * listMyCourse.size
            rvHeight - (resources.displayMetrics.heightPixels - resources.getDimension(R.dimen.sp_dp_114) - resources.getDimension(R.dimen.sp_dp_50))
        }
        // Truncated to whole pixels for the progress bar's maximum.
        mBinding?.pbProgress?.max = f.toInt()
    }

    /**
     * Reported to the base class as a full-screen page.
     */
    override fun isFullScreen(): Boolean {
        return true
    }
}
