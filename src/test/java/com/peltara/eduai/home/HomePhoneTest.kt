/*
 * Drives the phone HomeActivity under Robolectric against LessonServer. Each test starts and logs
 * in to the server before the activity is built, and stops it afterwards. The tab test sends
 * launch requests and a new intent to the running home, then checks which page start follows. The
 * family-feed tests reach the HomeFamilyFragment's binding through feed() and wait with
 * LessonServer.waitFor until server data has filled the views, then click or touch those views and
 * check the page that starts. The card test taps through the window's decor view, so it relies on
 * the screen size in its Config and on find() to locate the title.
 */
package com.peltara.eduai.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.peltara.eduai.R
import com.peltara.eduai.databinding.FragmentFamilyHomeFamilyBinding
import com.peltara.eduai.family.HomeFamilyFragment
import com.peltara.eduai.family.adapter.FamilyBannerAdapter
import com.peltara.eduai.home.pad.MyCourseActivity
import com.peltara.eduai.home.phone.CourseLearnPlanActivity
import com.peltara.eduai.home.phone.HomeActivity
import com.peltara.eduai.module.home.HomePopupManager
import com.peltara.eduai.module.school.LessonServer
import com.peltara.eduai.module.school.landscapeline.LandScapeLineActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The phone home for the seed member: the three bottom tabs, the course tab opening the
 * learning plan, the double back exit, and the family feed with its banner, course tabs and
 * floating ad.
 */
@RunWith(RobolectricTestRunner::class)
class HomePhoneTest {
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        // The server is started and logged in before the activity is built, so the home created
        // below loads as a signed-in member.
        LessonServer.start()
        LessonServer.login()
        HomePopupManager.clear() // popups an earlier test's home left queued
        controller = Robolectric.buildActivity(HomeActivity::class.java, Intent()
                .putExtra("is_need_show_splash_screen", false)).setup()
        home = controller.get()
    }

    @After
    fun tearDown() = LessonServer.stop()

    @Test
    fun threeTabsTheCourseTabOpensThePlanAndBackTwiceExits() {
        val tabs = home.mBinding!!.rvHomeTabs
        assertEquals(3, tabs.adapter!!.itemCount)
        // Asking for the school position does not switch tabs: the index stays 0, and the plan
        // page is started instead.
        HomeActivity.launch(home, HomeActivity.POSITION_SCHOOL)
        LessonServer.nextIntent(CourseLearnPlanActivity::class.java)
        assertEquals(0, home.currentIndex)
        // On the mine tab, a request for the course tab still opens the plan.
        HomeActivity.launch(home, HomeActivity.POSITION_MINE)
        assertEquals(HomeActivity.POSITION_MINE, home.currentIndex)
        controller.newIntent(Intent().putExtra("launch_main_with_index", HomeActivity.POSITION_SCHOOL))
        LessonServer.nextIntent(CourseLearnPlanActivity::class.java)
        // The first back press only shows the press-again toast and leaves the activity running;
        // the second, with no idling in between, finishes it.
        home.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /**
     * Takes the first HomeFamilyFragment in the support fragment manager; first() throws if the
     * feed fragment is absent, and !! fails if its binding is not created yet.
     */
    private fun feed() = home.supportFragmentManager.fragments.filterIsInstance<HomeFamilyFragment>().first().getBinding<FragmentFamilyHomeFamilyBinding>()!!

    @Test
    fun aFloatingAdShowsAfterTheProtocolWithABubbleThatHidesAndOpensItsPage() {
        // The seed's floating ad.
        val b = feed()
        b.srlFamily.autoRefresh()
        // The float (priority 20) waits behind the user protocol (2) and the remind (8): the user
        // accepts the one and closes the other.
        LessonServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // btnOK on the first dialog that shows accepts the protocol.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
        // Each poll closes whatever dialog is showing, the remind among them, and the wait ends
        // only once the float view is visible.
        LessonServer.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss(); b.vFloatView.visibility == View.VISIBLE }
        assertEquals("新课免费体验", b.tvFloatText.text.toString())
        assertEquals(View.VISIBLE, b.vFloatTextContainer.visibility)
        // Advances the main looper's clock by 4 seconds and runs what came due; the bubble text
        // must hide itself within that time.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        assertEquals(View.GONE, b.vFloatTextContainer.visibility)
        // Clicking the image, not the bubble, opens MyCourseActivity.
        b.ivFloatImage.performClick()
        LessonServer.nextIntent(MyCourseActivity::class.java)
    }

    @Test
    fun familyFeedShowsBannersAndCourseTabsAndABannerOpensItsPage() {
        val b = feed()
        // The wait needs both the course tabs and the banner adapter to be set; either one alone
        // is not enough.
        LessonServer.waitFor { (b.ttlFamily.tabCount) > 0 && b.pagerBanner.adapter != null }
        assertEquals(View.GONE, b.vPagerIndicator.visibility) // one banner: no indicator
        assertTrue((b.rvFamilyLesson.adapter?.itemCount ?: 0) > 0)
        val banner = (0 until b.pagerBanner.childCount).map { b.pagerBanner.getChildAt(it) }.first { it is ImageView }
        banner.performClick()
        LessonServer.nextIntent(MyCourseActivity::class.java)
        // Views the feed's adapter lets go of are not handed to another screen's adapter.
        val adapter = b.pagerBanner.adapter as FamilyBannerAdapter
        val box = FrameLayout(home)
        // Three pages are created in a detached FrameLayout, then each is destroyed at its own
        // position, so the adapter has released views at 0, 1 and 2.
        val released = (0..2).map { adapter.instantiateItem(box, it) }
        released.forEachIndexed { i, v -> adapter.destroyItem(box, i, v) }
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A new adapter on the same list, building into a container of a different activity, must
        // create a fresh view rather than hand back any of the released ones.
        assertFalse(FamilyBannerAdapter(adapter.mList).instantiateItem(FrameLayout(other), 0) in released)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi") // 1080x1920
    fun aFingerOnAFamilyCourseCardOpensTheBoughtCourse() {
        val b = feed()
        LessonServer.waitFor { (b.rvFamilyLesson.adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        val title = find(b.rvFamilyLesson) { it is TextView && it.text == "英语启蒙体系课" }!!
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Touches go through the decor view, so hit-testing and the card's own touch handling
            // decide the click; both events use down time 0 at the title's centre.
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, at[0] + title.width / 2f, at[1] + title.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The card with that title must start LandScapeLineActivity with course_id 101; 0 is the
        // fallback for a missing extra, so a missing id also fails.
        assertEquals(101, LessonServer.nextIntent(LandScapeLineActivity::class.java).getIntExtra("course_id", 0))
    }

    /**
     * Searches depth-first, parent before children, and returns the first view that passes test,
     * or null when no view in the tree does.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
