/*
 * Binds purchased-course rows from a list of FamilyResourceBean items through the BS base section,
 * which is given the item layout, activity and list. onBind fills in an english resource's
 * picture, title, subtitle, purchase count and lesson count. It also sets a click handler that
 * tags the source and opens that course's detail page.
 */
package com.peltara.eduai.mine.bought.section

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.example.platformcore.utils.MathUtil
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BS
import com.peltara.eduai.databinding.ItemUserMyBoughtCourseBinding
import com.peltara.eduai.entity.family.FamilyResourceBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTStatistics
import com.peltara.eduai.utils.ImageLoaderUtil

class MyBoughtCourseSection(
    activity: Activity,
    beans: List<FamilyResourceBean>,
    val from: String? = null
) :
    BS<FamilyResourceBean, ItemUserMyBoughtCourseBinding>(
        R.layout.item_user_my_bought_course,
        activity,
        beans
    ) {


    override fun onBind(
        binding: ItemUserMyBoughtCourseBinding,
        bean: FamilyResourceBean,
        pos: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // Only resources of type english are bound; any other type clears the row.
        if (bean.resource_type == "english") {
            ImageLoaderUtil.load(bean.english?.pic_url)
                .fit565CenterCrop()
                .into(binding.ivPic)

            binding.tvTitle.text = bean.english?.title

            binding.tvDesc.text = bean.english?.sub_title

            // A missing english part or buy_num counts as 0 before MathUtil formats it. A fixed
            // Chinese purchase suffix is then appended.
            val tvCount = MathUtil.formatCount(bean.english?.buy_num ?: 0) + "人购买"

            val tvLessonCount = "${bean.english?.unit_num}课时"

            binding.tvCount.text = tvCount
            binding.tvLessonCount.text = tvLessonCount


            // The source tag is set before the launch, so the detail page opens with it already
            // recorded. Null english fields fall back to 0 or an empty string.
            binding.root.setOnClickListener {
                RTStatistics.setSourceFrom("我的_已购买的")
                PageLauncher.toEnglishCourseDetailPage(
                    mActivity,
                    bean.english?.id ?: 0,
                    true,
                    bean.english?.content_type ?: "",
                    "我的_已购买的",
                    bean.english?.package_id ?: 0
                )
            }
        } else {
            // Every view and the click listener are reset so that a reused row keeps nothing from
            // an english resource bound to it earlier.
            binding.ivPic.setImageDrawable(null)
            binding.tvTitle.text = null
            binding.tvDesc.text = null
            binding.tvCount.text = null
            binding.tvLessonCount.text = null
            binding.root.setOnClickListener(null)
        }
    }
}
