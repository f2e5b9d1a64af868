/*
 * Runs on StartupRig against the stub store; before each test the member is logged in with no
 * course access and no WeChat API. Orders start either from a goods WXPage through the IvyModule
 * bridge or from AppPay directly. The tests then read the store's private lists by reflection, the
 * broadcasts the application recorded and the global events the Weex instance received. Each test
 * checks the resulting order type, status and amounts, and which success, failure or order-created
 * signals went out.
 */
package com.peltara.eduai.executor

import android.Manifest
import android.os.Bundle
import com.alibaba.fastjson.JSONArray
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.entity.CreateOrderBean
import com.peltara.eduai.global.IntentAction
import com.peltara.eduai.module.login.WXLoginHelper
import com.peltara.eduai.splash.StartupRig
import com.peltara.eduai.weex.WXPage
import com.peltara.eduai.weex.bridge.WeexUtil
import com.peltara.eduai.wxapi.WXPayEntryActivity
import com.taobao.weex.bridge.WXModuleManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Store
import java.lang.reflect.Proxy

/** Orders made on the backend and paid through WeChat, coins or the (unpaid) billing stand-in; goods pages. */
class PayJobsTest : StartupRig() {

    @Suppress("UNCHECKED_CAST")
    private fun <T> store(name: String) = Store::class.java.getDeclaredField(name).apply { isAccessible = true }.get(server.store) as T
    private fun orders() = store<List<Store.Order>>("orders")
    /**
     * Tids of the broadcasts sent with the given action, in send order.
     */
    private fun sent(action: String) = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.filter { it.action == action }.map { it.getStringExtra("tid") }
    /**
     * Payloads of the global events with this name that the page's Weex instance recorded.
     */
    private fun events(page: WXPage, name: String) = page.getInstance()!!.globalEvents.filter { it.first == name }.map { it.second }
    /**
     * Calls an IvyModule method on the page's instance as a script call would, with the arguments
     * packed into a fastjson JSONArray.
     */
    private fun ivy(page: WXPage, method: String, vararg args: Any) =
        WXModuleManager.callModuleMethod(page.getInstance()!!.instanceId, "IvyModule", method, JSONArray(args.toMutableList()))
    private fun course3(payType: String) = CreateOrderBean().apply { pay_type = payType; product_type = "course"; product_id = 3; product_title = "思维体系课" }

    private fun goodsPage(): WXPage {
        // Opens goods detail for spu 503 from a plain screen, then builds the WXPage from the
        // intent that jump started.
        SKUJump.jumpToGoodsDetail(Robolectric.buildActivity(BaseActivity::class.java).setup().get(), 503)
        return Robolectric.buildActivity(WXPage::class.java, nextStarted()).setup().get()
    }

    @Before
    fun memberOwnsNothing() {
        // Clears the store's access records so the member owns nothing, and nulls iwxapi so no
        // test sees a WeChat API it did not install.
        store<MutableMap<*, *>>("access").clear()
        WXLoginHelper.iwxapi = null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        serverLogin()
    }

    @Test
    fun paidOrdersGoToWeChatOrTheBillingStandInAndStayUnpaid() {
        val page = goodsPage()
        val toWeChat = ArrayList<PayReq>()
        // A dynamic proxy stands in for IWXAPI and keeps each PayReq passed to sendReq.
        WXLoginHelper.iwxapi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, a ->
            if (m.name == "sendReq") toWeChat.add(a[0] as PayReq); true } as IWXAPI
        ivy(page, "purchase", mapOf("pay_type" to "wechat", "product_type" to "course", "product_id" to 3))
        assertTrue(await { toWeChat.isNotEmpty() })
        val wx = orders().last()
        // The stub makes a wxPay order of 299.0 for course 3, and that order is left unpaid.
        assertEquals("wxPay unpaid 299.0", "${wx.order_type} ${wx.status} ${wx.total_fee}")
        // The request carries the app id, prepay_ plus the order's tid, the fixed package
        // Sign=WXPay and the order's creation time in seconds, and it must pass checkArgs.
        assertEquals("${WXLoginHelper.appid} prepay_${wx.tid} Sign=WXPay ${wx.createdAt / 1000} true",
            toWeChat[0].run { "$appId $prepayId $packageValue $timeStamp ${checkArgs()}" })

        // An alipay purchase becomes a thirdPay order that stays unpaid, and the page receives a
        // failure event naming its tid.
        AppPay.purchase(page, course3("alipay"))
        assertTrue(await { events(page, "IvyPayFailureNotification").isNotEmpty() })
        val other = orders().last()
        assertEquals("thirdPay unpaid", "${other.order_type} ${other.status}")
        assertEquals(listOf(mapOf("tid" to other.tid)), events(page, "IvyPayFailureNotification"))
        // Both orders send CREATE_WX_ORDER_SUCCESS whatever their pay type, while neither sends
        // PAY_SUCCESS.
        assertEquals(listOf(wx.tid, other.tid), sent(IntentAction.CREATE_WX_ORDER_SUCCESS))
        assertEquals(emptyList<String>(), sent(IntentAction.PAY_SUCCESS))

