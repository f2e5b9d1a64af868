package com.peltara.eduai.entity

/**
 * An order to create: what is bought, how it is paid and which order kind AppPay turns it into.
 */
class CreateOrderBean {
    var pay_type: String = ""
    var order_type: String = ""
    var mzProductId: String = ""
    var product_type: String = ""
    var product_id: Any = ""
    var product_title: String = ""
    // Coins of a recharge order.
    var conis: Double = 0.0
    var group_order_info: GroupOrderInfo = GroupOrderInfo()

    class GroupOrderInfo {
        // Set for a group purchase; its content is passed on as the server sent it.
        var group: Any? = null
    }
}
