/*
 * A Serializable course entry with ids, title, cover and counts such as unit_num and
 * finish_unit_count, all defaulting to 0 or empty.
 */
package com.peltara.eduai.home.pad.entity

import java.io.Serializable

//加入课程列表
class MyCourseBean: Serializable {
    var id = 0
    var course_id = 0
    var package_id = 0
    var title = ""
    var sub_title = ""
    var cover = ""
    var unit_num = 0
    var finish_unit_count = 0
    var content_type = ""
    var buy_num = 0
    var pic_url = ""
    var init_buy_num = 0



}
