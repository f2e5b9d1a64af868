/*
 * Keeps the entrance labels in process-wide fields and sends events as name-to-value maps through
 * PageStatisticsUtils.onEvent. play_course reads sourceFrom at send time, so the label set last
 * before the event is the one reported.
 */
package com.peltara.eduai.executor

import com.peltara.umeng.util.statistic.PageStatisticsUtils

/**
 * Statistics context (where the user came from to login, a course, audio or video) and the
 * business events, sent through PageStatisticsUtils.
 */
object RTStatistics {

    @JvmField
    var loginFrom = ""

    @JvmField
    var sourceFrom = ""

    @JvmField
    var audioFrom = ""

    @JvmField
    var videoFrom = ""

    fun setLoginFrom(from: String) {
        loginFrom = from
    }

    fun getSourceFrom(): String = sourceFrom

    fun setSourceFrom(from: String) {
        sourceFrom = from
    }

    fun setAudioFrom(from: String) {
        audioFrom = from
    }

    fun setVideoFrom(from: String) {
        videoFrom = from
    }

    /** One entrance for course, audio and video alike. */
    fun setFrom(from: String) {
        // Each set overwrites the last, so only the latest entrance is kept.
        sourceFrom = from
        audioFrom = from
        videoFrom = from
    }

    fun onEventPair(event: String, vararg params: Pair<String, Any?>) {
        // toMap keeps the last value when a key repeats.
        PageStatisticsUtils.onEvent(event, params.toMap())
    }

    fun onEventPlayCourse(is_free: Boolean, sub_channel: String, course_type: String, content_name: String) {
        onEventPair(
            "play_course", "is_free" to is_free, "sub_channel" to sub_channel,
            "course_type" to course_type, "content_name" to content_name, "source" to sourceFrom
        )
    }

    fun onEventOpenTimetableCourse(isPurchase: Boolean, source: String, subject: String, tag: String) {
        // Here source comes from the caller, not from sourceFrom.
        onEventPair("open_timetable_course", "is_purchase" to isPurchase, "source" to source, "subject" to subject, "tag" to tag)
    }
}
