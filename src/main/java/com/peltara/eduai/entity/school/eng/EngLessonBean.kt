package com.peltara.eduai.entity.school.eng

/**
 * A lesson of a unit. is_finished is 0 once opened and 1 once finished; null means never opened.
 * preloadData holds the lesson's content once fetched ahead of time.
 */
class EngLessonBean {
    var id: Int = 0
    var lesson_id: Int = 0
    var node_id: Int = 0
    var content_id: Int = 0
    var content_type: String = ""
    var title: String = ""
    var announce_audio: String? = null
    var is_finished: Int? = null
    var preloadData: String? = null
    var gameType: String? = null

    // is_finished as a function, for callers that compare it directly.
    @JvmName("isFinishedState")
    fun is_finished(): Int? = is_finished
}
