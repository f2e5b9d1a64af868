/*
 * Holds one topic node of course data with its display, sharing and state fields, the ids and
 * titles of the previous and next levels, and its units in children. Every field starts with a
 * non-null default, so a value never set reads as an empty string, zero, false or "content".
 */
package com.peltara.eduai.entity.school.eng

class EngTopicBean {
    var audit_state: String = ""
    var background: String = ""
    var bgc1: String = ""
    var bgc2: String = ""
    var child_num: Int = 0
    /**
     * Defaults to an empty list, and child_num is set on its own rather than counted from this
     * list.
     */
    var children: List<EngUnitBean> = listOf()
    var cover: String = ""
    var backdrop: String = ""
    var create_time: String = ""
    var finish_state: String = ""
    var goal: String = ""
    var id: Int = 0
    var is_authed: Boolean = false
    var is_delete: Int = 0
    var is_listen: Int = 0
    var next_level_id: Int = 0
    var node_level: Int = 0
    var notify_text: String = ""
    var old_id: Int = 0
    var order_value: Int = 0
    var package_id: Int = 0
    var parent_id: Int = 0
    var pre_level_id: Int = 0
    var share_cover: String = ""
    var share_subtitle: String = ""
    var share_title: String = ""
    var state: Int = 0
    var title: String = ""
    var unlock_state: String = ""
    var update_time: String = ""
    var topicType: String = "content"//课程类型：homework-作业课、content-讲授课、campus-学校校园区（非课程）
    var pre_level_title: String = ""
    var next_level_title: String = ""
    //view数据
    var updateTip = false
}
