package com.peltara.eduai.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.peltara.eduai.R
import com.peltara.eduai.databinding.FragmentFamilyHomeFamilyBinding
import com.peltara.eduai.family.HomeFamilyFragment
import com.peltara.eduai.home.pad.MyCourseActivity
import com.peltara.eduai.home.phone.CourseLearnPlanActivity
import com.peltara.eduai.home.phone.HomeActivity
import com.peltara.eduai.module.home.HomePopupManager
import com.peltara.eduai.module.school.LessonServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The phone home (H1-H3) for the seed member: the three bottom tabs, the course tab opening the
 * learning plan, the double back exit, and the family feed with its banner, course tabs and
 * floating ad (H5).
 */
@RunWith(RobolectricTestRunner::class)
class HomePhoneTest {
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        LessonServer.start()
        LessonServer.login()
        HomePopupManager.clear() // popups an earlier test's home left queued
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent()
                .putExtra("is_need_show_splash_screen", false)).setup().get()
    }

    @After
    fun tearDown() = LessonServer.stop()

    @Test
    fun h1_threeTabsTheCourseTabOpensThePlanAndBackTwiceExits() {
        val tabs = home.mBinding!!.rvHomeTabs
        assertEquals(3, tabs.adapter!!.itemCount)
        HomeActivity.launch(home, HomeActivity.POSITION_SCHOOL)
        LessonServer.nextIntent(CourseLearnPlanActivity::class.java)
        assertEquals(0, home.currentIndex)
        home.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    private fun feed() = home.supportFragmentManager.fragments.filterIsInstance<HomeFamilyFragment>().first().getBinding<FragmentFamilyHomeFamilyBinding>()!!

    @Test
    fun h5_aFloatingAdShowsAfterTheProtocolWithABubbleThatHidesAndOpensItsPage() {
        // The seed's floating ad.
        val b = feed()
        b.srlFamily.autoRefresh()
        // The float (priority 20) waits behind the user protocol (2) and the remind (8): the user
        // accepts the one and closes the other.
        LessonServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
        LessonServer.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss(); b.vFloatView.visibility == View.VISIBLE }
        assertEquals("新课免费体验", b.tvFloatText.text.toString())
        assertEquals(View.VISIBLE, b.vFloatTextContainer.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        assertEquals(View.GONE, b.vFloatTextContainer.visibility)
        b.ivFloatImage.performClick()
        LessonServer.nextIntent(MyCourseActivity::class.java)
    }

    @Test
    fun h2_h3_familyFeedShowsBannersAndCourseTabsAndABannerOpensItsPage() {
        val b = feed()
        LessonServer.waitFor { (b.ttlFamily.tabCount) > 0 && b.pagerBanner.adapter != null }
        assertEquals(View.GONE, b.vPagerIndicator.visibility) // one banner: no indicator
        assertTrue((b.rvFamilyLesson.adapter?.itemCount ?: 0) > 0)
        val banner = (0 until b.pagerBanner.childCount).map { b.pagerBanner.getChildAt(it) }.first { it is ImageView }
        banner.performClick()
        LessonServer.nextIntent(MyCourseActivity::class.java)
    }
}
