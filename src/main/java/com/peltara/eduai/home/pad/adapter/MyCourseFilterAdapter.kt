/*
 * Binds each filter entry into one row that shows either a label or a section header. Entries of
 * type ITEM show a visible label, coloured by filterSelect, and report their position to onClick
 * when tapped. Every other type shows a plain header with no click listener. The adapter never
 * changes selection itself, so the caller must update filterSelect and rebind the rows.
 */
package com.peltara.eduai.home.pad.adapter

import android.graphics.Color
import android.view.View
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.databinding.ItemHomeMyCourseFilterBinding
import com.peltara.eduai.home.pad.entity.MyCourseFilterBean
import com.peltara.eduai.home.pad.entity.MyCourseFilterBean.Filter

class MyCourseFilterAdapter(
    val l: List<MyCourseFilterBean>,
    val onClick: (Int) -> Unit
) : BaseBindingAdapter<MyCourseFilterBean, ItemHomeMyCourseFilterBinding>(l, R.layout.item_home_my_course_filter) {
    override fun onBind(
        binding: ItemHomeMyCourseFilterBinding,
        bean: MyCourseFilterBean,
        pos: Int,
        holder: BaseBindingHolder
    ) {
        // Any filterType other than ITEM falls into the else branch and is drawn as a section
        // header.
        when(bean.filterType){
            Filter.ITEM->{
                binding.tvFilterItem.visibility = View.VISIBLE
                binding.tvFilterSection.visibility = View.GONE
                binding.tvFilterItem.text = bean.filterName
                val gradientDrawable = binding.tvFilterItem.gradientBackground
                // The text colour and the background fill change together, so a selected row gets
                // both its accent text and its tinted fill.
                if (bean.filterSelect) {
                    binding.tvFilterItem.setTextColor(Color.parseColor("#FF00B097"))
                    gradientDrawable.setColor(Color.parseColor("#1108D9BC"))
                } else {
                    binding.tvFilterItem.setTextColor(Color.parseColor("#FF3F3F3F"))
                    gradientDrawable.setColor(Color.TRANSPARENT)
                }
                // The position is captured at bind time, and the tap only reports it to the
                // callback.
                binding.tvFilterItem.setOnClickListener { onClick.invoke(pos) }
            }
            else->{
                binding.tvFilterItem.visibility = View.GONE
                binding.tvFilterSection.visibility = View.VISIBLE
                binding.tvFilterSection.text = bean.filterName
            }
        }
    }
}
