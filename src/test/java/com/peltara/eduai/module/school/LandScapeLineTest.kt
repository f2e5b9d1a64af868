package com.peltara.eduai.module.school

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.R
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.module.login.WXLoginHelper
import com.peltara.eduai.module.school.eng.EngUtil
import com.peltara.eduai.module.school.landscapeline.LandScapeLineActivity
import com.peltara.eduai.module.school.landscapeline.LandScapeLineLevelActivity
import com.peltara.eduai.module.school.landscapeline.LandScapeLineSecondActivity
import com.peltara.eduai.module.school.EnglishCourseDetailActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The route-line course map of course 101 for the member who bought its package today:
 * topics and units, the topic chooser, levels, the bottom and top bar buttons, the activity
 * entrances, and opening a unit through its gates (the first unit opens, the second is still locked).
 */
@RunWith(RobolectricTestRunner::class)
class LandScapeLineTest {
    private lateinit var map: LandScapeLineActivity

    @Before
    fun setUp() {
        LessonServer.start()
        LessonServer.login()
        map = Robolectric.buildActivity(LandScapeLineActivity::class.java, Intent()
                .putExtra("id", 1).putExtra("course_id", 101)).setup().get()
        LessonServer.waitFor { (topics().adapter?.itemCount ?: 0) > 0 }
    }

    @After
    fun tearDown() {
        WXLoginHelper.iwxapi = null
        LessonServer.stop()
    }

    private fun topics() = map.findViewById<RecyclerView>(R.id.rvTopics)
    private fun app() = shadowOf(RuntimeEnvironment.getApplication())

    /** Lays the map out at a landscape size, with the list scrolled to position. */
    private fun layout(position: Int = 0) {
        topics().scrollToPosition(position)
        val root = map.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 2340, 1080)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Lays a view out by hand at a landscape size (the placeholder bars leave rvActivities no height). */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 2340, 1080)
    }

    /** Clicks the map node of the unit titled title, scrolling the map to each row in turn. The
     *  whole screen is laid out by hand, without running the looper, which would spin on the
     *  current unit's endless animation. */
    private fun clickUnit(title: String) {
        var v: View? = null
        for (position in 0 until topics().adapter!!.itemCount) {
            topics().scrollToPosition(position)
            layOut(map.window.decorView)
            v = find(topics()) { it is TextView && it.text.toString() == title } ?: continue
            break
        }
        assertNotNull(title, v)
        // The node is the title's frame in the same row: tvUnitTitleOne -> flOne, tvUnitTitle_two -> fl_two.
        val row = generateSequence(v) { it.parent as? View }.first { it.parent === topics() }
        val node = map.resources.getResourceEntryName(v!!.id).replace("tvUnitTitle", "fl")
        row.findViewById<View>(map.resources.getIdentifier(node, "id", map.packageName)).performClick()
    }

    /** Runs the main looper a task at a time until cond holds (idling it would spin on the current unit's animation). */
    private fun stepUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).runOneTask()
            Thread.sleep(5)
        }
    }

    @Test
    fun showsTopicsAndUnitsOfTheCourse() {
        assertEquals("英语启蒙体系课", map.findViewById<TextView>(R.id.tvCurrentLevelTittle).text.toString())
        map.findViewById<View>(R.id.rlTopicChooser).performClick()
        val chooser = map.findViewById<RecyclerView>(R.id.rvTopicsList)
        assertEquals(View.VISIBLE, chooser.visibility)
        assertEquals(2, chooser.adapter!!.itemCount)
    }

    @Test
    fun opensUnlockedUnitAndStopsAtLockedOne() {
        // My Family unlocks tomorrow: the map says the course has not started and opens nothing.
        clickUnit("My Family")
        assertEquals("课程还未开课哦～", (find(ShadowToast.getLatestToast().view!!) { it is TextView } as TextView).text.toString())
        assertNull(app().peekNextStartedActivity())
        clickUnit("Say Hello")
        // Opened at once (no looper run: the current unit's marker animates without end).
        val second = app().nextStartedActivity
        assertEquals(LandScapeLineSecondActivity::class.java.name, second.component!!.className)
        val detail = GsonHelper.parseOrNull(second.getStringExtra(EngUtil.KEY_DETAIL), EngDetailBean::class.java)!!
        assertEquals(10111, detail.currentUnitId)
        assertTrue(detail.boughtInfo!!.hasBought)
    }

    @Test
    fun shareUnlocksTheLockedUnitOfAShareCourse() {
        // Course 103 is a share course (course_type 3): its locked unit opens once the course is shared.
        // Not made visible: running the looper idle here could spin on the first map's animation.
        map = Robolectric.buildActivity(LandScapeLineActivity::class.java, Intent().putExtra("id", 1).putExtra("course_id", 103)).create().start().resume().get()
        stepUntil { (topics().adapter?.itemCount ?: 0) > 0 }
        clickUnit("Share Day")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivyShareBtn).performClick()
        stepUntil { ShadowToast.getTextOfLatestToast() == "课程已解锁" }
        // The map reloads with the unit open.
        stepUntil { clickUnit("Share Day"); app().peekNextStartedActivity() != null }
        val detail = GsonHelper.parseOrNull(app().nextStartedActivity.getStringExtra(EngUtil.KEY_DETAIL), EngDetailBean::class.java)!!
        assertEquals(10312, detail.currentUnitId)
    }

    @Test
    fun switchesLevelAndGoesToTheNextOne() {
        map.findViewById<View>(R.id.ivyLevel).performClick()
        LessonServer.nextIntent(LandScapeLineLevelActivity::class.java)

        layout(topics().adapter!!.itemCount - 1)
        find(topics()) { it.id == R.id.flNextLevel }!!.performClick()
        val next = LessonServer.nextIntent(LandScapeLineActivity::class.java)
        assertEquals(102, next.getIntExtra("course_id", 0))
    }

    @Test
    fun entranceOpensItsPage() {
        // Course 101's one entrance leads to Level 2's introduction.
        val entrances = map.findViewById<RecyclerView>(R.id.rvActivities)
        assertEquals(View.VISIBLE, entrances.visibility)
        layOut(entrances)
        entrances.getChildAt(0).performClick()
        val page = LessonServer.nextIntent(EnglishCourseDetailActivity::class.java)
        assertEquals(102, page.getIntExtra("id", 0))
    }

    @Test
    fun barButtonsOpenTheirPages() {
        // Purchase (the goods page) and daily check-in (Weex pages).
        for (id in listOf(R.id.flPurchase, R.id.ivDailyPunch)) {
            map.findViewById<View>(id).performClick()
            LessonServer.waitFor { app().nextStartedActivity != null }
        }
        // Course 101 has a seller: its add-teacher entry opens the register mini program.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val sent = ArrayList<String>()
        WXLoginHelper.iwxapi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent.add((args[0] as WXLaunchMiniProgram.Req).path); true } as IWXAPI
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.flAddTeacher).visibility)
        map.findViewById<View>(R.id.flAddTeacher).performClick()
        LessonServer.waitFor { sent.isNotEmpty() }
        assertEquals("pages/register/index?launch_id=7&course_id=101&mem_id=${ClientN.userId()}", sent[0])
        // More: the popup's last entry is the course introduction.
        map.findViewById<View>(R.id.flMore).performClick()
        val popup = find(app().latestPopupWindow.contentView) { it is ListView } as ListView
        popup.performItemClick(null, popup.adapter.count - 1, 0)
        LessonServer.nextIntent(EnglishCourseDetailActivity::class.java)
    }
}
