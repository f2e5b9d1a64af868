/*
 * Binds each course filter bean to a single text label and reports taps back to the owner. The
 * bean's filterSelect flag alone chooses the look: selected filters get white text on the
 * highlight fill, others get grey text on a light fill. The adapter only shows the state and
 * forwards the tapped position to onClick; changing which filter is selected is left to the
 * caller.
 */
package com.peltara.eduai.home.pad.adapter

import android.graphics.Color
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.databinding.ItemHomeHomeFilterBinding
import com.peltara.eduai.home.pad.entity.MyCourseFilterBean

class HomeFilterAdapter(val l: List<MyCourseFilterBean>, val onClick: (pos: Int) -> Unit) :
    BaseBindingAdapter<MyCourseFilterBean, ItemHomeHomeFilterBinding>(
        l,
        R.layout.item_home_home_filter
    ) {

    override fun onBind(
        binding: ItemHomeHomeFilterBinding,
        bean: MyCourseFilterBean,
        pos: Int,
        holder: BaseBindingHolder
    ) {
        val gd = binding.tvFilter.gradientBackground
        if (bean.filterSelect) {
            binding.tvFilter.setTextColor(Color.WHITE)
            gd.setColor(Color.parseColor("#FF00B097"))
        } else {
            binding.tvFilter.setTextColor(Color.parseColor("#FF828282"))
            gd.setColor(Color.parseColor("#FFF7F7FA"))
        }
        binding.tvFilter.text = bean.filterName
        // The callback gets the position captured when the row was bound. This code never changes
        // filterSelect, so for the highlight to move the caller must update the beans and refresh
        // the list.
        binding.tvFilter.setOnClickListener {
            onClick(pos)
        }
    }

}
