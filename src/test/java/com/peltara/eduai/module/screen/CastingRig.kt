package com.peltara.eduai.module.screen

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.example.platformcore.utils.activity.ActivityUtil
import com.peltara.eduai.executor.RTLifecycle
import com.peltara.eduai.module.screen.service.ClingUpnpService
import com.peltara.eduai.module.video.screen.ScreenSearchManager
import com.peltara.eduai.weex.WXPage
import com.peltara.eduai.weex.bridge.WeexUtil
import com.taobao.weex.bridge.WXModuleManager
import org.fourthline.cling.standin.MediaRendererStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * What the casting and Weex tests share: the UPnP service a bind reaches (Robolectric binds no
 * service by itself), the stand-in renderer named by the "cling.renderer" setting, and a
 * BaseActivity to cast from (a WXPage hosting a page).
 */
object CastingRig {
    private const val SETTING = "eduai.cling.renderer"

    fun setUp(rendererName: String?) {
        val app = RuntimeEnvironment.getApplication()
        if (ActivityUtil.topActivity() == null) ActivityUtil.init(app)
        if (!WXModuleManager.hasModule("WXScreen")) RTLifecycle.afterAppInit(app)
        if (rendererName == null) System.clearProperty(SETTING) else System.setProperty(SETTING, rendererName)
        val service = Robolectric.buildService(ClingUpnpService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ClingUpnpService::class.java), service.onBind(Intent())
        )
    }

    fun tearDown() {
        ScreenSearchManager.release()
        System.clearProperty(SETTING)
    }

    fun renderer(): MediaRendererStandIn = MediaRendererStandIn.fromSetting(RuntimeEnvironment.getApplication())!!

    fun host(path: String = "pages/test/index.js"): WXPage =
        Robolectric.buildActivity(WXPage::class.java, Intent().putExtra(WeexUtil.EXTRA_PATH, path)).setup().get()

    fun idleMs(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /** Idles the main looper in 100 ms steps (device lists are built on a pool thread) until [done]. */
    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(20)
            idleMs(100)
        }
        check(done()) { "timed out" }
    }
}
