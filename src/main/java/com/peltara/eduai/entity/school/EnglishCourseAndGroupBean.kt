package com.peltara.eduai.entity.school

/**
 * A course's detail together with its activities, joined by ReqCombiner.
 */
class EnglishCourseAndGroupBean {
    var activitiesInfo: ActivitiesInfoBean? = null
    var getEnglishCourseDetail: EnglishCourseBean? = null
}
