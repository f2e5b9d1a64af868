package com.peltara.eduai.entity.family

/**
 * A bought resource; for resource_type "english" the course is in english.
 */
class FamilyResourceBean {
    var resource_type: String = ""
    var english: English? = null

    class English {
        var id: Int? = null
        var package_id: Int? = null
        var pic_url: String? = null
        var title: String? = null
        var sub_title: String? = null
        var buy_num: Int? = null
        var unit_num: Int? = null
        var content_type: String? = null
    }
}
