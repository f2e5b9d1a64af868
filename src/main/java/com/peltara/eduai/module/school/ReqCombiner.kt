/*
 * Merges an activities-info result and an English course result into one combined bean, one value
 * from each source per RxJava combine call.
 */
package com.peltara.eduai.module.school

import com.peltara.eduai.entity.school.ActivitiesInfoBean
import com.peltara.eduai.entity.school.EnglishCourseAndGroupBean
import com.peltara.eduai.entity.school.EnglishCourseBean

import io.reactivex.functions.BiFunction

class ReqCombiner : BiFunction<ActivitiesInfoBean, EnglishCourseBean, EnglishCourseAndGroupBean> {

    /**
     * A new bean is built on every call.
     */
    override fun apply(t: ActivitiesInfoBean, u: EnglishCourseBean): EnglishCourseAndGroupBean {
        val result = EnglishCourseAndGroupBean()
        result.activitiesInfo = t
        result.getEnglishCourseDetail = u
        return result
    }

}
