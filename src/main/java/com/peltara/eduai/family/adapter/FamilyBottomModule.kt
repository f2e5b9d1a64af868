/*
 * Supplies the single footer row after the course rows. It binds nothing, so the row shows its
 * layout unchanged.
 */
package com.peltara.eduai.family.adapter

import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.R
import com.peltara.eduai.adapter.MTS
import com.peltara.eduai.databinding.ModuleFamilyFamilyBottomBinding
import com.peltara.eduai.entity.family.FamilyCourseBean

/**
 * 首页主页卡片布局，底部增加间距布局
 */
class FamilyBottomModule(val type: Int, val list: MutableList<FamilyCourseBean>) : MTS<ModuleFamilyFamilyBottomBinding>(type, R.layout.module_family_family_bottom) {
    /**
     * With 4 courses, only position 4 gets this type. Every other position returns -1.
     */
    override fun checkViewType(position: Int): Int {
        return if (position == list.size) {
            type
        } else {
            -1
        }
    }

    override fun onBind(binding: ModuleFamilyFamilyBottomBinding, pos: Int, holder: RecyclerView.ViewHolder) {
    }
}
