/*
 * Shows purchased-course beans as list rows: onBind fills each row's cover, title, subtitle, buyer
 * and lesson counts, and makes a tap record the source and open that course's detail page.
 */
package com.peltara.eduai.module.school.adapter

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.example.platformcore.utils.MathUtil
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BS
import com.peltara.eduai.databinding.ItemCourseBinding
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTStatistics
import com.peltara.eduai.home.pad.entity.MyCourseBean
import com.peltara.eduai.utils.ImageLoaderUtil

/**
 * The list is cast to List<MyCourseBean> without checking its elements, so a wrong element type
 * only fails later, when it is read as MyCourseBean.
 */
@Suppress("UNCHECKED_CAST")
class MyCourseSection(val a: Activity, l: List<*>, val from: String? = null) :
    BS<MyCourseBean, ItemCourseBinding>(
        R.layout.item_course,
        a,
        l as List<MyCourseBean>
    ) {
    override fun onBind(
        binding: ItemCourseBinding,
        bean: MyCourseBean,
        pos: Int,
        holder: RecyclerView.ViewHolder
    ) {
        ImageLoaderUtil.load(bean.cover).fit565CenterCrop().into(binding.ivPic)
        binding.tvTitle.text = bean.title
        binding.tvDesc.text = bean.sub_title
        // The buyer count adds buy_num and init_buy_num before MathUtil formats it; 40 and 100
        // give 140.
        val countStr: String =
            "${MathUtil.formatCount(bean.buy_num + bean.init_buy_num)}人购买"
        val lessonCountStr = bean.unit_num.toString() + "课时"
        binding.tvCount.text = countStr
        binding.tvLessonCount.text = lessonCountStr
        binding.root.setOnClickListener {
            RTStatistics.sourceFrom = "我的_已购买的"
            PageLauncher.toEnglishCourseDetailPage(
                mActivity,
                bean.id,
                true,
                bean.content_type ?: ""
                ,"我的_已购买的",bean.package_id
            )
        }
    }
}
