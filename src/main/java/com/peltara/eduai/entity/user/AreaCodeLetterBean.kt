package com.peltara.eduai.entity.user

/**
 * The area codes under one index letter.
 */
class AreaCodeLetterBean {
    var letter: String = ""
    var area_code_list: MutableList<AreaCodeBean> = ArrayList()
}
