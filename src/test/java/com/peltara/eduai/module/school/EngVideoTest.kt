/*
 * Checks the video lesson screen against the stub lesson server. setUp opens the first lesson of
 * unit 10111 from its list and keeps the intent, detail, lesson and video url that the video
 * screen was started with. Each test then builds EngVideoActivity from that intent through open.
 * Time is moved forward by idling Robolectric's main looper, so the delays the screen waits on
 * pass without real waiting. Saved progress and the seek limit are kept per lesson through
 * EngUtil, and tests read them back after the screen acts.
 */
package com.peltara.eduai.module.school

import android.content.Intent
import android.os.Looper
import android.view.View
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.R
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.entity.school.eng.EngLessonBean
import com.peltara.eduai.module.player.MyPlayer
import com.peltara.eduai.module.school.eng.EngActivityBook
import com.peltara.eduai.module.school.eng.EngUtil
import com.peltara.eduai.module.school.eng.EngVideoActivity
import com.peltara.eduai.module.school.landscapeline.LandScapeLineSecondActivity
import com.peltara.eduai.module.video.MyPlayerView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The video lesson (announcement wait, resume, end) and its control bar, with the
 * rule that seeking forward stops at the part already watched.
 */
@RunWith(RobolectricTestRunner::class)
class EngVideoTest {
    /**
     * The launch intent taken from the list, reused so every test opens the same video.
     */
    private lateinit var intent: Intent
    private lateinit var detail: EngDetailBean
    private lateinit var lesson: EngLessonBean
    private lateinit var url: String

    @Before
    fun setUp() {
        LessonServer.start()
        LessonServer.login()
        val list = Robolectric.buildActivity(LandScapeLineSecondActivity::class.java, Intent()
                .putExtra(EngUtil.KEY_DETAIL, GsonHelper.toJson(LessonServer.unitDetail(101, 10111)))).setup().get()
        list.lessonList.open(0)
        intent = LessonServer.nextIntent(EngVideoActivity::class.java)
        detail = GsonHelper.parseOrNull(intent.getStringExtra(EngUtil.KEY_DETAIL), EngDetailBean::class.java)!!
        lesson = GsonHelper.parseOrNull(intent.getStringExtra(EngUtil.KEY_LESSON), EngLessonBean::class.java)!!
        // The video extra is JSON, and its url is also the key for saved playback progress.
        url = JSONObject(intent.getStringExtra("video")!!).getString("url")
    }

    @After
    fun tearDown() = LessonServer.stop()

    /**
     * Advances the main looper's clock by the given seconds, running every task that falls due in
     * that span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /**
     * Kept so a test can drive lifecycle steps, such as pause, after open.
     */
    private lateinit var controller: ActivityController<EngVideoActivity>

    private fun open(): Pair<EngVideoActivity, MyPlayer> {
        controller = Robolectric.buildActivity(EngVideoActivity::class.java, intent).setup()
        val video = controller.get()
        // MyPlayer is looked up from the player attached to the screen's player view, which gives
        // the test position, duration, playing state and seeking.
        val player = MyPlayer.getByPlayer(video.findViewById<MyPlayerView>(R.id.playerView).player)!!
        return video to player
    }

    @Test
    fun waitsForTheAnnouncementResumesAndFinishes() {
        // 30000 ms of progress is saved for this lesson and url before opening, so the screen has
        // a point to resume from.
        EngUtil.saveProgress(detail, lesson, 30_000, url)
        val (video, player) = open()
        idle(1)
        // One second in, the video has not started yet; the further 2 s brings up the resume
        // dialog.
        assertTrue(!player.isPlaying())
        idle(2)
        // Saved more than 5 s in: asked whether to go on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivyContinueBtn).performClick()
        LessonServer.waitFor { player.isPlaying() }
        // Continuing resumes from the saved 30 s or later.
        assertTrue(player.position >= 30_000)

        // 31 more seconds of playback run the video to its finish layout.
        idle(31)
        LessonServer.waitFor { video.findViewById<View>(R.id.EngLayoutFinish).visibility == View.VISIBLE }
        // Finishing clears the saved progress, which getProgress then reports as -1.
        assertEquals(-1L, EngUtil.getProgress(detail, lesson, url))
        // The server marks the unit's first lesson as finished (1).
        LessonServer.waitFor { LessonServer.unitDetail(101, 10111).currentUnit!!.lessons[0].is_finished == 1 }
    }

    @Test
    fun controlBarStepsWithinTheWatchedPart() {
        val (video, player) = open()
        // With nothing saved there is no resume dialog to answer; 3 s is enough for playback to
        // start.
        idle(3)
        LessonServer.waitFor { player.isPlaying() }
        // Nothing watched before: +10 s stays where playback is.
        val at = player.position
        video.findViewById<View>(R.id.ivy_exo_fast_forward).performClick()
        idle(0)
        // 500 ms of slack allows for playback moving on between the click and the check.
        assertTrue(player.position <= at + 500)
        assertEquals("学习过的内容才可以快进，后面的内容还没有学习哦~", ShadowToast.getTextOfLatestToast())
        val playerView = video.findViewById<MyPlayerView>(R.id.playerView)
        // Sets the watched limit to 20 s. From 15 s, a +10 s step would reach 25 s, so the seek
        // stops at 20 s and the same toast shows.
        playerView.setMaxLimitArea(20_000, player.duration)
        player.seekTo(15_000)
        idle(0)
        video.findViewById<View>(R.id.ivy_exo_fast_forward).performClick()
        idle(0)
        assertTrue(player.position in 20_000..20_500)
        assertEquals("学习过的内容才可以快进，后面的内容还没有学习哦~", ShadowToast.getTextOfLatestToast())
        // Rewind has no limit: 20 s minus 10 s lands at 10 s.
        video.findViewById<View>(R.id.ivy_exo_rewind).performClick()
        idle(0)
        assertTrue(player.position in 10_000..10_500)

        // Leaving keeps the limit for the next time.
        controller.pause()
        // Pausing stores the limit, which getMaxLimitArea reads back as 20000 ms.
        assertEquals(20_000L, EngUtil.getMaxLimitArea(detail, lesson))
    }

    @Test
    fun asksBeforeLeavingOrSkippingAnUnfinishedVideo() {
        val (video, player) = open()
        idle(3)
        // Leaving before the end asks first, and continue keeps the screen open and playback
        // running.
        video.exitActivity()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivyContinueBtn).performClick()
        assertTrue(!video.isFinishing)
        LessonServer.waitFor { player.isPlaying() }

        // Skipping ahead asks too; the exit button confirms and opens lesson 2, the book.
        video.findViewById<View>(R.id.EngLayoutNext).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivyExitBtn).performClick()
        val book = LessonServer.nextIntent(EngActivityBook::class.java)
        assertEquals(2, GsonHelper.parseOrNull(book.getStringExtra(EngUtil.KEY_DETAIL), EngDetailBean::class.java)!!.currentLessonId)
    }
}
