/*
 * Binds each RewardsDetailBean to a reward card: its cover, type marker, title, course title and
 * claim state. The claim button sends logged-in users to CourseRewardUtil.handleSingleReward with
 * the course and activity ids. Anyone else gets the login/register prompt.
 */
package com.peltara.eduai.course.reward.adapter

import android.view.View

import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.course.reward.CourseRewardUtil
import com.peltara.eduai.course.reward.entity.RewardsDetailBean
import com.peltara.eduai.databinding.ItemCourseRewardsBinding
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN

class CourseRewardItemAdapter(val a: BaseActivity, rewards: List<RewardsDetailBean>) :BaseBindingAdapter<RewardsDetailBean,ItemCourseRewardsBinding>(rewards,R.layout.item_course_rewards){
    override fun onBind(
        binding: ItemCourseRewardsBinding,
        bean: RewardsDetailBean,
        pos: Int,
        holder: BaseBindingHolder
    ) {
        // An empty reward_pic falls back to the bundled default cover. Both paths use the same
        // 8-unit rounding.
        if (bean.reward_pic.isNotEmpty()){
            imageLoad(bean.reward_pic).round(d2p(8f).toInt()).into(binding.ivRewardCover)
        }else{
            imageLoad(R.drawable.default_course_reward).round(d2p(8f).toInt()).into(binding.ivRewardCover)
        }
        val markResId = CourseRewardUtil.getCourseRewardMarker(bean.type)

        // A marker id of 0 means the type has no marker, so the view is hidden. Visibility is set
        // in both branches because holders are reused.
        if (markResId != 0){
            binding.ivRewardMarker.visibility = View.VISIBLE
            imageLoad(markResId).into(binding.ivRewardMarker)
        }else
            binding.ivRewardMarker.visibility = View.GONE

        val rewardTitle = bean.reward_title
        // An empty title is replaced with fixed fallback text.
        binding.tvRewardTitle.text = if (rewardTitle.isNotEmpty()) rewardTitle else "恭喜获得神秘宝箱"

        binding.tvRewardCourseTile.text = bean.course_title
        //领取状态
        if (bean.is_received == 1){
            // Only is_received == 1 counts as claimed; any other value shows the unclaimed state.
            // Both branches set text, alpha and enabled, so a recycled row never keeps the
            // previous item's look.
            binding.tvRewardReceiveInfo.text= "领取时间：${bean.receive_time}"
            binding.tvReceiveState.text = "已领取"
            binding.tvReceiveState.alpha = 0.6f
            binding.tvReceiveState.isEnabled = false
        }else{
            binding.tvRewardReceiveInfo.text= "未领取"
            binding.tvReceiveState.text = "领取"
            binding.tvReceiveState.alpha = 1f
            binding.tvReceiveState.isEnabled = true
        }

        // The listener is reattached on every bind and captures this bean's ids. On claimed rows
        // the button is disabled, so the click does not fire.
        binding.tvReceiveState.setOnClickListener {
            if (ClientN.isLogin()){
                CourseRewardUtil.handleSingleReward(a, bean.course_id,bean.activity_id)
            }else{
                RTUser.showLoginRegister("完课奖励")
            }
        }
    }
}
