package com.peltara.eduai.weex.bridge

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.base.BasicActivity
import com.peltara.eduai.executor.AppPay
import com.peltara.eduai.executor.RTRouter
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.module.login.WXLoginHelper
import com.peltara.eduai.utils.Util
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * The app's bridge for Weex pages ("IvyModule"): WeChat mini programs and sharing, login and the
 * user, orders and payment (through AppPay), and app navigation. Native code also uses it outside
 * pages for launchWXMiniProgram.
 */
class IvyModule : WXModule(), BaseKitK {

    /** The page's activity, else the top one. */
    private fun activity(): Activity? = (mWXSDKInstance?.context as? Activity) ?: ActivityUtil.topActivity()

    private fun basicActivity(): BasicActivity? =
        (mWXSDKInstance?.context as? BasicActivity) ?: ActivityUtil.topActivity(BasicActivity::class.java)

    /** The WeChat API, or null (after telling the user) when WeChat is not installed. */
    private fun wxApi(): IWXAPI? {
        val a = activity() ?: return null
        if (!Util.checkWXAvailable(a.applicationContext)) {
            toast(R.string.wx_app_not_install)
            return null
        }
        WXLoginHelper.initApi()
        return WXLoginHelper.WXApi()
    }

    /**
     * Opens the WeChat mini program [userName] (its original id) at [path], handing it
     * [extraData]; [isRelease] false opens its preview version.
     */
    @JSMethod
    fun launchWXMiniProgram(userName: String, path: String, extraData: String = "", isRelease: Boolean = true) {
        // No mini program configured (an empty original id): nothing to open.
        if (userName.isEmpty()) {
            log("launchWXMiniProgram without userName, path: $path")
            return
        }
        val api = wxApi() ?: return
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.extData = extraData
        req.miniprogramType = if (isRelease) WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        api.sendReq(req)
    }

    /**
     * Shares the web page [share] {url, title, description, scene: "session" (a chat, the default)
     * or "timeline" (Moments)} to WeChat.
     */
    @JSMethod
    fun share(share: HashMap<String, Any>?) {
        val url = share?.get("url") as? String ?: return
        val api = wxApi() ?: return
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = share["title"] as? String ?: ""
        message.description = share["description"] as? String ?: ""
        val req = SendMessageToWX.Req()
        req.transaction = "webpage${System.currentTimeMillis()}"
        req.message = message
        req.scene = if (share["scene"] == "timeline") SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /** Answers {isLogin: 1|0}. */
    @JSMethod
    fun isLogin(callback: JSCallback?) {
        callback?.invoke(hashMapOf<String, Any>("isLogin" to if (ClientN.isLogin()) 1 else 0))
    }

    /** Answers the signed-in user as JSON object (empty fields for a guest). */
    @JSMethod
    fun getUserInfo(callback: JSCallback?) {
        callback?.invoke(JSON.parseObject(GsonHelper.toJson(RTUser.userInfo)))
    }

    /** Opens login/register (for a guest); [from] names the reason, [uri] opens after login. */
    @JSMethod
    fun login(from: String?, uri: String?) {
        RTUser.showLoginRegister(activity(), from ?: "", uri ?: "")
    }

    /** Youzan login then [uri]; answers 1 when signed in already, 0 when login was opened. */
    @JSMethod
    fun youzanLogin(from: String?, uri: String?, callback: JSCallback?) {
        val ret = RTUser.youzanLogin(from ?: "", uri ?: "")
        callback?.invoke(ret)
    }

    /**
     * Creates the order described by [order] (CreateOrderBean fields); the page hears
     * IvyCreateOrderSuccessNotification with it, and coin orders are paid at once.
     */
    @JSMethod
    fun createOrder(order: HashMap<String, Any>?) {
        val a = basicActivity() ?: return
        AppPay.createForERP(a, AppPay.getOrderInfo(order ?: HashMap()))
    }

    /** Pays the order [order] created before with its pay data [pay] (WXPayOrder fields). */
    @JSMethod
    fun payOrder(order: HashMap<String, Any>?, pay: HashMap<String, Any>?) {
        val a = basicActivity() ?: return
        AppPay.payForERP(a, AppPay.getOrderInfo(order ?: HashMap()), pay?.let { AppPay.getPayInfo(it) })
    }

    /** Creates and pays the order [order] in one go. */
    @JSMethod
    fun purchase(order: HashMap<String, Any>?) {
        val a = basicActivity() ?: return
        AppPay.purchase(a, AppPay.getOrderInfo(order ?: HashMap()))
    }

    /** Buys [coins] coins, paid by [payType]. */
    @JSMethod
    fun reCharge(coins: Double, payType: String?) {
        val a = basicActivity() ?: return
        AppPay.reCharge(a, coins, payType ?: "")
    }

    /** Answers the display name of sale type [type]. */
    @JSMethod
    fun getSaleType(type: String?, callback: JSCallback?) {
        callback?.invoke(AppPay.getSaleType(type ?: ""))
    }

    /** Opens an app address (eduai://…, weex/…, or http). */
    @JSMethod
    fun openUrl(uri: String?) {
        RTRouter.launchUri(activity(), uri)
    }

    /** Closes the page. */
    @JSMethod
    fun close() {
        (mWXSDKInstance?.context as? Activity)?.finish()
    }
}
