package com.peltara.eduai.entity.family

/**
 * A course card. typeTitle and the two ...TypeFirst flags are not sent: FamilyTabBean sets them
 * when it splits the tabs into course lists.
 */
class FamilyCourseBean {
    var id: Int = 0
    var course_id: Int = 0
    var spu_id: Int = 0
    var title: String = ""
    var sub_title: String = ""
    var cover: String = ""
    var type: String = ""
    var content_type: String = ""
    var authed: Boolean = false
    var saleInfo: FamilyCourseSaleInfoBean? = null

    var typeTitle: String = ""
    var recommendTypeFirst: Boolean = false
    var normalTypeFirst: Boolean = false

    class FamilyCourseSaleInfoBean {
        var min_price: String? = null
        var max_price: String? = null
        var activity_tag: String? = null
    }
}
