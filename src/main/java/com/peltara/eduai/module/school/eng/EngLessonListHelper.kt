package com.peltara.eduai.module.school.eng

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.example.platformcore.utils.json.GsonHelper
import com.example.platformcore.utils.rxbus.RxBus
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.entity.school.eng.EngLessonBean

/**
 * The lesson list of one unit, shared by the route-line unit screen and the plain unit list: a
 * row per lesson with its state; a tap opens the lesson. It reloads the unit when a lesson or the
 * unit is finished.
 */
class EngLessonListHelper(private val activity: BaseActivity, root: ViewGroup, val detail: EngDetailBean) {
    private val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val title = TextView(activity).apply {
        textSize = 20f
        setPadding(32, 24, 32, 24)
    }

    init {
        val scroll = ScrollView(activity)
        val box = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        box.addView(title)
        box.addView(list)
        scroll.addView(box)
        root.addView(scroll, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        RxBus.getDefault().subscribeAuto(activity, this, object : RxBus.Callback<Intent?>() {
            override fun onEvent(t: Intent?) {
                when (t?.action) {
                    EngUtil.ACTION_FINISH_LESSON, EngUtil.ACTION_FINISH_UNIT, EngUtil.ACTION_REFRESH_SUB_LIST -> reload()
                }
            }
        })
        show()
    }

    val lessons: List<EngLessonBean>
        get() = detail.currentUnit?.lessons ?: emptyList()

    /** Where the child goes on: the first lesson not finished yet, the first one when all are. */
    fun suggestedIndex(): Int = lessons.indexOfFirst { it.is_finished != 1 }.let { if (it < 0) 0 else it }

    fun show() {
        title.text = detail.currentUnit?.title ?: ""
        list.removeAllViews()
        val suggested = suggestedIndex()
        lessons.forEachIndexed { index, lesson ->
            val state = when (lesson.is_finished) {
                1 -> "已学完"
                0 -> "学习中"
                else -> "未学习"
            }
            list.addView(TextView(activity).apply {
                tag = lesson.lesson_id
                text = "${index + 1}. ${lesson.title}  $state"
                textSize = 18f
                gravity = Gravity.CENTER_VERTICAL
                setPadding(32, 24, 32, 24)
                if (index == suggested) setBackgroundColor(Color.parseColor("#FFF3C4"))
                setOnClickListener { open(index) }
            })
        }
    }

    /** Opens the lesson at index with detail pointing at it. */
    fun open(index: Int) {
        val lesson = lessons.getOrNull(index) ?: return
        EngUtil.toEngLesson(activity, detail, lesson, index, lesson.preloadData, null)
    }

    /** Fetches the unit again for its lessons' states. */
    fun reload() {
        EngUtil.unitTopicInfo(activity, detail.courseId, detail.currentTopicId, detail.currentUnitId)
                .silent()
                .resultString()
                .subscribe({ json ->
                    GsonHelper.parseOrNull(json, EngDetailBean::class.java)?.currentUnit?.let {
                        detail.currentUnit = it
                        show()
                    }
                }, { it.printStackTrace() })
    }
}
