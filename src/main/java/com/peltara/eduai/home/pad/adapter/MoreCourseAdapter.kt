/*
 * Shows course groups as rows, each with a title, a logo and a horizontal nested list of that
 * group's courses. When a group has no courses, its header and nested list are hidden. The nested
 * list is bound by MoreCourseItemAdapter using the same Activity. The inner decoration spaces the
 * nested cards apart.
 */
package com.peltara.eduai.home.pad.adapter

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.databinding.ItemHomeMoreCourseBinding
import com.peltara.eduai.entity.family.FamilyTabBean
import com.peltara.eduai.utils.image.ImageLoader

class MoreCourseAdapter(val a : Activity, val l:MutableList<FamilyTabBean.FamilyTabItemBean>) : BaseBindingAdapter<FamilyTabBean.FamilyTabItemBean,ItemHomeMoreCourseBinding>(l,R.layout.item_home_more_course) {

    override fun onBind(
        binding: ItemHomeMoreCourseBinding,
        bean: FamilyTabBean.FamilyTabItemBean,
        pos: Int,
        holder: BaseBindingHolder
    ) {

        //添加分割线
        if(binding.rvItemCourse.getItemDecorationCount() <= 0) {
            // Holders are rebound on reuse, so the decoration is added only when none exists yet;
            // adding it on every bind would stack the left offsets.
            binding.rvItemCourse.addItemDecoration(ItemCourseDecoration())
        }
        if(bean.courses.isNullOrEmpty()){
            binding.llCourseType.visibility = View.GONE
            binding.flItemCourse.visibility = View.GONE
        } else {
            binding.llCourseType.visibility = View.VISIBLE
            binding.flItemCourse.visibility = View.VISIBLE
            binding.tvCourseType.text = bean.title
            // A fresh layout manager and adapter are set on every bind, so a recycled row never
            // shows the previous group's courses.
            binding.rvItemCourse.layoutManager = LinearLayoutManager(holder.itemView.context,LinearLayoutManager.HORIZONTAL,false)
            binding.rvItemCourse.adapter = MoreCourseItemAdapter(a,bean.courses!!)

            //logo 图片处理
            if(bean.courses?.get(0)?.type !="experience"){
                ImageLoader.with(holder.itemView).load(R.drawable.more_course_logo_blue)
                    .into(binding.ivCourseLogo)
            } else {
                ImageLoader.with(holder.itemView).load(R.drawable.more_course_logo_green)
                    .into(binding.ivCourseLogo)
            }
        }
    }

    /**
     * 体验课、录播课横向间距
     */
    inner class ItemCourseDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every card except the first gets the left offset. For example, three cards get
            // offsets of 0, dip2px(50f) and dip2px(50f).
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = dip2px(50f)
            }
        }
    }
}
