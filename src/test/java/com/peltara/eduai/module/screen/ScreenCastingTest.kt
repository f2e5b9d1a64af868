/*
 * Drives VideoScreenController and ScreenSearchManager under Robolectric, then checks both the
 * renderer's transport state, URI, position and volume and the controller's own flags. Each test
 * first calls CastingRig.setUp with a friendly name, or with null when no renderer should exist,
 * and only then touches the host or the search manager; tearDown resets the rig after every test.
 * The controller's play-state callbacks collect in the shared states list, and the waits poll that
 * list. Time is moved forward with CastingRig.idleMs and conditions are polled with
 * CastingRig.waitFor.
 */
package com.peltara.eduai.module.screen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.R
import com.peltara.eduai.module.screen.service.manager.ClingManager
import com.peltara.eduai.module.video.controller.IVideo
import com.peltara.eduai.module.video.controller.VideoScreenController
import com.peltara.eduai.module.video.screen.ScreenSearchManager
import com.peltara.eduai.weex.WXPage
import com.peltara.eduai.weex.bridge.WeexUtil
import org.fourthline.cling.support.model.TransportState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Casting (pick a renderer and cast, discovery, control, help) against the stand-in renderer,
 * and the rules they rest on: the device list follows the renderers coming and going, and the
 * next video is asked for within 2.5 s of the end.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenCastingTest {

    /**
     * An IVideo whose only behaviour is counting playNext calls, so the end-of-video test can see
     * whether and when the controller asked for the next video.
     */
    private class Video(override val url: String, override val duration: Long) : IVideo {
        var nextCalls = 0
        override val title = "Lesson 1"
        override val cover = ""
        override val width = 1280
        override val height = 720
        override fun shouldShowOutputScreen() = true
        override fun shouldShowFullScreen() = true
        override fun shouldShowShare() = false
        override fun playNext() {
            nextCalls++
        }
    }

    /**
     * Play states in the order the controller reported them; JUnit builds a new test instance per
     * test, so each test starts with an empty list, which is why the waits use lastOrNull.
     */
    private val states = ArrayList<Boolean>()

    @After
    fun tearDown() = CastingRig.tearDown()

    /** Opens the device picker from [controller] and picks the first renderer listed. */
    private fun castWith(controller: VideoScreenController, position: Long) {
        controller.addCallback(object : VideoScreenController.Callback {
            override fun onPlayStateChanged(isPlaying: Boolean) {
                states.add(isPlaying)
            }
        })
        // The dialog is read back as Robolectric's latest dialog, so it must be the one this call
        // just opened.
        controller.showDeviceDialog(position, 0)
        val recycler = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler)
        // Waits until discovery has filled the adapter, then idles 300 ms more so the list can
        // settle before it is laid out.
        CastingRig.waitFor { (recycler.adapter?.itemCount ?: 0) > 0 }
        CastingRig.idleMs(300)
        // Measuring and laying out at 800 by 800 gives the RecyclerView bound rows; without this,
        // getChildAt(0) finds no child and the click below cannot happen.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 800, 800)
        recycler.getChildAt(0).performClick()
    }

    @Test
    fun reportsNoDeviceWhenNoRendererAnswers() {
        // With null there is no renderer to answer, so the search can only end with the no-device
        // code.
        CastingRig.setUp(null)
        ScreenSearchManager.prepare(CastingRig.host())
        var result = -1
        ScreenSearchManager.start { r, _ -> result = r }
        // The callback must still be silent at 9 s and must have reported 0 by 10.5 s, which pins
        // the no-device report between those two marks.
        CastingRig.idleMs(9_000)
        assertEquals(-1, result)
        CastingRig.idleMs(1_500)
        assertEquals(0, result)
    }

    @Test
    fun castsTheVideoFromItsPositionToThePickedRenderer() {
        CastingRig.setUp("Living Room TV")
        val controller = VideoScreenController(CastingRig.host(), Video("http://media.example/lesson1.mp4", 60_000))
        // Casting from 5 000 ms must make the renderer start at that position rather than at 0.
        castWith(controller, 5_000)
        val renderer = CastingRig.renderer()
        // The renderer answers on its own thread: the bar (a controller callback) shows pause.
        CastingRig.waitFor { states.lastOrNull() == true && renderer.positionMs >= 5_000 }
        assertEquals(TransportState.PLAYING, renderer.transportState)
        assertEquals("http://media.example/lesson1.mp4", renderer.transportURI)
        assertTrue(renderer.positionMs >= 5_000)
        assertTrue(controller.isOnScreen)
        assertEquals("Living Room TV", controller.deviceBean!!.friendlyName)
    }

    @Test
    fun helpOpensTheCastingAssistantPage() {
        CastingRig.setUp(null)
        val host = CastingRig.host()
        VideoScreenController(host, Video("http://media.example/lesson1.mp4", 60_000)).showDeviceDialog()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivHelp).performClick()
        // The help icon starts its page from the host activity, so the intent is read from the
        // host's shadow.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(WXPage::class.java.name, next.component!!.className)
        assertEquals("pages/screen-assistant/index.js", next.getStringExtra(WeexUtil.EXTRA_PATH))
    }

    @Test
    fun deviceListFollowsRenderersComingAndGoing() {
        CastingRig.setUp("Bedroom TV")
        ScreenSearchManager.prepare(CastingRig.host())
        var found: List<String> = emptyList()
        // Only result code 1 carries a list; any other code leaves found empty and the wait keeps
        // polling.
        ScreenSearchManager.start { r, list -> if (r == 1) found = list!!.map { it.friendlyName } }
        CastingRig.waitFor { found.isNotEmpty() }
        assertEquals(listOf("Bedroom TV"), found)
        val manager = ScreenSearchManager.manager!!
        val registry = ClingManager.getInstance().registry
        // The device is removed straight from the Cling registry, and the manager's list must
        // follow it down to empty; a new search must then bring exactly one entry back.
        registry.removeDevice(CastingRig.renderer().device)
        CastingRig.waitFor { manager.deviceInfoList.isEmpty() }
        ClingManager.getInstance().searchDevices()
        CastingRig.waitFor { manager.deviceInfoList.size == 1 }
        assertEquals("0", manager.deviceInfoList[0].serialNumber)
    }

    @Test
    fun controlsPlaybackAndFollowsTheRendererState() {
        CastingRig.setUp("Study TV")
        val controller = VideoScreenController(CastingRig.host(), Video("http://media.example/lesson2.mp4", 600_000))
        castWith(controller, 0)
        val renderer = CastingRig.renderer()
        CastingRig.waitFor { states.lastOrNull() == true }
        controller.pause()
        CastingRig.waitFor { states.last() == false }
        assertEquals(TransportState.PAUSED_PLAYBACK, renderer.transportState)
        controller.play()
        CastingRig.waitFor { states.last() }
        assertEquals(TransportState.PLAYING, renderer.transportState)
        // The 120 000..121 000 window allows up to a second of playback after the seek lands.
        controller.seekTo(120_000)
        CastingRig.waitFor { renderer.positionMs in 120_000..121_000 }
        // The volume is read before soundUp, which must raise the renderer's volume by exactly 4.
        val volume = Config.volume
        controller.soundUp()
        CastingRig.waitFor { renderer.volume == volume + 4 }
        // Stopping must end casting: the renderer reaches STOPPED and the controller is no longer
        // on screen.
        controller.stop()
        CastingRig.waitFor { renderer.transportState == TransportState.STOPPED }
        assertFalse(controller.isOnScreen)
    }

    @Test
    fun asksForTheNextVideoWithinTwoAndAHalfSecondsOfTheEnd() {
        CastingRig.setUp("Kitchen TV")
        // A 5 000 ms duration brings the end within a few seconds of idled time.
        val video = Video("http://media.example/lesson3.mp4", 5_000)
        castWith(VideoScreenController(CastingRig.host(), video), 0)
        CastingRig.waitFor { states.lastOrNull() == true }
        // Positions are read once a second: 2000 leaves 3000 to go, 3000 leaves 2000.
        CastingRig.idleMs(2_100)
        // The real sleep plus a zero-length idle lets work posted from other threads reach the
        // main looper before the check.
        Thread.sleep(100)
        CastingRig.idleMs(0)
        // The remaining time is still above 2.5 s here, so no next video may have been asked for
        // yet.
        assertEquals(0, video.nextCalls)
        // One more second takes the next position read under the threshold, so playNext must
        // follow.
        CastingRig.idleMs(1_000)
        CastingRig.waitFor { video.nextCalls > 0 }
    }
}
