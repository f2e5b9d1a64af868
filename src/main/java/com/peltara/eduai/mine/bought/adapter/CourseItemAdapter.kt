/*
 * Binds category beans into text items colored by isChose, and reports taps as a position through
 * an optional listener set with setOnItemClick.
 */
package com.peltara.eduai.mine.bought.adapter

import android.graphics.Color
import android.view.View
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.databinding.ItemUserCourseItemBinding
import com.peltara.eduai.entity.school.HomeSchoolCategoryBean

/// des: 我的已购 - 课程
class CourseItemAdapter(list: MutableList<HomeSchoolCategoryBean>)
    : BaseBindingAdapter<HomeSchoolCategoryBean, ItemUserCourseItemBinding>(list, R.layout.item_user_course_item) {

    /**
     * Stays null until setOnItemClick is called; until then taps do nothing.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClick(itemListener: OnItemClickListener) {
        listener = itemListener
    }

    override fun onBind(binding: ItemUserCourseItemBinding, bean: HomeSchoolCategoryBean, pos: Int, holder: BaseBindingHolder) {
        binding.tvItem.text = bean.title
        // A chosen item gets green text on a pale green background; any other item gets dark gray
        // text on light gray. Both branches set both colors, so reused rows never keep old colors.
        if (bean.isChose) {
            binding.tvItem.gradientBackground.setColor(Color.parseColor("#DDF3F0"))
            binding.tvItem.setTextColor(Color.parseColor("#00B097"))
        } else {
            binding.tvItem.gradientBackground.setColor(Color.parseColor("#ECECEC"))
            binding.tvItem.setTextColor(Color.parseColor("#555555"))
        }
        // The listener is replaced on every bind.
        binding.root.setOnClickListener(View.OnClickListener {
            // Reports the position given at bind time; any change to isChose is left to the
            // listener.
            listener?.onItemClick(pos)
        })
    }
}
