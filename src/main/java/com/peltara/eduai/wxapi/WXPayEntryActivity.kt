package com.peltara.eduai.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.platformcore.Executors
import com.example.platformcore.Toolkit
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.global.IntentAction
import com.peltara.eduai.module.login.WXLoginHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Where WeChat returns the result of a WeChat Pay request; it tells the pages and closes. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler, BaseKitK {

    private lateinit var mWxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWxApi = WXAPIFactory.createWXAPI(applicationContext, WXLoginHelper.appid, false)
        mWxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    /**
     * A paid order is broadcast and kept in WX_PAY_RESULT ("1"), which RTUser broadcasts once
     * more at the next login and resets; a failed or cancelled payment is broadcast as a failure.
     */
    override fun onResp(resp: BaseResp) {
        Toolkit.log("weixin", "pay errCode:${resp.errCode}, type:${resp.type}")
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                SPUtils.getInstance().put("WX_PAY_RESULT", "1")
                Executors.sendBroadcast(IntentAction.PAY_SUCCESS)
            } else {
                Executors.sendBroadcast(IntentAction.PAY_FAILURE)
            }
        }
        finish()
    }
}
