/*
 * Creates payment orders and carries each one through to payment or a success broadcast. purchase
 * and reCharge fill in order_type and mzProductId on a CreateOrderBean, build the request with
 * OrderCreateFactory, and payForOrder sends each WXPayOrder it receives to handlePay. The ERP
 * functions split creation from payment: createForERP fires a global event to the rendered page
 * instances and pays only coin orders itself, while payForERP is the separate entry for paying an
 * order. handlePay picks the outcome from the pay type and the fee, and asks for READ_PHONE_STATE
 * before any third-party payment. getOrderInfo and getPayInfo turn page maps into beans.
 */
package com.peltara.eduai.executor

import android.Manifest
import android.content.Intent

import com.example.platformcore.BaseKit
import com.example.platformcore.Executors
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.BaseNet
import com.peltara.eduai.base.BasicActivity
import com.peltara.eduai.base.RTBug
import com.peltara.eduai.entity.CreateOrderBean
import com.peltara.eduai.entity.WXApiBean.WXPayOrder
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.executor.pay.OrderCreateFactory
import com.peltara.eduai.executor.pay.ThirdPartyPayFactory
import com.peltara.eduai.network.HttpBuilder
import com.sobot.chat.utils.ToastUtil

import java.util.HashMap

import com.taobao.weex.WXSDKManager

object AppPay : BaseKit, BaseNet {

    /**
     * 根据支付方式确定订单类型并创建订单
     */
    fun purchase(activity: BasicActivity, bean: CreateOrderBean) {
        // An empty pay_type is only reported, not rejected, so the flow goes on; such an order
        // ends up as "thirdPay" unless it is a final, uniform or group order.
        if (bean.pay_type.isEmpty()) RTBug.postDefinedError(activity, 166916, "AppPay purchase payType is empty, bean: ${GsonHelper.toJson(bean)}")
        // mzProductId is product_type followed by product_id, so "course" and 12 give "course12";
        // group orders use "Group". "pay_final" and "uniform" keep their order_type, and every
        // other order_type is overwritten below.
        bean.mzProductId = when (bean.order_type) {
            "pay_final", "uniform" -> {
                "${bean.product_type}${bean.product_id}"
            }
            else -> {
                // A coin payment outranks group info, so a coin order that has a group still
                // becomes "tbPay".
                if (bean.group_order_info.group != null && bean.pay_type != "coin") {
                    bean.order_type = "groupPay"
                    "Group"
                } else {
                    bean.order_type = when (bean.pay_type) {
                        "wechat" -> "wxPay"
                        "coin" -> "tbPay"
                        else -> "thirdPay"
                    }
                    "${bean.product_type}${bean.product_id}"
                }
            }
        }
        // order_type and mzProductId must be set before this line, because the bean is handed to
        // OrderCreateFactory here.
        val builder = OrderCreateFactory(activity, bean).orderBuilder

        payForOrder(activity, builder, bean)
    }

    /**
     * Recharge orders get a fixed title, order_type "recharge" and mzProductId "coins", whatever
     * the pay type is.
     */
    fun reCharge(activity: BasicActivity, coins: Double, payType: String = "") {
        if (payType.isEmpty()) RTBug.postDefinedError(activity, 166916, "reCharge coins: $coins payType is empty")
        val bean = CreateOrderBean().apply {
            conis = coins
            pay_type = payType
            product_title = "藤币充值"
            order_type = "recharge"
            mzProductId = "coins"
        }
        payForOrder(activity, OrderCreateFactory(activity, bean).orderBuilder, bean)
    }

    private fun payForOrder(activity: BasicActivity, builder: HttpBuilder, bean: CreateOrderBean) {
        // Nothing happens until the builder's result observable emits, and handlePay runs once for
        // each order it emits.
        builder.result(WXPayOrder::class.java).subscribe {
            handlePay(activity, bean, it)
        }
    }

    /*---------------------------ERP Relative Functions---------------------------*/
    fun createForERP(activity: BasicActivity, bean: CreateOrderBean) {
        // Unlike purchase, order_type is not rewritten here, so it stays as the caller set it.
        bean.mzProductId = "${bean.product_type}${bean.product_id}"
        val builder = OrderCreateFactory(activity, bean).orderBuilder
        builder.result(WXPayOrder::class.java).subscribe { order ->
            RTAnalyze2.postDeviceInfo()
            // The coin payment below is inside this block, so it also runs only when allInstances
            // is non-null.
            WXSDKManager.getInstance().wxRenderManager.allInstances?.let { instances ->
                val map = HashMap<String, Any>()
                map["id"] = bean.product_id
                // "tid" is added only when it is non-empty, while "order" always carries the full
                // order as a map.
                if (order.tid.isNotEmpty()) map["tid"] = order.tid
                map["order"] = order.toMap()
                instances.forEach { instance ->
                    instance.fireGlobalEventCallback("IvyCreateOrderSuccessNotification", map)
                }

                // Other pay types are not paid here; payForERP is the entry that hands them to
                // handlePay.
                if (bean.pay_type == "coin") {
                    handlePay(activity, bean, order)
                }
            }
        }
    }

