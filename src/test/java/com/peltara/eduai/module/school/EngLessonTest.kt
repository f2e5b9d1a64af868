/*
 * Drives the English lesson screens under Robolectric against the stub lesson server. Each test
 * starts the server and logs in, then builds a unit list or lesson activity from a unit detail
 * fetched with LessonServer.unitDetail. It triggers an open through the list or through EngUtil,
 * and reads the started intent with LessonServer.nextIntent to check which screen was chosen and
 * what it carried. Server records persist within a test, so a report sent by a lesson screen shows
 * up in a later unitDetail fetch. setUp must run before any helper, because login and unitDetail
 * both go through the server it starts.
 */
package com.peltara.eduai.module.school

import android.content.Intent
import android.view.View
import com.example.platformcore.utils.json.GsonHelper
import com.example.platformcore.utils.rxbus.RxBus
import com.google.gson.JsonObject
import com.peltara.eduai.R
import com.peltara.eduai.entity.school.eng.EngBoughtInfoBean
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.entity.school.eng.EngLessonBean
import com.peltara.eduai.module.school.eng.EngActivityActionBook
import com.peltara.eduai.module.school.eng.EngActivityAnimatedWordCard
import com.peltara.eduai.module.school.eng.EngActivityBook
import com.peltara.eduai.module.school.eng.EngActivityDubbing
import com.peltara.eduai.module.school.eng.EngActivityGameWeb
import com.peltara.eduai.module.school.eng.EngActivityInteractionVideo
import com.peltara.eduai.module.school.eng.EngActivityLessonList
import com.peltara.eduai.module.school.eng.EngActivityPaintingByName
import com.peltara.eduai.module.school.eng.EngActivityRichText
import com.peltara.eduai.module.school.eng.EngUtil
import com.peltara.eduai.module.school.eng.EngVideoActivity
import com.peltara.eduai.module.school.landscapeline.LandScapeLineSecondActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.StubServerRecords

/**
 * The lesson jobs from a unit's lesson list: opening each content type, from a link, the unit
 * list, progress reports and the lesson shell with its next-lesson
 * choice.
 */
@RunWith(RobolectricTestRunner::class)
class EngLessonTest {
    /**
     * Kept so a test can change server-side records, such as moving the grant date back with
     * grantedDaysAgo, and can read back the learning records the app posted.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Started before login, because start points the app's host at this server and login posts
        // there.
        server = LessonServer.start()
        LessonServer.login()
    }

    @After
    fun tearDown() = LessonServer.stop()

    /**
     * Builds the unit's lesson list as the course map would, with the fetched unit detail passed
     * as JSON under KEY_DETAIL; setup() takes the activity through create, start and resume.
     */
    private fun unitList(courseId: Int, unitId: Int): LandScapeLineSecondActivity =
            Robolectric.buildActivity(LandScapeLineSecondActivity::class.java,
                    Intent().putExtra(EngUtil.KEY_DETAIL, GsonHelper.toJson(LessonServer.unitDetail(courseId, unitId)))).setup().get()

    /**
     * Builds a bare lesson bean whose node_id and lesson_id both take node; for example,
     * lesson("dubbing", 90005) gives node 90005 and lesson 90005.
     */
    private fun lesson(type: String, node: Int) = EngLessonBean().apply {
        content_type = type
        node_id = node
        lesson_id = node
    }

