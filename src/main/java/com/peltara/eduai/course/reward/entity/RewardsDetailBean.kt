package com.peltara.eduai.course.reward.entity

/**
 * A course reward of the member; is_received is 1 once taken.
 */
class RewardsDetailBean {
    var type: String = ""
    var reward_pic: String = ""
    var reward_title: String = ""
    var course_id: Int = 0
    var course_title: String = ""
    var activity_id: Int = 0
    var is_received: Int = 0
    var receive_time: String = ""
}
