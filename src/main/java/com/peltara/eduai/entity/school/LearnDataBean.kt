package com.peltara.eduai.entity.school

/**
 * A learning record of a lesson; the whole bean is sent as learn_data.
 */
class LearnDataBean {
    var course_id: Int = 0
    var lesson_id: Int = 0
}
