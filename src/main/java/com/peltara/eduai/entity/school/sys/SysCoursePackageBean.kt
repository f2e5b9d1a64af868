package com.peltara.eduai.entity.school.sys

import java.io.Serializable

/**
 * A course package, with the course to show first in it.
 */
class SysCoursePackageBean : Serializable {
    var currentCourseId: Int = 0
}
