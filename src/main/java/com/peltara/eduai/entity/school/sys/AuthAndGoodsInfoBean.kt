package com.peltara.eduai.entity.school.sys

/**
 * Whether the member may open a course package, and the goods to buy it when not.
 */
class AuthAndGoodsInfoBean {
    var authed: Boolean = false
    var content_type: String = ""
    var goodsInfo: GoodsInfo? = null

    class GoodsInfo {
        var spu_id: Int = 0
        var attr: ArrayList<Any>? = null
    }
}
