/*
 * Robolectric tests for the home and course screens, run on a landscape phone configuration
 * against LessonServer, which is started and logged in before each test and stopped after it. Each
 * test opens a screen with Robolectric, waits with LessonServer.waitFor until the server's data
 * has filled its views, then acts through touches or clicks and checks the screen
 * LessonServer.nextIntent expects, a toast, or a stored preference. Touches go through tap, which
 * resets Util's click-time field and dispatches a down and an up at a view's centre, so screens
 * whose views are read by position are first laid out at the full 2340x1080 size. The find helper
 * locates views by type or text where no id is used.
 */
package com.peltara.eduai.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.Executors
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.R
import com.peltara.eduai.course.reward.activity.CourseRewardsActivity
import com.peltara.eduai.course.reward.adapter.CourseRewardItemAdapter
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.home.pad.MoreCourseActivity
import com.peltara.eduai.home.pad.MyCourseActivity
import com.peltara.eduai.home.pad.adapter.HomeLessonAdapter
import com.peltara.eduai.home.pad.adapter.MyCourseFilterAdapter
import com.peltara.eduai.home.pad.entity.CourseLearnPlanBean
import com.peltara.eduai.home.phone.CourseLearnPlanActivity
import com.peltara.eduai.module.school.EnglishCourseDetailActivity
import com.peltara.eduai.module.login.WXLoginHelper
import com.peltara.eduai.module.school.LessonServer
import com.peltara.eduai.module.school.eng.EngActivityLessonList
import com.peltara.eduai.module.school.landscapeline.LandScapeLineActivity
import com.peltara.eduai.module.school.system.SysList1Activity
import com.peltara.eduai.network.Http
import com.peltara.eduai.utils.Util
import com.peltara.eduai.weex.WXPage
import com.peltara.eduai.weex.bridge.WeexUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Home and courses for the seed member, who bought package 1 (courses 101 and 102,
 * English) today: the learning plan, lesson and assistant cards, my courses with their kept
 * filters, more courses, the course entry decision and the completion rewards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w780dp-h360dp-land-xxhdpi") // a 2340x1080 phone held sideways
class HomeCoursesTest {

    @Before
    fun setUp() {
        LessonServer.start()
        // Login follows start, since every test relies on the seed member's session.
        LessonServer.login()
    }

    @After
    fun tearDown() {
        // Cleared because one test puts a proxy WeChat API in this static field; left set, it
        // would carry into later tests.
        WXLoginHelper.iwxapi = null
        LessonServer.stop()
    }