    @Test
    fun opensEachContentTypeWithItsScreen() {
        // In unit 10111 of course 101, the lessons at positions 0, 1 and 2 open the video, book
        // and game screens in that order.
        val list = unitList(101, 10111)
        list.lessonList.open(0)
        // nextIntent idles the looper until an activity start is recorded, and fails if the
        // started class is not the one expected; the video extra is JSON whose url must end in the
        // unit's media file.
        val video = LessonServer.nextIntent(EngVideoActivity::class.java)
        assertTrue(JSONObject(video.getStringExtra("video")!!).optString("url").endsWith("/media/hello.mp4"))
        list.lessonList.open(1)
        LessonServer.nextIntent(EngActivityBook::class.java)
        list.lessonList.open(2)
        LessonServer.nextIntent(EngActivityGameWeb::class.java)

        // The rich-text and action-book lessons are in other courses' units, so toEngLesson is
        // called directly with each of those units' details and its lesson at index 1.
        val rich = LessonServer.unitDetail(102, 10211)
        EngUtil.toEngLesson(list, rich, rich.currentUnit!!.lessons[1], 1, null, null)
        LessonServer.nextIntent(EngActivityRichText::class.java)
        val action = LessonServer.unitDetail(201, 20111)
        EngUtil.toEngLesson(list, action, action.currentUnit!!.lessons[1], 1, null, null)
        LessonServer.nextIntent(EngActivityActionBook::class.java)

        // The types of units not unlocked today open from preloaded content.
        val detail = list.detail
        val seed = LessonServer::seedContent
        // The fifth argument is the lesson content as a JSON string; seedContent takes it from the
        // seed's contents map by id, for example 5005 for dubbing.
        EngUtil.toEngLesson(list, detail, lesson("dubbing", 90005), 0, seed("5005").toString(), null)
        LessonServer.nextIntent(EngActivityDubbing::class.java)
        EngUtil.toEngLesson(list, detail, lesson("interaction_video", 90006), 0, seed("5006").toString(), null)
        assertTrue(LessonServer.nextIntent(EngActivityInteractionVideo::class.java).getStringExtra("interactions")!!.contains("red"))
        // The speak type takes its content wrapped: the card package goes under cardPackage, with
        // an empty mySpeak object beside it.
        val speak = JsonObject().apply { add("cardPackage", seed("5007")); add("mySpeak", JsonObject()) }
        EngUtil.toEngLesson(list, detail, lesson("speak", 90007), 0, speak.toString(), null)
        LessonServer.nextIntent(EngActivityPaintingByName::class.java)
        // native_game opens the same action-book screen as the action lesson above.
        EngUtil.toEngLesson(list, detail, lesson("native_game", 90012), 0, seed("5012").toString(), null)
        LessonServer.nextIntent(EngActivityActionBook::class.java)
        // animated_word_card is passed no content string and still reaches its screen.
        EngUtil.toEngLesson(list, detail, lesson("animated_word_card", 1), 0, null, null)
        LessonServer.nextIntent(EngActivityAnimatedWordCard::class.java)
    }

    @Test
    fun speakLessonShowsItsFirstCard() {
        // Two days on, the unit of the speak lesson (Red and Blue) has unlocked.
        StubServerRecords.grantedDaysAgo(server, 2)
        // Unit 10121 is the unit of course 101 that holds the speak lesson, and its lesson at
        // index 1 is opened.
        val list = unitList(101, 10121)
        EngUtil.toEngLesson(list, list.detail, list.detail.currentUnit!!.lessons[1], 1, null, null)
        // next builds and sets up the started activity from its intent, so the speak screen's
        // views can be read.
        val speak = LessonServer.next(EngActivityPaintingByName::class.java).get()
        assertEquals(0, speak.pageIndex)
        // The first page and the speak button's label show that the first card is ready.
        assertEquals("开始说", speak.findViewById<android.widget.Button>(R.id.ivyLessonSpeak).text)

        // A speak lesson whose card package has no cards opens with nothing to say.
        EngUtil.toEngLesson(list, list.detail, lesson("speak", 90007), 0, "{}", null)
        val empty = LessonServer.next(EngActivityPaintingByName::class.java).get()
        // With no card, the speak button is absent from the view tree, so the lookup returns null.
        assertNull(empty.findViewById<android.widget.Button?>(R.id.ivyLessonSpeak))
    }

