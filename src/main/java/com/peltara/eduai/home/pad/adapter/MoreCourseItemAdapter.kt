/*
 * Binds one course card: its title, either a purchase state or a price, an optional activity tag,
 * a shortened subtitle label and a rounded cover. A click on the card hands the course to
 * PageLauncher. Each visibility is set on every branch, so a reused holder never keeps the
 * previous course's state.
 */
package com.peltara.eduai.home.pad.adapter

import android.app.Activity
import android.view.View
import com.example.platformcore.utils.MathUtil
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.databinding.ItemHomeMoreCourseItemBinding
import com.peltara.eduai.entity.family.FamilyCourseBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.utils.image.ImageLoader

class MoreCourseItemAdapter(val a : Activity,val l:ArrayList<FamilyCourseBean>)
  : BaseBindingAdapter<FamilyCourseBean,ItemHomeMoreCourseItemBinding>(l, R.layout.item_home_more_course_item)  {
    override fun onBind(
        binding: ItemHomeMoreCourseItemBinding,
        bean: FamilyCourseBean,
        pos: Int,
        holder: BaseBindingHolder
    ) {
        binding.tvTitle.text = bean.title
        // Bought courses hide the price. Type "experience" shows the report text, and every other
        // type shows the bought text.
        if(bean.authed){ //已购买
            binding.tvPrice.visibility = View.GONE
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.text = when {
                bean.type == "experience" -> a.getString(R.string.more_course_report)
                else -> a.getString(R.string.more_course_bought)
            }
        } else {
            binding.tvState.visibility = View.GONE

            if(bean.saleInfo != null ){
                binding.tvPrice.visibility = View.VISIBLE
                // Both ends default to -1f when they can't be parsed. If both fail, they compare
                // equal but not to 0, so the single-price text is shown with the raw max_price
                // string. Examples: "0" and "0" shows free; "9.9" and "19.9" shows a range.
                val min_price = MathUtil.parseFloat(bean.saleInfo?.min_price, -1f)
                val max_price = MathUtil.parseFloat(bean.saleInfo?.max_price, -1f)
                when {
                    // The comparison is on parsed floats, so "9.90" and "9.9" count as equal, and
                    // only the max_price text is shown.
                    min_price == max_price -> { // 金额相同展示单个金额
                        if(min_price == 0f) {
                            binding.tvPrice.text = a.getString(R.string.more_course_free)
                        }else {
                            binding.tvPrice.text =
                                a.getString(R.string.more_course_price, bean.saleInfo?.max_price)
                        }
                    }
                    else -> {
                        //价格区间展示
                        binding.tvPrice.text =
                            a.getString(R.string.more_course_price_section, bean.saleInfo?.min_price,bean.saleInfo?.max_price)
                    }
                }
            } else {
                binding.tvPrice.visibility = View.GONE
            }
        }
        //是否有活动显示
        when {
            // The tag is checked whether or not the course is bought, so bought cards can show it
            // too.
            !bean.saleInfo?.activity_tag.isNullOrEmpty() -> {
                binding.tvActivity.visibility = View.VISIBLE
                binding.tvActivity.text = bean.saleInfo!!.activity_tag
            }
            else -> {
                binding.tvActivity.visibility = View.GONE
            }
        }
        //课程副标题
        when {
            bean.sub_title.isNullOrEmpty() -> {
                // INVISIBLE keeps the label's layout space, unlike GONE. The background is still
                // reset because the holder may be reused.
                binding.flGiftTip.visibility = View.INVISIBLE
                binding.flGiftTip.setBackgroundResource(R.drawable.home_label_blue)
            }else ->{
                binding.flGiftTip.visibility = View.VISIBLE
                when {
                    bean.type !="experience" ->{
                        binding.flGiftTip.setBackgroundResource(R.drawable.home_label_blue)
                    } else -> {
                    binding.flGiftTip.setBackgroundResource(R.drawable.home_label_orange)
                }
                }
                val stringBuffer = StringBuffer()
                when {
                    // Subtitles longer than 10 characters are cut to their first 10 plus "...". A
                    // 12-character subtitle shows as 13 characters. A subtitle of exactly 10
                    // characters is shown unchanged.
                    bean.sub_title.length > 10 -> {
                        val subTitle100 = bean.sub_title.substring(0,10)
                        stringBuffer.append(subTitle100).append("...")
                    }
                    else -> {
                        stringBuffer.append(bean.sub_title)
                    }
                }
                binding.tvGiftTip.text = stringBuffer
            }
        }

        // The same radius is used at all four corners.
        ImageLoader.with(a).load(bean.cover).round(d2p(26f),d2p(26f),d2p(26f),d2p(26f)).into(binding.ivCover)

        binding.llMoreCourse.setOnClickListener {
            PageLauncher.toJumpFromCoursePackage(
                a,
                bean.id,
                bean.course_id,
                bean.type,
                bean.content_type,
                bean.authed,
                bean.spu_id
            )
        }
    }
}
