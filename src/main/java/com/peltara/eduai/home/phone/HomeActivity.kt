/*
 * Phone home screen with a bottom bar of three tabs over a ViewPager that holds only two pages:
 * family is page 0 and mine is page 1. The course tab never changes the page; it opens
 * CourseLearnPlanActivity when logged in, or the login page otherwise. currentIndex holds the tab
 * position, not the page, and comes from saved state, then the intent extra, then pager changes.
 * initView must fill tabs and fragments before it wires the pager and tab grid, then selects the
 * starting tab. Back presses exit only when two come within two seconds.
 */
package com.peltara.eduai.home.phone

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.peltara.eduai.R
import com.peltara.eduai.adapter.FragmentAdapter
import com.peltara.eduai.base.BA
import com.peltara.eduai.base.BaseFragment2
import com.peltara.eduai.databinding.ActivityHomePhoneHomeBinding
import com.peltara.eduai.entity.common.ConfigBean
import com.peltara.eduai.entity.home.BottomTabBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTAd
import com.peltara.eduai.executor.RTCommon
import com.peltara.eduai.executor.RTRouter
import com.peltara.eduai.family.HomeFamilyFragment
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.global.ReadToolApp
import com.peltara.eduai.home.phone.adapter.HomeTabAdapter
import com.peltara.eduai.home.phone.entity.HomeTabBean
import com.peltara.eduai.mine.HomeMineFragment
import com.peltara.eduai.module.home.HomeLifecycle
import com.peltara.eduai.utils.ViewUtil2

class HomeActivity : BA<ActivityHomePhoneHomeBinding>(R.layout.activity_home_phone_home), ViewPager.OnPageChangeListener {

