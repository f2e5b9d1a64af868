package com.peltara.eduai.entity.school.eng

/**
 * The course, topic and unit a lesson screen works in, handed between screens as JSON. The
 * current lesson is the unit's lesson whose lesson_id is currentLessonId.
 */
class EngDetailBean {
    var courseId: Int = 0
    var courseTitle: String = ""
    var courseBgpic: String = ""
    var currentPackageId: Int = 0
    var currentTopicId: Int = 0
    var currentTopic: EngTopicBean? = null
    var currentUnitId: Int = 0
    var currentUnitIndex: Int = 0
    var currentUnit: EngUnitBean? = null
    var currentLessonId: Int = 0
    var language: String = ""
    var isChinese: Boolean = false
    var bg_color: String = ""
    var bgColor: String = DEFAULT_BG_COLOR
    var operate_type: String = ""
    var subject: String = ""
    var editionTitle: String = ""
    var contentType: String = ""
    var boughtInfo: EngBoughtInfoBean? = null
    var progress: Progress? = null
    // What one finished lesson adds to boughtInfo's complete_progress.
    var perLessonProgress: Double = 0.0

    class Progress {
        // node_ids of the finished lessons.
        var finished: MutableList<Int>? = null
    }

    // Index of the current lesson in the unit, -1 when it is not there.
    val currentLessonIndex: Int
        get() = currentUnit?.lessons?.indexOfFirst { it.lesson_id == currentLessonId } ?: -1

    val lesson: EngLessonBean?
        get() = currentUnit?.lessons?.getOrNull(currentLessonIndex)

    // The lesson after the current one; none when the current one is the last or not found.
    val nextLesson: EngLessonBean?
        get() {
            val index = currentLessonIndex
            return if (index < 0) null else currentUnit?.lessons?.getOrNull(index + 1)
        }

    fun hasNextLesson(): Boolean = nextLesson != null

    /**
     * Sets bgColor from bg_color: its first colour ("#RRGGBB" or "#AARRGGBB", several may be
     * joined by commas), or the default when there is none.
     */
    fun parseColors() {
        val first = bg_color.split(",").firstOrNull()?.trim() ?: ""
        bgColor = if (COLOR.matches(first)) first else DEFAULT_BG_COLOR
    }

    companion object {
        private const val DEFAULT_BG_COLOR = "#FFFFFF"
        private val COLOR = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})")
    }
}
