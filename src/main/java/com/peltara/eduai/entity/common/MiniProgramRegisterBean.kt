package com.peltara.eduai.entity.common

import com.google.gson.Gson

/**
 * The WeChat mini program opened to register with a teacher.
 */
class MiniProgramRegisterBean {
    var path: String? = null
    var origin_id: String? = null
    var extraData: String? = null

    // JSON, so the text can be parsed back into a bean.
    override fun toString(): String = Gson().toJson(this)
}
