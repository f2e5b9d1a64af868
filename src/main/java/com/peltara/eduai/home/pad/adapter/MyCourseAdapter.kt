/*
 * Lists the user's courses through two sections, the course items and a bottom row, followed by an
 * empty section. The count is the course count plus one for the bottom row. It is 0 before setData
 * is called or when the list is empty.
 */
package com.peltara.eduai.home.pad.adapter

import android.app.Activity
import com.peltara.eduai.adapter.MultiTypeAdapter
import com.peltara.eduai.adapter.MultiTypeEmptySection
import com.peltara.eduai.home.pad.entity.MyCourseBean

class MyCourseAdapter : MultiTypeAdapter(){

    private var listMyCourse : MutableList<MyCourseBean>? = null

    override fun getItemCount(): Int {
        // An empty list yields 0 rather than 1, so the bottom row is not shown on its own.
        return listMyCourse?.let {
            if(it.isEmpty()) 0 else (it.size + 1)
        }?:0
    }

    fun setData(a: Activity,list:MutableList<MyCourseBean>){
        listMyCourse = list
        removeAllSections()
        addSection(MyCourseItemModule(a,0,list))
        addSection(MyCourseBottomModule(a,1,list))
        addSection(MultiTypeEmptySection())
        notifyDataSetChanged()
    }
}
