package com.peltara.eduai.entity.school.sys

import java.io.Serializable

/**
 * A course package (api/m-course/coursePackage/getCoursePackage): its levels (courses) in order,
 * with the course to show first in it.
 */
class SysCoursePackageBean : Serializable {
    var id: Int = 0
    var title: String = ""
    var sub_title: String = ""
    var content_type: String = ""
    var authed: Boolean = false
    var courses: List<Course> = listOf()
    var currentCourseId: Int = 0

    /** One level of the package. */
    class Course : Serializable {
        var id: Int = 0
        var package_id: Int = 0
        var title: String = ""
        var sub_title: String = ""
        var cover: String = ""
        var content_type: String = ""
        var unit_num: Int = 0
    }
}
