package com.peltara.eduai.entity.home

/**
 * The floating window of the family home page; id -1 or no picture means none.
 */
class PopupBean {
    var id: Int = -1
    var title: String = ""
    var pic_url: String = ""
    var description: String = ""
    var text_color: Int = 0
    var back_color: Int = 0
    var app_url: String = ""
}
