/*
 * Receives WeChat SDK callbacks for this app. onCreate creates and registers the API, then passes
 * the launching intent to handleIntent, which calls back onReq for messages opened from WeChat or
 * onResp for results of login, share or mini-program launches. onNewIntent repeats the dispatch
 * when an existing instance gets a new intent. WXLoginHelper holds the shared state: the app id,
 * the auth code written here, and lastRequestTime, which sets a 10-second window in both a() and
 * onResume.
 */
package com.peltara.eduai.wxapi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.example.platformcore.Toolkit
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.module.login.WXLoginHelper
import com.peltara.eduai.splash.SplashActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.umeng.weixin.umengwx.b

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler, BaseKitK {

    override fun onCreate(savedInstanceState: Bundle?) {
        Toolkit.log("weixin", "wxentryactivity")
        super.onCreate(savedInstanceState)
        // The API must be created and registered before handleIntent, and mWxApi must be assigned
        // here because onNewIntent uses it.
        mWxApi = WXAPIFactory.createWXAPI(applicationContext, WXLoginHelper.appid, false)
        mWxApi.registerApp(WXLoginHelper.appid)
        mWxApi.handleIntent(intent, this)
    }

    private lateinit var mWxApi: IWXAPI

    override fun onReq(req: BaseReq) {
        log("onReq, $req")

        if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (req is ShowMessageFromWX.Req) {
                val wxMsg = req.message
                val messageExt = wxMsg.messageExt
                // A null or empty messageExt gives a null uri, so the splash screen is still
                // launched, just with nothing to open; any other text is parsed as-is.
                val uri: Uri? = messageExt.isNullOrEmpty().run {
                    if (this) null else Uri.parse(messageExt)
                }
                SplashActivity.launch(this, uri)
            }
        }

        // This runs for every request type, including ones that launch nothing.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // 使用微信分享功能之后要做到在WXEntryActivity中实现IWXAPIEventHandler回调接口
        // 则需要在该Activity中实现onResp()回调函数处理分享回调结果。
        Toolkit.log("weixin", "errCode:${resp.errCode}, type:${resp.type}")
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp = resp as WXLaunchMiniProgram.Resp
            val extraData = launchMiniProResp.extMsg
            //对应JsApi navigateBackApplication中的extraData字段数据

        }

        // The outer choice is by result code and the inner one by request type, so a failed login
        // and a failed share get the same toast.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                //成功
                when (resp.type) {
                    // 微信登录
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        //如果成功登陆
                        Toolkit.log("tag", "ERR_OK")
                        //登陆成功，则获取其中的code，获取access_token，openId等信息。

                        WXLoginHelper.code = (resp as SendAuth.Resp).code
                        // Unlike every other branch, this one does not call finish; the activity
                        // is passed on to getAccessToken.
                        WXLoginHelper.getAccessToken(this)
                    }
                    // 分享
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> finish()
                    else -> finish()
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                // Only a cancelled login gets the cancel toast; every cancel finishes.
                if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                    Toast.makeText(this, "授权取消", Toast.LENGTH_LONG).show()
                }
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Toast.makeText(this, "发送被拒绝", Toast.LENGTH_LONG).show()
                finish()
            }
            else -> {
                Toast.makeText(this, "发送返回", Toast.LENGTH_LONG).show()

                finish()
            }
        }
    }

    /**
     * super.a runs only once more than 10 000 ms have passed since lastRequestTime; for example, 4
     * 000 ms after a request it only logs.
     */
    override fun a(callback: b?) {
        if (System.currentTimeMillis() - WXLoginHelper.lastRequestTime > 10_000) {
            super.a(callback)
        } else {
            log("a forbid umeng")
        }
    }

    override fun onResume() {
        super.onResume()
        // This uses the same window as a(): if the last request was 3 000 ms ago, 3 000 ≤ 10 000,
        // so the activity closes as soon as it resumes.
        if (System.currentTimeMillis() - WXLoginHelper.lastRequestTime <= 10_000) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes later reads of intent return it rather than the one that
        // first created the activity.
        setIntent(intent)
        Toolkit.log("weixin", "onNewIntent")
        mWxApi.handleIntent(intent, this)
    }

}
