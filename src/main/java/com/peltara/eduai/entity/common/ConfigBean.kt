package com.peltara.eduai.entity.common

import com.peltara.eduai.entity.home.BottomTabBean

/**
 * App settings, filled by RTCommon.parseConfig from the settings keys.
 */
class ConfigBean {
    // Seconds between two remind polls.
    var dialogInterval: Long = 180
    var userProtocolUrl: String = ""
    var bottom_icon: String = ""
    var bottomList: MutableList<BottomTabBean>? = null
    var myIncomeUrl: String = ""
    var register: MiniProgramRegisterBean? = null
    var promise_protocol: PromiseProtocolBean? = null
}
