/*
 * Builds the HTTP POST that creates an order from a CreateOrderBean. path chooses the endpoint
 * from order_type, and for uniform orders also from pay_type. The common product fields are added
 * as form fields on every order, and recharge and group orders each add one more field. The getter
 * returns the builder without subscribing to it.
 */
package com.peltara.eduai.executor.pay

import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.base.BasicActivity
import com.peltara.eduai.entity.CreateOrderBean
import com.peltara.eduai.global.Constants
import com.peltara.eduai.global.RTConstants
import com.peltara.eduai.network.Http
import com.peltara.eduai.network.HttpBuilder

/** Builds the order-creation request on the endpoint that the bean's order_type names. */
class OrderCreateFactory(private val activity: BasicActivity, private val bean: CreateOrderBean) {

    /**
     * Each read of this property makes a new builder.
     */
    val orderBuilder: HttpBuilder
        get() {
            val builder = Http.post(path(bean.order_type, bean.pay_type)).addCallback(activity, true)
                .form("order_type", bean.order_type)
                .form("pay_type", bean.pay_type)
                .form("product_type", bean.product_type)
                .form("product_id", bean.product_id)
                .form("product_title", bean.product_title)
                .form("mzProductId", bean.mzProductId)
            // Only two types add a field: a recharge sends coins from bean.conis, and a group
            // order sends group_order_info as JSON. Every other type adds nothing here.
            when (bean.order_type) {
                Constants.ORDER_CREATE_TYPE_RECHARGE -> builder.form("coins", bean.conis)
                Constants.ORDER_CREATE_TYPE_GROUP -> builder.form("group_order_info", GsonHelper.toJson(bean.group_order_info))
            }
            return builder
        }

    companion object {
        fun path(orderType: String, payType: String): String = when (orderType) {
            // A uniform order paid with pay_type "coin" goes to its own endpoint; any other pay
            // type uses the plain uniform one.
            Constants.ORDER_CREATE_UNIFORM -> if (payType == "coin") RTConstants.createUniformTBOrder else RTConstants.createUniformOrder
            Constants.ORDER_PAY_FINAL -> RTConstants.createFinalOrder
            Constants.ORDER_CREATE_TYPE_WX -> RTConstants.wxPayCreateOrder
            Constants.ORDER_CREATE_TYPE_TB -> RTConstants.createTbOrder
            Constants.ORDER_CREATE_TYPE_GROUP -> RTConstants.createGroupOrder
            Constants.ORDER_CREATE_TYPE_RECHARGE -> RTConstants.reCharge
            else -> RTConstants.createOrderThird
        }
    }
}
