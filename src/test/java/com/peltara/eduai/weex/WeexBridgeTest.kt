/*
 * Calls Weex module methods on a page through WXModuleManager, which is the same entry point JS
 * uses, and reads results from JSCallback answers or from the global events the page instance
 * records. CastingRig supplies the host page and, in the casting test, a renderer named in setUp;
 * tearDown resets it after each test. The checks cover launch paths and orientation, player state,
 * device listing and casting through WXScreen, reporting of a failing call through
 * JsExceptionAdapter into RTBug, and IvyModule answers.
 */
package com.peltara.eduai.weex

import android.content.pm.ActivityInfo
import com.alibaba.fastjson.JSONArray
import com.peltara.eduai.R
import com.peltara.eduai.base.RTBug
import com.peltara.eduai.entity.screen.DeviceInfoBean
import com.peltara.eduai.mine.coupon.CouponActivity
import com.peltara.eduai.module.screen.CastingRig
import com.peltara.eduai.weex.bridge.IvyModule
import com.peltara.eduai.weex.bridge.WeexUtil
import com.peltara.eduai.weex.entity.WeexPlayerEventNew
import com.peltara.eduai.weex.provider.JsExceptionAdapter
import com.peltara.eduai.weex.provider.WeexFragment
import com.peltara.eduai.weex.provider.WeexImageLoader
import com.taobao.weex.InitConfig
import com.taobao.weex.WXSDKEngine
import com.taobao.weex.WXSDKManager
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.bridge.WXModuleManager
import org.fourthline.cling.support.model.TransportState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Weex pages and their bridges: WXPlayer, WXScreen, engine set-up (a failing page call is
 * reported), opening pages by path, IvyModule; and the arguments JS callbacks get.
 */
@RunWith(RobolectricTestRunner::class)
class WeexBridgeTest {

    /**
     * Records every value passed back, whether the module calls once or keeps the callback alive,
     * in call order.
     */
    private class Callback : JSCallback {
        val answers = ArrayList<Any?>()
        override fun invoke(data: Any?) {
            answers.add(data)
        }

        override fun invokeAndKeepAlive(data: Any?) {
            answers.add(data)
        }
    }

    @After
    fun tearDown() = CastingRig.tearDown()

    /**
     * Packs the varargs into a JSONArray as the argument list and addresses the page by its
     * instance id; getInstance must not be null, so the page must already hold an instance.
     */
    private fun call(page: WXPage, module: String, method: String, vararg args: Any?): Any? =
        WXModuleManager.callModuleMethod(page.getInstance()!!.instanceId, module, method, JSONArray(args.toMutableList()))

    /**
     * Global events are kept as pairs of name and payload; this returns the payloads of one event
     * name in the order they fired.
     */
    private fun events(page: WXPage, name: String) =
        page.getInstance()!!.globalEvents.filter { it.first == name }.map { it.second }

