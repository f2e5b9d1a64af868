/*
 * Binds one course row per position. For each row it sets a section header, a purchase state or
 * price, an activity tag, a shortened gift tag, a rounded cover and a click action. The
 * isRecommend flag chooses which first-of-type flag on the course controls the header.
 */
package com.peltara.eduai.family.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.utils.MathUtil
import com.peltara.eduai.R
import com.peltara.eduai.adapter.MTS
import com.peltara.eduai.databinding.ModuleFamilyFamilyLessonBinding
import com.peltara.eduai.entity.family.FamilyCourseBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.utils.image.ImageLoader

/**
 * 首页课程列表布局
 */
class FamilyLessonModule(val a: Activity, val type: Int, val list: MutableList<FamilyCourseBean>, private val isRecommend: Boolean) :
    MTS<ModuleFamilyFamilyLessonBinding>(type, R.layout.module_family_family_lesson) {

    /**
     * Claims positions 0 to list.size - 1. With 4 courses it claims 0 to 3 and leaves position 4
     * for the footer.
     */
    override fun checkViewType(position: Int): Int {
        return if (position < list.size) {
            type
        } else {
            -1
        }
    }

    /**
     * Every view is set to visible or gone on each branch, so a recycled row never keeps another
     * course's labels.
     */
    override fun onBind(binding: ModuleFamilyFamilyLessonBinding, pos: Int, holder: RecyclerView.ViewHolder) {
        // 根据 isRecommend 判断该课程是否为该类型的第一个，是则显示类型标题
        val course: FamilyCourseBean = list.get(pos)
        // && binds tighter than ||. That means recommendTypeFirst is read only in recommend mode
        // and normalTypeFirst only otherwise.
        if (isRecommend && course.recommendTypeFirst || !isRecommend && course.normalTypeFirst) {
            binding.tvType.visibility = View.VISIBLE
            binding.tvType.text = course.typeTitle
        } else {
            binding.tvType.visibility = View.GONE
        }

        //课程标题
        binding.tvTitle.text = course.title
        //显示数据状态
        if (course.authed) {
            // A bought course hides the price and shows a state: home_report for "experience",
            // home_bought for any other type.
            binding.tvPrice.visibility = View.GONE
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.text = when (course.type) {
                "experience" -> a.getString(R.string.home_report)
                else -> a.getString(R.string.home_bought)
            }
        } else {
            // 是否可以购买
            binding.tvState.visibility = View.GONE
            // A course with no saleInfo shows no price at all.
            if (null != course.saleInfo) {
                binding.tvPrice.visibility = View.VISIBLE
                val saleInfo: FamilyCourseBean.FamilyCourseSaleInfoBean? = course.saleInfo
                // Missing or unparseable prices become -1f. If both fail, they compare equal and
                // the single-price branch is taken.
                val minPrice = MathUtil.parseFloat(saleInfo?.min_price, -1f)
                val maxPrice = MathUtil.parseFloat(saleInfo?.max_price, -1f)
                // Only the comparison uses the parsed floats; the text uses the raw strings.
                // "0"/"0" shows home_free, "9.9"/"9.9" shows home_price with "9.9", and
                // "9.9"/"19.9" shows home_price_section with both strings.
                if (minPrice == maxPrice) { //只有一个价格
                    if (minPrice == 0f) { //免费
                        binding.tvPrice.text = a.getString(R.string.home_free)
                    } else {
                        binding.tvPrice.text = a.getString(R.string.home_price, saleInfo?.max_price)
                    }
                } else {
                    binding.tvPrice.text = a.getString(R.string.home_price_section, saleInfo?.min_price, saleInfo?.max_price)
                }
            } else {
                binding.tvPrice.visibility = View.GONE
            }
        }

        //活动标签
        if ((course.saleInfo?.activity_tag != null) && course.saleInfo?.activity_tag!!.isNotEmpty()) {
            // The tag is shown only when saleInfo exists and activity_tag is non-null and
            // non-empty.
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = course.saleInfo!!.activity_tag
        } else {
            binding.tvTip.visibility = View.GONE
        }

        //赠送标签
        if (course.sub_title.isEmpty()) { //没有内容
            // An empty sub_title hides the whole gift tag container.
            binding.flGiftTip.visibility = View.GONE
        } else {
            binding.flGiftTip.visibility = View.VISIBLE
            // The background is orange for "experience" and blue for every other type.
            when (course.type) {
                "experience" -> binding.flGiftTip.setBackgroundResource(R.drawable.home_label_orange)
                else -> {
                    binding.flGiftTip.setBackgroundResource(R.drawable.home_label_blue)
                }
            }

            val buffer: StringBuffer = StringBuffer()
            // A 12-character sub_title becomes its first 10 characters plus "...". A title of
            // exactly 10 characters is kept whole.
            if (course.sub_title.length > 10) {
                val subTitle = course.sub_title.substring(0, 10)
                buffer.append(subTitle).append("...")
            } else {
                buffer.append(course.sub_title)
            }
            binding.tvGiftTip.text = buffer
        }

        //封面图
        val builder = ImageLoader.with(a).load(course.cover).round(d2p(10f), d2p(10f), d2p(10f), d2p(10f))
        // The cover loads through the Activity, with d2p(10f) passed for each of the four corners.
        builder.into(binding.ivCover)

        //点击事件
        binding.clFamily.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener is reset on every bind, so it captures the course currently at this
                // position.
                PageLauncher.toJumpFromCoursePackage(
                    a,
                    course.id,
                    course.course_id,
                    course.type,
                    course.content_type,
                    course.authed,
                    course.spu_id
                )
            }
        })
    }
}
