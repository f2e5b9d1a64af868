package com.peltara.eduai.course.reward

/**
 * Kinds of course activity rewards by the server's `type`: the completion rewards the reward list
 * shows, and the tasks it leaves out.
 */
enum class CourseRewardsType(val types: List<String>) {
    /** 完课奖励: given for finishing a course, or part of it, in time. */
    REWARDS(listOf("course_finish", "course_early")),

    /** 任务: check-in and other tasks. */
    TASKS(listOf("task"))
}
