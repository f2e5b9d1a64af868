/*
 * Drives WeChat sign-in. initApi creates and registers the SDK handle once, and sendReq asks
 * WeChat for an authorization code. Once code has been set, getAccessToken posts it to the server.
 * handleLoginBean then routes on the reply: with no token it opens the register page carrying the
 * code, and with a token it completes login through RTUser. All state lives in this singleton, so
 * the calls must come in that order.
 */
package com.peltara.eduai.module.login

import android.app.Activity
import com.example.platformcore.BaseKit
import com.example.platformcore.utils.activity.ActivityUtil
import com.peltara.eduai.entity.login.LoginBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ReadToolApp
import com.peltara.eduai.network.Http
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXLoginHelper : BaseKit {
    var iwxapi: IWXAPI? = null //微信接口

    var scope = "snsapi_userinfo"
    var state = "wechat_sdk_demo"
    var appid = "YOUR_WECHAT_APP_ID"
    var secret = "YOUR_WECHAT_APP_SECRET"

    var code: String? = null
    var lastRequestTime = 0L

    fun initApi() {
        // Runs at most once while iwxapi is set. When WeChat is missing, the handle is still kept
        // but never registered, and later calls do not retry.
        if (iwxapi != null) return

        iwxapi = WXAPIFactory.createWXAPI(ReadToolApp.sContext, appid)
        iwxapi!!.run {
            if (!isWXAppInstalled) {
                toast("请安装微信后重试")
            } else {
                //将应用的appId注册到微信
                registerApp(appid)
            }
        }
    }


    fun WXApi(): IWXAPI? {
        return iwxapi
    }

    /**
     * 调用微信登录
     */
    fun sendReq() {
        // The time is recorded even when iwxapi is null and no request is sent.
        lastRequestTime = System.currentTimeMillis()
        iwxapi?.also {
            log("sendReq")
            val req = SendAuth.Req() //授权请求
            req.scope = scope
            req.state = state
            it.sendReq(req) //提交请求
        }
    }

    fun getAccessToken(activity: Activity) {
        log("getAccessToken")
        // code must be set before this call; a null code throws here.
        wxLogin(activity, code!!)
    }

    private fun wxLogin(activity: Activity? = null, wxCode: String) {
        Http.post("api/core/user/login/loginByCode")
                .form("code", wxCode)
                .form("appid", appid)
                .formInclude("jpush_data,share_data")
                .result(LoginBean::class.java)
                .subscribe { loginBean ->
                    handleLoginBean(activity, loginBean, wxCode)
                }
    }

    private fun handleLoginBean(activity: Activity?, loginBean: LoginBean, wxCode: String) {
        // With no activity the reply is ignored, which is what the default null parameter leads
        // to.
        activity ?: return
        // Empty token: the top activity is replaced by the register page in mode 2 with the code,
        // and the calling activity is closed as well.
        if (isEmpty(loginBean.token)) {
            ActivityUtil.topActivity()?.run {
                PageLauncher.toLoginRegister(this, 2, wxCode)
                finish()
            }
            activity.finish()
        } else {
            ActivityUtil.topActivity()?.finish()
            RTUser.onLoginSuccess(activity, loginBean, false, false, "微信登录")
            activity.finish()
        }
    }

    // 生成唯一的key值
    fun buildTransaction(type: String?): String {
        // The key is the type followed by the current milliseconds, so "text" gives "text" plus
        // the millis. Two calls in the same millisecond produce the same key.
        return if (type == null)
            System.currentTimeMillis().toString()
        else
            type + System.currentTimeMillis()
    }
}