    @Test
    fun opensPagesByTheirPaths() {
        CastingRig.setUp(null)
        val from = CastingRig.host()
        // The first map becomes page data and the second launch options; isLandscape set to true
        // must give sensor-landscape orientation.
        WeexUtil.launch(from, "pages/recharge/index.js", hashMapOf("from" to "我的"), hashMapOf("isLandscape" to true))
        val intent = shadowOf(from).nextStartedActivity
        val page = Robolectric.buildActivity(WXPage::class.java, intent).setup().get()
        assertEquals("file:///android_asset/pages/recharge/index.js", page.getInstance()!!.bundleUrl)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, page.requestedOrientation)
        // A bare page name resolves to pages/<name>/index.js.
        assertEquals("pages/goods-order-details/index.js", WXPage.getPathFromName("goods-order-details"))
        val coupons = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        // A zero-length idle lets CouponActivity attach its WeexFragment before the lookup.
        CastingRig.idleMs(0)
        val fragment = coupons.supportFragmentManager.findFragmentById(R.id.content) as WeexFragment
        assertEquals("file:///android_asset/pages/coupon/index.js", fragment.getInstance()!!.bundleUrl)
    }

    @Test
    fun playerAnswersItsStateAndSource() {
        CastingRig.setUp(null)
        val page = CastingRig.host()
        call(page, "WXPlayer", "prepare", "http://media.example/song.mp3")
        val uri = Callback()
        call(page, "WXPlayer", "getUri", uri)
        assertEquals(listOf("http://media.example/song.mp3"), uri.answers)
        val playing = Callback()
        call(page, "WXPlayer", "isPlaying", playing)
        // Before anything plays, isPlaying answers 0 rather than a boolean.
        assertEquals(listOf(0), playing.answers)
        assertEquals("total", WeexPlayerEventNew("total", 1).type)
    }

    @Test
    fun screenBridgeListsRenderersAndCastsTheChosenOne() {
        CastingRig.setUp("Weex TV")
        val page = CastingRig.host()
        call(page, "WXScreen", "openScreening")
        // Registering before searching lets device-list events reach the page; the 200 ms idle
        // lets the registration take effect.
        call(page, "WXScreen", "registerScreenCastNotification")
        CastingRig.idleMs(200)
        call(page, "WXScreen", "screenSearchDevices")
        // Early list events may be empty, so the wait looks for one that has at least one entry.
        CastingRig.waitFor { events(page, "IvyDeviceListInfo").any { (it["value"] as List<*>).isNotEmpty() } }
        val device = (events(page, "IvyDeviceListInfo").last()["value"] as List<*>)[0] as DeviceInfoBean
        assertEquals("Weex TV", device.friendlyName)
        assertTrue(events(page, "IvyScreenCastEvent").any { it["type"] == "devices" })
        val choice = hashMapOf<String, Any>("deviceName" to device.friendlyName, "deviceId" to device.serialNumber,
                "url" to "http://media.example/song.mp4", "name" to "Song", "duration" to 60_000, "realTime" to 0)
        call(page, "WXScreen", "selectDevice", choice)
        CastingRig.waitFor { events(page, "IvyScreenCastEvent").any { it["type"] == "isPlaying" } }
        assertEquals(TransportState.PLAYING, CastingRig.renderer().transportState)
    }

    @Test
    fun failingPageCallIsReported() {
        CastingRig.setUp(null)
        val app = RuntimeEnvironment.getApplication()
        // The engine is initialised with the exception adapter only when none is set yet, so an
        // earlier initialisation in the same process is kept.
        if (WXSDKManager.getInstance().getIWXJSExceptionAdapter() == null) {
            WXSDKEngine.initialize(app, InitConfig.Builder().setImgAdapter(WeexImageLoader())
                    .setJSExceptionAdapter(JsExceptionAdapter()).build())
        }
        val page = CastingRig.host()
        call(page, "WXScreen", "registerScreenCastNotification")
        // An empty map lacks every field selectDevice reads, so the call fails and the adapter
        // must record it under its code with the module and method name.
        call(page, "WXScreen", "selectDevice", hashMapOf<String, Any>())
        assertTrue(RTBug.records().any { it.code == JsExceptionAdapter.CODE && it.msg!!.contains("WXScreen.selectDevice") })
    }

    @Test
    fun ivyModuleAnswersLoginAndSaleTypeAndNeedsWeChatForMiniPrograms() {
        CastingRig.setUp(null)
        val page = CastingRig.host()
        val login = Callback()
        call(page, "IvyModule", "isLogin", login)
        // With no login, isLogin answers a map holding 0.
        assertEquals(listOf(hashMapOf("isLogin" to 0)), login.answers)
        val sale = Callback()
        call(page, "IvyModule", "getSaleType", "vip", sale)
        assertEquals(listOf("VIP免费"), sale.answers)
        // Robolectric's package manager has no WeChat installed, so launching a mini program shows
        // the not-installed toast.
        IvyModule().launchWXMiniProgram("gh_0123456789ab", "pages/index?course_id=1")
        assertEquals(app().getString(R.string.wx_app_not_install), ShadowToast.getTextOfLatestToast())
    }

    private fun app() = RuntimeEnvironment.getApplication()
}
