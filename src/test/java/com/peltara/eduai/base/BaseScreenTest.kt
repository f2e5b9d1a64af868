package com.peltara.eduai.base

import android.os.Looper
import android.view.View
import com.example.platformcore.app.BaseApp
import com.peltara.eduai.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rules screens rest on: hook order and the fast-click guard. */
@RunWith(RobolectricTestRunner::class)
class BaseScreenTest {

    class Screen : BaseActivity(R.layout.activity_disclaimer) {
        val calls = ArrayList<String>()
        var clicks = 0
        var noFastClicks = 0

        override fun beforeSetContentView(): Boolean {
            calls.add("beforeSetContentView")
            return false
        }

        override fun initView() {
            calls.add("initView")
        }

        override fun initListener() {
            calls.add("initListener")
            setListeners(findViewById<android.view.View>(R.id.webView))
        }

        override fun initData() {
            calls.add("initData")
        }

        override fun processClick(v: View?) {
            clicks++
        }

        override fun processNoFastClick(v: View?) {
            noFastClicks++
        }
    }

    @Test
    fun runsHooksInOrderAndGuardsFastClicks() {
        BaseApp.init(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals(listOf("beforeSetContentView", "initView", "initListener", "initData"), screen.calls)
        val view = screen.findViewById<View>(R.id.webView)!!
        view.performClick()
        view.performClick()
        assertEquals(2, screen.clicks)
        assertEquals(1, screen.noFastClicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BasicActivity.FAST_CLICK_INTERVAL))
        view.performClick()
        assertEquals(3, screen.clicks)
        assertEquals(2, screen.noFastClicks)
    }
}