    fun payForERP(activity: BasicActivity, bean: CreateOrderBean, order: WXPayOrder?) {
        handlePay(activity, bean, order)
    }


    /*---------------------------Common Relative Functions---------------------------*/
    internal fun handlePay(activity: BasicActivity, bean: CreateOrderBean, order: WXPayOrder?) {
        RTAnalyze2.postDeviceInfo()
        // The first matching branch wins, so a coin order never reaches the fee check, whatever
        // its fee.
        when {
            // A null order gets a toast and an error report, and no broadcast is sent.
            order == null -> {
                toast(R.string.create_order_failed)
                RTBug.postDefinedError(activity, 166916, "handlePay order is null")
            }
            bean.pay_type == "coin" -> {
                Intent("com.peltara.eduai.wxpay_success").apply {
                    putExtra("tid", order.tid)
                }.also {
                    Executors.sendBroadcast(it)
                }
            }
            // A total_fee of 0.009999 or less, such as 0 or 0.005, counts as already paid and no
            // payment is started.
            order.total_fee.toFloat() <= 0.009999 -> {
                ToastUtil.showLongToast(activity, "支付成功")

                // The create-success broadcast goes out before the pay-success broadcast, both
                // with the same tid.
                Intent("com.peltara.eduai.wxorder.create.success").apply {
                    putExtra("tid", order.tid)
                }.also {
                    Executors.sendBroadcast(it)
                }
                Intent("com.peltara.eduai.wxpay_success").apply {
                    putExtra("tid", order.tid)
                }.also {
                    Executors.sendBroadcast(it)
                }
            }
            else -> {
                // Paid orders get only the create-success broadcast here, before the payment is
                // started.
                Intent("com.peltara.eduai.wxorder.create.success").apply {
                    putExtra("tid", order.tid)
                }.also {
                    Executors.sendBroadcast(it)
                }

                if (RTPermission.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)) {
                    // ThirdPartyPayFactory chooses the payment path from pay_type.
                    val wxPay = ThirdPartyPayFactory(order, bean.pay_type).pay
                    wxPay.startPay(order, bean.product_title, bean.mzProductId)
                } else {
                    // The request uses the current top activity rather than the activity
                    // parameter, so that top activity must be a BaseActivity for the cast to
                    // succeed.
                    RTPermission.request(
                        ActivityUtil.topActivity() as BaseActivity,
                        arrayOf(Manifest.permission.READ_PHONE_STATE)
                    ) {
                        // If the user denies the permission, no payment is started and only a
                        // toast explains why.
                        if (it) {
                            val wxPay = ThirdPartyPayFactory(order, bean.pay_type).pay
                            wxPay.startPay(order, bean.product_title, bean.mzProductId)
                        } else {
                            toast("拒绝获取手机状态权限将无法完成支付")
                        }
                    }
                }
            }
        }
    }

    fun getOrderInfo(map: HashMap<String, Any>): CreateOrderBean {
        // Input that cannot be parsed gives an empty CreateOrderBean, never null.
        // The page's product_id is kept as given (through Gson a number 3 would become 3.0).
        return (GsonHelper.parseOrNull(GsonHelper.toJson(map), CreateOrderBean::class.java) ?: CreateOrderBean())
            .apply { map["product_id"]?.let { product_id = it } }
    }

    /**
     * Input that cannot be parsed gives an empty WXPayOrder, never null.
     */
    fun getPayInfo(map: HashMap<String, Any>): WXPayOrder {
        return GsonHelper.parseOrNull(GsonHelper.toJson(map), WXPayOrder::class.java) ?: WXPayOrder()
    }

    fun getSaleType(type: String): String {
        // Maps a sale-type code to its display label, and any unknown code gets the fallback
        // label.
        return when (type) {
            "free" -> "免费"
            "vip" -> "VIP免费"
            "sale" -> "单独售卖_VIP优惠"
            "depend" -> "付费_课程"
            "sale_no_vip" -> "单独售卖_VIP不优惠"
            "sale_vip" -> "VIP免费_单独售卖"
            else -> "其他"
        }
    }
}