    @Test
    fun opensLessonAndUnitListFromLink() {
        unitList(101, 10111)
        // The link form takes only ids (course 101, 1011, unit 10111, lesson 2) and still resolves
        // lesson 2 to the book screen.
        EngUtil.toEngLessonFromH5(101, 1011, 10111, 2)
        val book = LessonServer.nextIntent(EngActivityBook::class.java)
        // The lesson travels as JSON under KEY_LESSON, and its lesson_id must be the 2 given in
        // the link.
        assertEquals(2, GsonHelper.parseOrNull(book.getStringExtra(EngUtil.KEY_LESSON), EngLessonBean::class.java)!!.lesson_id)

        EngUtil.toEngSecondList(101, 1011, 10111)
        val list = LessonServer.next(EngActivityLessonList::class.java).get()
        // The list screen opened for the same ids shows the unit's three lessons in order and
        // suggests the first one.
        assertEquals(listOf(1, 2, 3), list.lessonList.lessons.map { it.lesson_id })
        assertEquals(0, list.lessonList.suggestedIndex())
    }

    /** Opens the book lesson of unit 10111 and reads it to its end. */
    private fun readBook(detail: EngDetailBean): EngActivityBook {
        // detail.lesson is read after currentLessonId is set to 2, and is sent as the lesson extra
        // alongside the detail.
        detail.currentLessonId = 2
        val book = Robolectric.buildActivity(EngActivityBook::class.java, Intent()
                .putExtra(EngUtil.KEY_DETAIL, GsonHelper.toJson(detail))
                .putExtra(EngUtil.KEY_LESSON, GsonHelper.toJson(detail.lesson))).setup().get()
        LessonServer.waitFor { book.pageIndex == 0 }
        // Opening reports state 0.
        LessonServer.waitFor { LessonServer.unitDetail(101, 10111).currentUnit!!.lessons[1].is_finished == 0 }
        val next = book.findViewById<View>(R.id.ivyLessonPageNext)
        // Two clicks on next page reach the finish layout, which waitFor then polls for.
        repeat(2) { next.performClick() }
        LessonServer.waitFor { book.findViewById<View>(R.id.EngLayoutFinish).visibility == View.VISIBLE }
        return book
    }

    @Test
    fun reportsOpenAndFinishAndUpdatesProgress() {
        // Collects the action of every Intent posted on the RxBus while the book is read.
        val events = ArrayList<String>()
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<Intent>() {
            override fun onEvent(t: Intent) {
                events.add(t.action ?: "")
            }
        })
        // The detail is primed as bought, with an empty finished list and 2.5 progress per lesson,
        // so finishing one lesson can be checked against known numbers.
        val detail = LessonServer.unitDetail(101, 10111).apply {
            boughtInfo = EngBoughtInfoBean().apply { hasBought = true }
            progress = EngDetailBean.Progress().apply { finished = ArrayList() }
            perLessonProgress = 2.5
        }
        val book = readBook(detail)
        assertEquals(1, LessonServer.unitDetail(101, 10111).currentUnit!!.lessons[1].is_finished)
        // The activity's own copy of the detail is updated locally: its finished list holds node
        // 90002, and complete_progress equals the 2.5 per-lesson step, since no earlier progress
        // was set.
        assertEquals(listOf(90002), book.detail.progress!!.finished)
        assertEquals(2.5, book.detail.boughtInfo!!.complete_progress, 0.001)
        assertTrue(events.contains(EngUtil.ACTION_FINISH_LESSON))
        // The finished lesson's learning record reached the server.
        LessonServer.waitFor { StubServerRecords.learnRecords(server).any { it["course_type"].asString == "hRouteLine" && it["course_id"].asString == "101" && it["lesson_id"].asString == "2" } }
        RxBus.getDefault().unregister(this)
    }

    @Test
    fun finishedLessonGoesOnToTheNextLesson() {
        // The unit detail is used as fetched, with no purchase or progress primed.
        val book = readBook(LessonServer.unitDetail(101, 10111))
        // Finished: next opens the unit's following lesson (the game) at once.
        book.findViewById<View>(R.id.ivNext).performClick()
        val game = LessonServer.nextIntent(EngActivityGameWeb::class.java)
        val gameDetail = GsonHelper.parseOrNull(game.getStringExtra(EngUtil.KEY_DETAIL), EngDetailBean::class.java)!!
        // The game screen gets a detail whose current lesson is 3, the last of the unit's lessons
        // 1, 2 and 3, so it has no next lesson.
        assertEquals(3, gameDetail.currentLessonId)
        assertNull(gameDetail.nextLesson)

    }
}
