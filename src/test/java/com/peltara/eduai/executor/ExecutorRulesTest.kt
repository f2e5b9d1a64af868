/*
 * Runs on StartupRig, with a plain BaseActivity as the host screen. It checks that RTPermission
 * reports true only when every permission is granted, and that RTVersion tells a current version
 * from a newer one served by the stub store. It also checks that AppPay derives the order type,
 * product id and create path, and that it settles a zero-fee order at once.
 */
package com.peltara.eduai.executor

import android.Manifest
import android.content.pm.PackageManager
import com.google.gson.JsonObject
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.executor.pay.OrderCreateFactory
import com.peltara.eduai.entity.CreateOrderBean
import com.peltara.eduai.entity.WXApiBean
import com.peltara.eduai.global.Client
import com.peltara.eduai.global.IntentAction
import com.peltara.eduai.splash.StartupRig
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** Rules the executors rest on: permission callbacks, the update check, order types and free orders. */
class ExecutorRulesTest : StartupRig() {

    private fun screen(): BaseActivity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

    @Test
    fun permissionCallbackSaysTrueOnlyWhenAllAreGranted() {
        val activity = screen()
        val answers = ArrayList<Boolean>()
        val both = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // With nothing granted, the request goes through a fragment tagged RTPermission, which the
        // test answers itself with one grant and one denial, giving false.
        RTPermission.request(activity, both) { answers.add(it) }
        val fragment = activity.supportFragmentManager.findFragmentByTag("RTPermission")!!
        fragment.onRequestPermissionsResult(0x52, both, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        // Once both are granted, the second request answers true before the assertion, without any
        // permission result being delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*both)
        RTPermission.request(activity, both) { answers.add(it) }
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun updateCheckTellsNewestFromNewer() {
        val activity = screen()
        val answers = ArrayList<String?>()
        RTVersion.update(activity, true, false, true, Consumer { answers.add(it) })
        assertTrue(await { answers.size == 1 })
        // An empty string means the installed version is the newest.
        assertEquals("", answers[0])
        assertTrue(Client.sCurrVersionIsNewest)

        // Raising version_code in the stub store's seed to 99 makes the next check report 9.9.9 as
        // newer; the code is set back to 1 afterward.
        val seed = Store::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(server.store) as JsonObject
        seed.getAsJsonObject("appVersion").addProperty("version_code", 99)
        seed.getAsJsonObject("appVersion").addProperty("version_name", "9.9.9")
        RTVersion.update(activity, true, false, true, Consumer { answers.add(it) })
        assertTrue(await { answers.size == 2 })
        assertEquals("9.9.9", answers[1])
        assertFalse(Client.sCurrVersionIsNewest)
        seed.getAsJsonObject("appVersion").addProperty("version_code", 1)
    }

    @Test
    fun orderTypeFollowsPayTypeAndFreeOrdersSettleAtOnce() {
        val activity = screen()
        val bean = CreateOrderBean().apply { pay_type = "wechat"; order_type = ""; product_type = "course"; product_id = 12 }
        AppPay.purchase(activity, bean)
        // Pay type wechat fills the empty order_type with wxPay, and mzProductId joins product
        // type and id, so course and 12 give course12.
        assertEquals("wxPay", bean.order_type)
        assertEquals("course12", bean.mzProductId)
        assertEquals("api/goods/order/old/general/createOrderWechat", OrderCreateFactory.path(bean.order_type, bean.pay_type))
        assertEquals("api/goods/order/order/submitCoinOrder", OrderCreateFactory.path("uniform", "coin"))

        // A total_fee of 0 makes the order free, so handlePay is expected to broadcast PAY_SUCCESS
        // at once.
        val free = WXApiBean.WXPayOrder().apply { tid = "T1"; total_fee = "0" }
        AppPay.handlePay(activity, CreateOrderBean().apply { pay_type = "wechat" }, free)
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }
        assertTrue(sent.toString(), IntentAction.PAY_SUCCESS in sent)
    }
}
