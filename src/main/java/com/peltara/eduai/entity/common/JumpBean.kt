package com.peltara.eduai.entity.common

import java.io.Serializable

/**
 * A jump target: the app_url to launch, with the node it stands for and where the jump came from.
 */
class JumpBean() : Serializable {
    var app_url: String = ""
    var node_type: String? = null
    var node_value: Any? = null
    var node_from: String = ""
    var pic_url: String = ""

    constructor(appUrl: String) : this() {
        app_url = appUrl
    }
}
