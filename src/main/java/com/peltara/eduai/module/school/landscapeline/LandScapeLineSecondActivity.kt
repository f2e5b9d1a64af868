/*
 * Shows a route-line unit's lessons. start passes the unit's detail as ready-made JSON text under
 * EngUtil.KEY_DETAIL. initView parses it and gives it to EngLessonListHelper, which builds the
 * rows, highlights the suggested lesson and reloads on finish events.
 */
package com.peltara.eduai.module.school.landscapeline

import android.app.Activity
import android.view.ViewGroup
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityLandscapeLineSecondBinding
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.module.school.eng.EngLessonListHelper
import com.peltara.eduai.module.school.eng.EngUtil

/**
 * A unit of the route line: its lessons in order, the one to go on with marked; a tap opens the
 * lesson by its content type.
 */
class LandScapeLineSecondActivity : BA<ActivityLandscapeLineSecondBinding>(R.layout.activity_landscape_line_second) {
    lateinit var detail: EngDetailBean
        private set
    lateinit var lessonList: EngLessonListHelper
        private set

    override fun initView(binding: ActivityLandscapeLineSecondBinding) {
        // If parsing fails, the screen toasts and finishes without building the list, leaving
        // lessonList uninitialized.
        detail = getGsonObject(intent, EngUtil.KEY_DETAIL, EngDetailBean::class.java) ?: run {
            toast("数据错误！")
            finish()
            return
        }
        lessonList = EngLessonListHelper(this, binding.root as ViewGroup, detail)
    }

    override fun isFullScreen() = true

    companion object {
        /**
         * Unlike EngActivityLessonList.start, the caller supplies the JSON text rather than the
         * bean.
         */
        fun start(activity: Activity, detailJson: String) {
            PageLauncher.start(activity, LandScapeLineSecondActivity::class.java, EngUtil.KEY_DETAIL to detailJson)
        }
    }
}
