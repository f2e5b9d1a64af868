package com.peltara.eduai.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.peltara.eduai.databinding.FragmentFamilyHomeFamilyBinding
import com.peltara.eduai.family.HomeFamilyFragment
import com.peltara.eduai.home.pad.MyCourseActivity
import com.peltara.eduai.home.phone.CourseLearnPlanActivity
import com.peltara.eduai.home.phone.HomeActivity
import com.peltara.eduai.module.school.LessonServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The phone home (H1-H3) for the seed member: the three bottom tabs, the course tab opening the
 * learning plan, the double back exit, and the family feed with its banner and course tabs.
 */
@RunWith(RobolectricTestRunner::class)
class HomePhoneTest {
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        LessonServer.start()
        LessonServer.login()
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

    @Test
    fun h2_h3_familyFeedShowsBannersAndCourseTabsAndABannerOpensItsPage() {
        val b = home.supportFragmentManager.fragments.filterIsInstance<HomeFamilyFragment>().first().getBinding<FragmentFamilyHomeFamilyBinding>()!!
        LessonServer.waitFor { (b.ttlFamily.tabCount) > 0 && b.pagerBanner.adapter != null }
        assertEquals(View.GONE, b.vPagerIndicator.visibility) // one banner: no indicator
        assertTrue((b.rvFamilyLesson.adapter?.itemCount ?: 0) > 0)
        val banner = (0 until b.pagerBanner.childCount).map { b.pagerBanner.getChildAt(it) }.first { it is ImageView }
        banner.performClick()
        LessonServer.nextIntent(MyCourseActivity::class.java)
    }
}