    /**
     * An empty Intent, as these screens are opened without extras.
     */
    private fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls, Intent()).setup().get()

    private fun layout(a: Activity) {
        val root = a.window.decorView
        // Matches the 2340x1080 of the config qualifiers, so views get real positions for tap and
        // for findViewHolderForAdapterPosition.
        root.measure(View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 2340, 1080)
        // Runs any work posted during layout before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun plan(): Pair<CourseLearnPlanActivity, List<CourseLearnPlanBean>> {
        val a = open(CourseLearnPlanActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.rvHomeLesson)
        // Waits until the lesson list has items, then hands back the adapter's own list for checks
        // on its beans.
        LessonServer.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        return a to (rv.adapter as HomeLessonAdapter).list
    }

    private fun clickCard(a: Activity, pos: Int, id: Int = R.id.flHomeLesson) {
        val rv = a.findViewById<RecyclerView>(R.id.rvHomeLesson)
        // Scrolling and then laying out creates the card's view holder; without that, a far card
        // would have no holder and the !! would throw.
        rv.scrollToPosition(pos)
        layout(a)
        // A finger on the card's title (or on the button asked for).
        tap(rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(if (id == R.id.flHomeLesson) R.id.tvTitle else id))
    }

    /** Touches the middle of v on its laid-out window, down then up. */
    private fun tap(v: View) {
        // The fast-click guard keeps its last click (a static) from the previous tap.
        Util::class.java.getDeclaredField("sLastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
        // Window coordinates, matching the root view that the events are dispatched on.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events carry time 0 and the same point, so the pair reads as one tap at the
            // view's centre.
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        }
        // Lets click handlers posted to the main thread run before the caller checks their effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun learningPlanRunsByDateWithTodaysLessonsOpenAndStartsAtToday() {
        val (_, list) = plan()
        // Units unlock one a day: today the first unit of each course, later ones locked; course
        // 101's assistant card comes on its first day.
        assertEquals(listOf(10111, 0, 10211, 10112, 10121), list.map { it.unit_id })
        // 1 marks an unlocked entry; the assistant card at index 1 has unit_id 0 and is_unlock 0.
        assertEquals(listOf(1, 0, 1, 0, 0), list.map { it.is_unlock })
        // Sorting by unlock_time changes nothing, so the plan already comes in date order.
        assertEquals(list.sortedBy { it.unlock_time }.map { it.unit_id }, list.map { it.unit_id })
        // Only today's first lesson is marked, and the plan starts at it.
        assertEquals(listOf(1, 0, 0, 0, 0), list.map { it.is_today_first })
        // The position reported for today's first lesson is 0, matching the flags above.
        assertEquals(0, CourseLearnPlanBean.getTodayFirstPos(list))
    }

    @Test
    fun aSubjectWithoutCoursesShowsTheEmptyState() {
        val (a, _) = plan()
        // The seed member bought only English courses, so this tab has none.
        a.mBinding!!.ttlHomeLesson.getTabAt(1)!!.select() // 语文
        LessonServer.waitFor { a.mBinding!!.homeEmpty.root.visibility == View.VISIBLE }
        // The refresh layout holding the list is hidden while the empty view shows.
        assertEquals(View.GONE, a.mBinding!!.srhHomeLesson.visibility)
    }

    @Test
    fun aFilterOptionInTheFilterPanelNarrowsThePlan() {
        val (a, _) = plan()
        layout(a)
        // The filter panel opens as a dialog, taken below as the latest one shown.
        tap(a.mBinding!!.tvHomeFilter)
        val panel = ShadowDialog.getLatestDialog()
        // The option is found by its text inside the panel's list; choosing it closes the panel
        // and puts that text on the filter button.
        tap(find(panel.findViewById(R.id.rvFilter)) { it is TextView && it.text == "已完成" }!!)
        assertEquals("已完成", a.mBinding!!.tvHomeFilter.text.toString())
        assertFalse(panel.isShowing)
        // No lesson is finished yet: the filtered plan is empty.
        LessonServer.waitFor { a.mBinding!!.homeFilterEmpty.root.visibility == View.VISIBLE }
    }

    @Test
    fun anOpenLessonCardOpensItsUnit() {
        val (a, _) = plan()
        clickCard(a, 0)
        // Index 0 is today's unlocked unit 10111; the next started screen is expected to be the
        // unit list.
        LessonServer.nextIntent(EngActivityLessonList::class.java)
    }

    @Test
    fun aLockedLessonCardOnlyTellsSo() {
        val (a, _) = plan()
        // Index 3 is unit 10112, which is locked, so the card only shows a toast and starts
        // nothing.
        clickCard(a, 3)
        assertEquals(a.getString(R.string.home_course_unlock), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anAssistantCardOpensTheRegisterMiniProgramForItsCourse() {
        val (a, list) = plan()
        // The seed plan's assistant card: course 101, launch 7.
        val card = list.indexOfFirst { it.item_type == "assistant" }
        // Confirms that the card found is the seed's assistant before tapping it.
        assertEquals("王老师", list[card].nickname)
        // WeChat is installed; its API records what the app sends.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val sent = ArrayList<WXLaunchMiniProgram.Req>()
        // A dynamic proxy for IWXAPI records each sendReq request and returns true for every call,
        // so no WeChat SDK is needed.
        WXLoginHelper.iwxapi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent.add(args[0] as WXLaunchMiniProgram.Req); true } as IWXAPI
        // Taps the add-teacher button on the card rather than the card's title.
        clickCard(a, card, R.id.tvAddTeacher)
        LessonServer.waitFor { sent.isNotEmpty() }
        // launch_mini_program.register of the server's settings, with the card's ids and the member.
        assertEquals("gh_000000000000 pages/register/index?launch_id=7&course_id=101&mem_id=${ClientN.userId()}",
                sent[0].run { "$userName $path" })
        // The release mini program type is requested.
        assertEquals(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, sent[0].miniprogramType)
    }

    @Test
    fun myCourseButtonOpensMyCourses() {
        val (a, _) = plan()
        // A direct performClick, which skips touch dispatch and the click-time reset that tap
        // does.
        a.findViewById<View>(R.id.llMyCourse).performClick()
        LessonServer.nextIntent(MyCourseActivity::class.java)
    }

    @Test
    fun checkInButtonOpensTheCheckInList() {
        val (a, _) = plan()
        a.findViewById<View>(R.id.llActivity).performClick()
        // Check-in opens a Weex page, whose path is read from WXPage's extra.
        assertEquals("pages/course-punch/index.js",
                LessonServer.nextIntent(WXPage::class.java).getStringExtra(WeexUtil.EXTRA_PATH))
    }

    @Test
    fun levelListShowsUnitsAndTheDetailPageEntersABoughtCourse() {
        // Course 301 (package 3) is not held: only its first unit is open.
        val list = Robolectric.buildActivity(SysList1Activity::class.java, Intent()
                .putExtra("id", 3).putExtra("course_id", 301)).setup().get()
        // The list is found by type, as this screen is searched rather than addressed by id.
        val lv = find(list.window.decorView) { it is ListView } as ListView
        // Position 1 is clicked once both rows are in; it must open the unit list though package 3
        // is not held.
        LessonServer.waitFor { lv.adapter?.count == 2 }
        lv.performItemClick(null, 1, 0)
        LessonServer.nextIntent(EngActivityLessonList::class.java)
        val detail = Robolectric.buildActivity(EnglishCourseDetailActivity::class.java, Intent()
                .putExtra("id", 101).putExtra("bought", true)).setup().get()
        // The enter button only appears after the detail loads, so it is awaited by its text
        // before the click.
        LessonServer.waitFor { find(detail.window.decorView) { it is TextView && it.text == "进入学习" } != null }
        find(detail.window.decorView) { it is TextView && it.text == "进入学习" }!!.performClick()
        // Course 101 with bought set enters its landscape line screen.
        assertEquals(101, LessonServer.nextIntent(LandScapeLineActivity::class.java).getIntExtra("course_id", 0))
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        // Depth-first with the parent before its children; the first match wins, and null means
        // none.
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    @Test
    fun myCoursesListsTheBoughtCoursesAndKeepsTheChosenFilter() {
        val a = open(MyCourseActivity::class.java)
        val b = a.mBinding!!
        LessonServer.waitFor { (b.rvMyCourse.adapter?.itemCount ?: 0) > 0 }
        // 已结课: nothing finished yet, so the filter's empty view shows.
        (b.rvMyCourseFilter.adapter as MyCourseFilterAdapter).onClick(4)
        LessonServer.waitFor { b.myCourseFilterEmpty.root.visibility == View.VISIBLE }
        assertEquals("finished", SPUtils.getInstance().getString(MyCourseActivity.MY_COURSE_STATUS))
        // A new page starts with the kept filter selected.
        val again = open(MyCourseActivity::class.java).mBinding!!
        val filters = (again.rvMyCourseFilter.adapter as MyCourseFilterAdapter).l
        // Two filters come back selected, the kept "finished" and "visit", so the stored status is
        // restored beside the other selected filter.
        assertEquals(listOf("finished", "visit"), filters.filter { it.filterSelect }.map { it.filterParam })
    }

    @Test
    fun moreCoursesListsTheCatalogueAndAnUnboughtCardGoesToTheShop() {
        val a = open(MoreCourseActivity::class.java)
        LessonServer.waitFor { (a.mBinding!!.rvMoreCourse.adapter?.itemCount ?: 0) > 0 }
        // Laid out after loading so tap finds the card at a real position.
        layout(a)
        // The card of package 2 (an experience course the member does not hold) goes to the sign-up goods page.
        tap(find(a.mBinding!!.rvMoreCourse) { it is TextView && it.text == "语文体验课" }!!)
        assertEquals("pages/goods-sign-up-product-detail/index.js",
                LessonServer.nextIntent(WXPage::class.java).getStringExtra(WeexUtil.EXTRA_PATH))
    }

    @Test
    fun courseEntryGoesByContentTypeAndPurchase() {
        val a = open(MyCourseActivity::class.java)
        // hRouteLine with bought set goes straight to the landscape line screen for course 101.
        PageLauncher.toEnglishCourseDetailPage(a, 101, true, "hRouteLine", packageId = 1)
        assertEquals(101, LessonServer.nextIntent(LandScapeLineActivity::class.java).getIntExtra("course_id", 0))
        // hScreenLevel with bought set goes to the level list for course 301.
        PageLauncher.toEnglishCourseDetailPage(a, 301, true, "hScreenLevel", packageId = 3)
        assertEquals(301, LessonServer.nextIntent(SysList1Activity::class.java).getIntExtra("course_id", 0))
        // Video content opens the detail screen for course 101.
        PageLauncher.toEnglishCourseDetailPage(a, 101, false, "video")
        LessonServer.nextIntent(EnglishCourseDetailActivity::class.java)
        // Not bought: the server is asked; package 2 is not held, so its goods page opens.
        PageLauncher.toEnglishCourseDetailPage(a, 201, false, "hRouteLineExp", packageId = 2)
        assertEquals("pages/goods-product-details/index.js",
                LessonServer.nextIntent(WXPage::class.java).getStringExtra(WeexUtil.EXTRA_PATH))
        // Not bought but held: the server says authed, so the course opens.
        PageLauncher.toEnglishCourseDetailPage(a, 102, false, "hRouteLine", packageId = 1)
        // Course 102 is in package 1, which the seed member holds.
        assertEquals(102, LessonServer.nextIntent(LandScapeLineActivity::class.java).getIntExtra("course_id", 0))
    }

    @Test
    fun aRewardIsEarnedByFinishingAUnitAndClaimedOnce() {
        val a = open(CourseRewardsActivity::class.java)
        val b = a.mBinding!!
        // The empty tip shows because no unit has been finished yet.
        LessonServer.waitFor { b.vEmptyTip.root.visibility == View.VISIBLE }
        // Finishing the first unit of course 101 earns its first reward.
        var done = 0
        for (node in listOf(90001, 90002, 90003)) {
            // Each node is marked finished through the real HTTP client; done counts the replies
            // so the wait knows all three were answered.
            Http.post("api/m-course/course/learn").form("nodeId", node).form("isFinished", 1).result().subscribe { done++ }
        }
        LessonServer.waitFor { done == 3 }
        // The open rewards screen reloads on this broadcast, so the new reward appears without
        // reopening it.
        Executors.sendBroadcast("com.peltara.eduai.REFRESH_COURSE_REWARDS")
        LessonServer.waitFor { (b.rvRewards.adapter?.itemCount ?: 0) == 1 }
        layout(a)
        val receive = b.rvRewards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvReceiveState)
        receive.performClick()
        // Claiming sets is_received to 1 on the adapter's first item and shows a success toast.
        LessonServer.waitFor { (b.rvRewards.adapter as? CourseRewardItemAdapter)?.list?.firstOrNull()?.is_received == 1 }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
    }
}
