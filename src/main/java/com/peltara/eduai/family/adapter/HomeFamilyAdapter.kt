/*
 * Assembles the home course list from a course-row section, a one-row footer section and an empty
 * section. It rebuilds all of them whenever setData supplies a new list.
 */
package com.peltara.eduai.family.adapter

import android.app.Activity
import com.peltara.eduai.adapter.MultiTypeAdapter
import com.peltara.eduai.adapter.MultiTypeEmptySection
import com.peltara.eduai.entity.family.FamilyCourseBean

class HomeFamilyAdapter: MultiTypeAdapter() {
    private var listFamily: MutableList<FamilyCourseBean>? = null

    override fun getItemCount(): Int {
        // 3 courses give 4 items, the rows plus the footer. A null or empty list gives 0, so the
        // footer is never shown alone.
        return if (listFamily.isNullOrEmpty()) {
            0
        } else {
            listFamily!!.size + 1
        }
    }

    fun setData(a: Activity, list: MutableList<FamilyCourseBean>, isRecommend: Boolean) {
        listFamily = list
        // Sections are rebuilt from the new list and flag on every call before the adapter is told
        // to redraw.
        removeAllSections()
        addSection(FamilyLessonModule(a, 0, list, isRecommend))
        addSection(FamilyBottomModule(1, list))
        addSection(MultiTypeEmptySection())
        notifyDataSetChanged()
    }
}
