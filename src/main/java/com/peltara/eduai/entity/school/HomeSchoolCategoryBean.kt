/*
 * A category title with an isChose flag that starts false.
 */
package com.peltara.eduai.entity.school

class HomeSchoolCategoryBean {
    var title: String = ""
    var isChose: Boolean = false
}
