/*
 * Launches Weex goods pages: each method hands an activity, a page script path and a parameter map
 * to WeexUtil.launch, so the page reads its arguments from that map's keys. Two methods open the
 * same goods-detail script with different keys, and the sign-up detail uses its own script.
 */
package com.peltara.eduai.executor

import android.app.Activity
import com.peltara.eduai.weex.bridge.WeexUtil

/** Opens the goods pages of a SPU (the Weex shop pages the router names). */
object SKUJump {

    /**
     * A caller that gives only the activity and spuId sends an empty from, an empty attr list and
     * packageId 0.
     */
    fun jumpToGoodsDetail(activity: Activity?, spuId: Int, from: String = "", attr: ArrayList<Any> = arrayListOf(), packageId: Int = 0) {
        WeexUtil.launch(
            activity, "pages/goods-product-details/index.js",
            hashMapOf("spuId" to spuId, "from" to from, "attr" to attr, "packageId" to packageId)
        )
    }

    fun jumpToSignUpGoodsDetail(activity: Activity?, actId: Int, spuId: Int, courseId: Int, from: String) {
        WeexUtil.launch(
            activity, "pages/goods-sign-up-product-detail/index.js",
            hashMapOf("actId" to actId, "spuId" to spuId, "courseId" to courseId, "from" to from)
        )
    }

    fun jumpToDetail(activity: Activity?, id: Int, type: String) {
        WeexUtil.launch(activity, "pages/goods-product-details/index.js", hashMapOf("id" to id, "type" to type))
    }
}
