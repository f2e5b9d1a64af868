package com.peltara.eduai.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WXApiBean {

    /**
     * An order the server created: its trade id and the amount to pay.
     */
    class WXPayOrder {
        var tid: String = ""
        var total_fee: String = "0"

        // All fields as a map, for handing the order on to Weex.
        fun toMap(): Map<String, Any> {
            val gson = Gson()
            return gson.fromJson(gson.toJson(this), object : TypeToken<HashMap<String, Any>>() {}.type)
        }
    }
}
