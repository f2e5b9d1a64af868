/*
 * Holds one entry of a course learning plan, Serializable so it can be passed along whole, with
 * integer flags for unlock, check-in, finish and today-first state. The companion turns the
 * is_today_first flags of a whole list into one list position.
 */
package com.peltara.eduai.home.pad.entity

import java.io.Serializable

//加入课程列表/课程学习计划
class CourseLearnPlanBean: Serializable {
    var id = 0
    var course_id = 0
    var launch_id = 0
    var course_title = ""
    var topic_id = 0
    var topic_title = ""
    var is_unlock = 0
    var is_checkin = 0
    var unit_cover = ""
    var unit_id = 0
    var unit_title = ""
    var subject = ""
    var is_finished = 0
    var nickname = ""
    var head_img = ""
    var item_type = ""
    var unlock_time = ""
    var show_unlock_time = ""
    var is_today_first = 0

    // The flags above in function form, as the lesson adapter calls them.
    @JvmName("isUnlockFlag") fun is_unlock() = is_unlock
    @JvmName("isCheckinFlag") fun is_checkin() = is_checkin
    @JvmName("isFinishedFlag") fun is_finished() = is_finished


    companion object{
        //根据列表返回今日内容的位置
        fun getTodayFirstPos(listCourse: List<CourseLearnPlanBean>?): Int{
            var hasFound = false
            var todayFirstPos = 0
            listCourse?.forEachIndexed { index, course ->
                if(!hasFound){
                    if(course.is_today_first == 0){
                        // The position is the entry just before the first one whose is_today_first
                        // is 0. For example, flags [1, 1, 0, 1] give index 2 minus 1, which is 1.
                        todayFirstPos = index - 1
                        hasFound = true
                    }
                }
            }
            // If no entry has is_today_first 0, this is the last index. A null or empty list gives
            // -1 here.
            if(!hasFound) todayFirstPos = (listCourse?.size ?: 0) - 1

            // This clamps -1 to 0. That case comes from an empty list or a first entry whose flag
            // is 0.
            return if(todayFirstPos < 0) 0 else todayFirstPos
        }
    }

}
