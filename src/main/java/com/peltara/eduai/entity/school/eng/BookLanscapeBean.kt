package com.peltara.eduai.entity.school.eng

class BookLanscapeBean {
    var packageId: Int? = null
}