        // payOrder with the same params is expected to end in the create-order-failed toast.
        ivy(page, "payOrder", mapOf("pay_type" to "wechat", "product_type" to "course", "product_id" to 3))
        assertEquals(page.getString(R.string.create_order_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun coinsAreBoughtByRechargeOrdersAndSpentAtOnce() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // A recharge of 300.0 by alipay is expected as an unpaid recharge order with a total fee
        // of 30.0.
        AppPay.reCharge(activity, 300.0, "alipay")
        assertTrue(await { orders().lastOrNull()?.order_type == "recharge" })
        assertEquals("unpaid 30.0", "${orders().last().status} ${orders().last().total_fee}")

        // With 3000 coins the coin purchase becomes a paid tbPay order and leaves 10 coins, so
        // course 3 costs 2990 coins in the stub.
        val member = store<List<Store.Member>>("members")[0].apply { coins = 3000 }
        AppPay.purchase(activity, course3("coin"))
        assertTrue(await { sent(IntentAction.PAY_SUCCESS).isNotEmpty() })
        val paid = orders().last()
        assertEquals("tbPay paid 10", "${paid.order_type} ${paid.status} ${member.coins}")
        assertEquals(listOf(paid.tid), sent(IntentAction.PAY_SUCCESS))
    }

    @Test
    fun erpOrdersTellWeexAndCoinOrdersPayAtOnce() {
        store<List<Store.Member>>("members")[0].coins = 3000
        val page = goodsPage()
        // createForERP with a tbPay coin order is paid at once; the created event carries id 3,
        // the order's tid and the order itself.
        AppPay.createForERP(page, course3("coin").apply { order_type = "tbPay" })
        assertTrue(await { events(page, "IvyPaySuccessNotification").isNotEmpty() })
        val order = orders().last()
        val created = events(page, "IvyCreateOrderSuccessNotification").single()
        assertEquals("3 ${order.tid} paid", "${created["id"]} ${created["tid"]} ${order.status}")
        assertEquals(order.tid, (created["order"] as Map<*, *>)["tid"])

        // The order map from the created event is copied into a HashMap for getPayInfo; paying it
        // again raises a second success event and a second PAY_SUCCESS with the same tid.
        AppPay.payForERP(page, course3("coin"), AppPay.getPayInfo(HashMap(created["order"] as Map<String, Any>)))
        assertTrue(await { events(page, "IvyPaySuccessNotification").size == 2 })
        assertEquals(listOf(order.tid, order.tid), sent(IntentAction.PAY_SUCCESS))
    }

    @Test
    fun weChatPayResultsComeBackThroughWXPayEntryActivity() {
        val app = RuntimeEnvironment.getApplication()
        // 0 is the SDK's success code and -2 is its user-cancel code.
        for (code in listOf(0, -2)) {
            // Packs a PayResp with the message token into the bundle and sends it to
            // WXPayEntryActivity the way the WeChat app would.
            val b = Bundle().apply { PayResp().apply { errCode = code }.toBundle(this) }
            b.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName; targetClassName = "$targetPkgName.wxapi.WXPayEntryActivity"
                bundle = b; content = "weixin://sendresp?appid=wx" })
            val toApp = nextStarted()!!
            // The entry activity must be exported, or the WeChat app could not start it.
            assertTrue(app.packageManager.getActivityInfo(toApp.component!!, 0).exported)
            assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, toApp).setup().get().isFinishing)
        }
        // One success broadcast and one failure broadcast went out, and WX_PAY_RESULT is left as
        // 1.
        assertEquals("1 1 1", "${sent(IntentAction.PAY_SUCCESS).size} ${sent(IntentAction.PAY_FAILURE).size} ${SPUtils.getInstance().getString("WX_PAY_RESULT")}")
    }

    @Test
    fun goodsPagesOpenWithTheirParams() {
        val from = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        SKUJump.jumpToGoodsDetail(from, 503, "home", arrayListOf("red"), 3)
        SKUJump.jumpToSignUpGoodsDetail(from, 9, 502, 2, "mine")
        // The sign-up intent is taken first, so nextStarted yields the most recent start first.
        val signUp = nextStarted()!!
        val goods = nextStarted()!!
        assertEquals(WXPage::class.java.name, signUp.component!!.className)
        assertEquals("pages/goods-product-details/index.js pages/goods-sign-up-product-detail/index.js",
            "${goods.getStringExtra(WeexUtil.EXTRA_PATH)} ${signUp.getStringExtra(WeexUtil.EXTRA_PATH)}")
        val g = JSONObject(goods.getStringExtra(WeexUtil.EXTRA_PARAMS)!!)
        val s = JSONObject(signUp.getStringExtra(WeexUtil.EXTRA_PARAMS)!!)
        assertEquals("503 home [\"red\"] 3", "${g.getInt("spuId")} ${g.getString("from")} ${g.getJSONArray("attr")} ${g.getInt("packageId")}")
        assertEquals("9 502 2 mine", "${s.getInt("actId")} ${s.getInt("spuId")} ${s.getInt("courseId")} ${s.getString("from")}")
    }
}
