/*
 * A family home page banner: title, picture, app_url and an optional jump target.
 */
package com.peltara.eduai.entity.family

import com.peltara.eduai.entity.common.JumpBean

class FamilyBannerBean {
    var id: Int = 0
    var title: String = ""
    var pic_url: String = ""
    var app_url: String = ""
    var jump: JumpBean? = null
}
