/*
 * Holds one unit or topic entry with its lessons, progress flags and the topic it belongs to.
 * hasAccess combines the unlock and listen flags with a SysContentBean's course authorisation to
 * decide whether the entry can be opened.
 */
package com.peltara.eduai.entity.school.eng

import com.example.platformcore.utils.json.deserializer.JSONObjectDeserializer
import com.google.gson.annotations.JsonAdapter
import com.peltara.eduai.entity.school.sys.SysContentBean
import org.json.JSONObject

class EngUnitBean {
    var audit_state: String = ""
    var background: String = ""
    var child_num: Int = 0
    var cover: String = ""
    var create_time: String = ""
    var goal: String = ""
    var id: Int = 0
    var is_authed: Boolean = false
    var is_delete: Int = 0
    var is_unlocked: Boolean = false
    var lesson_finished: Boolean = false
    var homework_finished: Boolean = false
    /**
     * The only nullable flag, so callers have to tell null apart from 0.
     */
    var is_finished: Int? = null
    var is_listen: Int = 0
    var is_punched: Int = 0
    var lessons: List<EngLessonBean> = listOf()
    var node_level: Int = 0
    var notify_text: String = ""
    var old_id: Int = 0
    var order_value: Int = 0
    var parent_id: Int = 0
    var state: Int = 0
    var summary: String = ""
    var title: String = ""
    var unlock_time: String = ""
    var update_time: String = ""
    var share_cover: String = ""
    var share_subtitle: String = ""
    var share_title: String = ""
    var report_name: String = ""
    var isTopic: Boolean = false
    var isUnitUpdate: Boolean = false//手动起的一个状态变量进行页面单位信息更新提醒
    var isTopicUpdate: Boolean = false//手动起的一个状态变量进行页面单元主题信息更新提醒
    var topicId: Int = 0//如果自己是主题就是自己的id，否则是主题的id
    var topicTitle: String = ""
    var topicIndex: Int = 0//内容级别是主题时，取自己的order_value，内容级别是单元时，取主题的order_value
    var backdrop: String = ""

    // The flags above in function form, as some sections call them.
    @JvmName("isTopicFlag") fun isTopic() = isTopic
    /**
     * Each JvmName gives the function its own JVM name, so it does not clash with the getter
     * generated for the property it mirrors.
     */
    @JvmName("isUnitUpdateFlag") fun isUnitUpdate() = isUnitUpdate
    @JvmName("isTopicUpdateFlag") fun isTopicUpdate() = isTopicUpdate
    @JvmName("isPunchedFlag") fun is_punched() = is_punched
    @JvmName("isFinishedFlag") fun is_finished() = is_finished
    @JvmName("isListenFlag") fun is_listen() = is_listen
    @JvmName("isUnlockedFlag") fun is_unlocked() = is_unlocked

    /**
     * Gson reads this field through JSONObjectDeserializer instead of by reflection.
     */
    @JsonAdapter(JSONObjectDeserializer::class)
    var parentSchool: JSONObject? = null

    /**
     * Null detail gives false, and is_listen == 1 passes every check. Otherwise has_access must
     * not be false, is_unlocked must be true and is_overdue must not be true. A null courseAuth
     * passes both auth checks, so is_listen 0, is_unlocked true and courseAuth null gives true.
     */
    fun hasAccess(detail: SysContentBean?): Boolean {
        return if (detail != null) {
            if ((detail.courseAuth?.has_access != false || is_listen == 1) && (is_unlocked || is_listen == 1)) {
                if (detail.courseAuth?.is_overdue != true || is_listen == 1) true else false
            } else false
        } else false
    }
}
