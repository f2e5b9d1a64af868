package com.peltara.eduai.entity.common

/**
 * A remind popup; id 0 means there is nothing to remind.
 */
class RemindDialogBean {
    var id: Int = 0
    var pic_url: String = ""
    var app_url: String = ""
}
