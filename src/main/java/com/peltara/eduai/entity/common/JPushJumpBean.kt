package com.peltara.eduai.entity.common

/**
 * A push message's jump: the target in data, with app_url as the fallback url.
 */
class JPushJumpBean {
    var data: JumpBean? = null
    var app_url: String = ""
}