    companion object {

        /**
         * performTabClick returns at once for this value, so no tab is selected and the page is
         * not changed.
         */
        const val INVALID_POSITION = 100

        /**
         * Tab positions in tabs. Pager page numbers differ because the course tab has no page.
         */
        var POSITION_FAMILY = 0

        var POSITION_SCHOOL = 1

        var POSITION_MINE = 2

        /**
         * Without a source activity the app context starts it, which on Android needs
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun launch(from: Activity?, index : Int, showAd: Boolean = true, uri: Uri? = null) {
            val intent = Intent(ReadToolApp.sContext, HomeActivity::class.java)
            intent.putExtra("launch_main_with_index", index)
            intent.putExtra("is_need_show_splash_screen", showAd)
            intent.putExtra("uri", uri)
            if (from == null){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ReadToolApp.sContext.startActivity(intent)
            }else{
                // An open HomeActivity only switches tab; showAd and uri are dropped.
                if (from is HomeActivity) {
                    from.performTabClick(index)
                } else {
                    from.startActivity(intent)
                }
            }

        }

    }

    /**
     * Time of the last back press, compared in exitActivity.
     */
    private var lastTime: Long = 0L
    /**
     * Stays -1 until restored or read from the intent.
     */
    var currentIndex = -1
        private set

    /**
     * fragments[0] is family and fragments[1] is mine, matching pager pages; tabs has three
     * entries.
     */
    private val fragments = ArrayList<BaseFragment2>()
    private val tabs = ArrayList<HomeTabBean>()
    /**
     * Each tab view's tag must hold its Int position, or the cast throws.
     */
    private val adapter = HomeTabAdapter(tabs, View.OnClickListener { v: View ->
        performTabClick(v.tag as Int)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate so initView finds it set and skips the intent extra.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("index", currentIndex)
        }
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, not when the activity is recreated.
        if (savedInstanceState == null) {
            HomeLifecycle.onCreate(this)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState?.putInt("index", currentIndex)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        // Falls back to family when the extra is missing. currentIndex is set even if
        // performTabClick then returns early.
        val index: Int = intent.getIntExtra("launch_main_with_index", POSITION_FAMILY)
        if (index != currentIndex) {
            currentIndex = index
            performTabClick(currentIndex)
        }
    }

    override fun initView(binding: ActivityHomePhoneHomeBinding) {
        super.initView(binding)
        ViewUtil2.performStatusTransparent(self)

        // Read from the intent only when nothing was restored.
        if (currentIndex == -1) {
            currentIndex = intent.getIntExtra("launch_main_with_index", POSITION_FAMILY)
        }

        // Must run before the pager adapter and the tab grid, which read fragments and tabs.size.
        initTabs()

        val uri = intent.getParcelableExtra<Uri?>("uri")
        // A uri routes there instead of the ad check, so HomeLifecycle.onFirstShow is not called
        // on this path.
        if (uri == null) {
            checkShowAd()
        } else {
            RTRouter.launchUri(this, uri)
        }

        mBinding?.pager?.adapter = FragmentAdapter(supportFragmentManager, fragments)
        // Keeps both pages alive, since 10 is above the page count.
        mBinding?.pager?.offscreenPageLimit = 10
        mBinding?.pager?.addOnPageChangeListener(this)

        // One column per tab puts all three in one row.
        mBinding?.rvHomeTabs?.layoutManager = GridLayoutManager(this, tabs.size)
        mBinding?.rvHomeTabs?.itemAnimator?.changeDuration = 70L
        mBinding?.rvHomeTabs?.adapter = adapter

        // If the start tab is the course tab, this opens the course or login page right away.
        performTabClick(currentIndex)
    }

    private fun checkShowAd() {
        // onFirstShow runs when no ad is wanted or RTAd.showAd returns false; when an ad shows it
        // is not called here.
        val show = intent.getBooleanExtra("is_need_show_splash_screen", true)
        if (!show) {
            HomeLifecycle.onFirstShow(this)
        } else if (!RTAd.showAd(this)) {
            HomeLifecycle.onFirstShow(this)
        }
    }

    override fun exitActivity() {
        // Example: a press at 0 ms shows the toast, and a press at 1500 ms exits. A press at 2500
        // ms would instead show the toast again and reset lastTime.
        val currentTime = now()
        if (currentTime - lastTime < 2000) {
            exitApp()
        } else {
            toast("再按一次退出程序")
            lastTime = currentTime
        }
    }

    private fun performTabClick(position: Int = POSITION_FAMILY) {
        if (position == INVALID_POSITION) {
            return
        }

        // Positions from 0 to tabs.size - 1 pass; a value that matches no branch does nothing.
        if (tabs.size <= position) {
            return
        }

        when (position) {
            POSITION_FAMILY -> {
                mBinding?.pager?.setCurrentItem(0, false)
                adapter.selectItem(position)

                // getOrNull passes null instead of throwing if the page is missing.
                ViewUtil2.adjustStatusTextColor(self, fragments.getOrNull(0)?.statusTextColor)
            }
            POSITION_SCHOOL -> {
                // The course tab is never selected in the bar and the pager stays put.
                if (ClientN.isLogin()) {
                    CourseLearnPlanActivity.launch(this)
                } else {
                    PageLauncher.toLoginRegister(this);
                }
            }
            POSITION_MINE -> {
                // the course tab has no page of its own, so the mine page is pager item 1
                mBinding?.pager?.setCurrentItem(1, false)
                adapter.selectItem(position)
                ViewUtil2.adjustStatusTextColor(self, fragments.getOrNull(1)?.statusTextColor)
            }
        }
    }

    private fun initTabs() {
        val config: ConfigBean? = RTCommon.getAppConfig()
        // The server list is used only if it has exactly three entries and each exists();
        // otherwise every bottomTab stays null and the local icons and titles apply.
        val list: List<BottomTabBean>? = config?.bottomList
        val valid = !list.isNullOrEmpty() && list.size == 3 && list.indexOfFirst { input ->
            !input.exists()
        } == -1;

        // The order of adds fixes tab positions 0, 1 and 2 and fragment indices 0 and 1.
        HomeTabBean().let {
            it.resId1 = R.drawable.home_tab_family0
            it.resId2 = R.drawable.home_tab_family1
            it.title = "首页"
            if (valid) {
                it.bottomTab = list?.get(0)
            }
            tabs.add(it)

            fragments.add(HomeFamilyFragment())
        }


        // No fragment is added, which is why mine is page 1.
        HomeTabBean().let {
            it.resId1 = R.drawable.home_tab_school0
            it.resId2 = R.drawable.home_tab_school1
            it.title = "课程"
            if (valid) {
                it.bottomTab = list?.get(1)
            }
            tabs.add(it)
        }

        HomeTabBean().let {
            it.resId1 = R.drawable.home_tab_mine0
            it.resId2 = R.drawable.home_tab_mine1
            it.title = "我的"
            if (valid) {
                it.bottomTab = list?.get(2)
            }
            tabs.add(it)

            fragments.add(HomeMineFragment())
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Maps a page back to its tab: page 1 gives mine, any other page gives family.
        currentIndex = if (position == 1) POSITION_MINE else POSITION_FAMILY
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Fixed values for BA hooks.
     */
    override fun isAutoProcessPlayAnim(): Boolean {
        return false
    }

    override fun isContainFragment(): Boolean {
        return true
    }

}
