package com.peltara.eduai.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class WXApiBean {

    /**
     * An order the server created: its trade id, the amount to pay and the WeChat Pay request it signed.
     */
    class WXPayOrder {
        var tid: String = ""
        var total_fee: String = "0"
        var appid: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        @SerializedName("package") var packageValue: String? = null
        var sign: String? = null

        // All fields as a map, for handing the order on to Weex.
        fun toMap(): Map<String, Any> {
            val gson = Gson()
            return gson.fromJson(gson.toJson(this), object : TypeToken<HashMap<String, Any>>() {}.type)
        }
    }
}
