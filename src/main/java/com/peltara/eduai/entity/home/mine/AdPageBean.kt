package com.peltara.eduai.entity.home.mine

/**
 * A splash or popup ad; id -1 means there is no ad. Equal content means the same ad.
 */
data class AdPageBean(
    var id: Int = -1,
    var title: String = "",
    var pic_url: String = "",
    var logo_pic_url: String = "",
    var show_frequency: String = "",
    var app_url: String = ""
)
