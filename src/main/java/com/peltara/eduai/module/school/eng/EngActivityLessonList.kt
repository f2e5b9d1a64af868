/*
 * Shows one unit's lesson list. start serializes the detail bean to JSON under EngUtil.KEY_DETAIL.
 * initView parses it back and hands it to EngLessonListHelper, which draws the rows and reloads
 * them when a lesson or unit is finished.
 */
package com.peltara.eduai.module.school.eng

import android.app.Activity
import android.view.ViewGroup
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.EngList2Binding
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.executor.PageLauncher

/**
 * A unit's lesson list (opened from a link through EngUtil.toEngSecondList).
 */
class EngActivityLessonList : BA<EngList2Binding>(R.layout.eng_list2) {
    lateinit var detail: EngDetailBean
        private set
    lateinit var lessonList: EngLessonListHelper
        private set

    override fun initView(binding: EngList2Binding) {
        // If the extra cannot be parsed as a bean, the screen toasts and closes before lessonList
        // is set, so lessonList stays uninitialized.
        detail = getGsonObject(intent, EngUtil.KEY_DETAIL, EngDetailBean::class.java) ?: run {
            toast("数据错误！")
            finish()
            return
        }
        lessonList = EngLessonListHelper(this, binding.root as ViewGroup, detail)
    }

    companion object {
        fun start(activity: Activity?, detail: EngDetailBean) {
            PageLauncher.start(activity, EngActivityLessonList::class.java, EngUtil.KEY_DETAIL to GsonHelper.toJson(detail))
        }
    }
}
