package com.peltara.eduai.executor.pay

import android.content.Intent
import com.example.platformcore.Executors
import com.peltara.eduai.entity.WXApiBean.WXPayOrder
import com.peltara.eduai.global.IntentAction
import com.peltara.eduai.module.login.WXLoginHelper
import com.tencent.mm.opensdk.modelpay.PayReq

/** Picks the payment for a pay type: WeChat Pay through the WeChat SDK, else the billing stand-in. */
class ThirdPartyPayFactory(private val order: WXPayOrder, private val payType: String) {

    interface Pay {
        fun startPay(order: WXPayOrder, title: String, mzProductId: String)
    }

    val pay: Pay
        get() = if (payType == "wechat") WechatPay() else UnpaidBilling()

    /** Hands the prepaid order to WeChat, which reports the result to the app. */
    class WechatPay : Pay {
        override fun startPay(order: WXPayOrder, title: String, mzProductId: String) {
            WXLoginHelper.initApi()
            val map = order.toMap()
            val req = PayReq()
            req.appId = map["appid"]?.toString() ?: WXLoginHelper.appid
            req.partnerId = map["partnerid"]?.toString()
            req.prepayId = map["prepayid"]?.toString()
            req.nonceStr = map["noncestr"]?.toString()
            req.timeStamp = map["timestamp"]?.toString()
            req.packageValue = map["package"]?.toString() ?: "Sign=WXPay"
            req.sign = map["sign"]?.toString()
            WXLoginHelper.WXApi()?.sendReq(req)
        }
    }

    /**
     * Stand-in for the other third-party billing services, which can't be had here: it always
     * answers unpaid, broadcasting the payment failure for the order.
     */
    class UnpaidBilling : Pay {
        override fun startPay(order: WXPayOrder, title: String, mzProductId: String) {
            Executors.sendBroadcast(Intent(IntentAction.PAY_FAILURE).putExtra("tid", order.tid))
        }
    }
}
