/*
 * Shows the user's course rewards as a horizontal, full-screen list. initView sets the list's item
 * margins and the back button. requestData fetches the rewards and keeps only the types in
 * CourseRewardsType.REWARDS. It then builds a fresh layout manager and CourseRewardItemAdapter, or
 * shows an animated empty tip when nothing is left. A broadcast on the refresh action calls
 * reloadData, but only for non-guest users, so the list can be refreshed from elsewhere in the
 * app.
 */
package com.peltara.eduai.course.reward.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.platformcore.utils.device.DeviceUtil
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.course.reward.CourseRewardsType
import com.peltara.eduai.course.reward.adapter.CourseRewardItemAdapter
import com.peltara.eduai.course.reward.entity.RewardsDetailBean
import com.peltara.eduai.databinding.ActivityCourseRewardListBinding
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.objects.decoration.LinearDecoration
import com.peltara.eduai.objects.wrapper.ReceiverPair

class CourseRewardsActivity : BA<ActivityCourseRewardListBinding>(R.layout.activity_course_reward_list) {

    companion object{
        @JvmStatic
        fun launch(a: Activity) {
            PageLauncher.start(a, CourseRewardsActivity::class.java)
        }
    }
    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Any sender of the REFRESH_COURSE_REWARDS action triggers a reload. Guests are skipped, so
     * their page keeps what it already shows.
     */
    override fun generateReceiver(): ReceiverPair? {
        return ReceiverPair().apply {
            this.filter = IntentFilter("com.peltara.eduai.REFRESH_COURSE_REWARDS")
            this.receiver = object :BroadcastReceiver(){
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (!ClientN.isGuest()){
                        reloadData()
                    }
                }

            }
        }
    }

    override fun initView(binding: ActivityCourseRewardListBinding) {
        val normalMargin = dip2px(30f)
        // notched devices without a reported notch size fall back to 40dp
        val notchPixels = if (DeviceUtil.hasNotch()) DeviceUtil.getNotchPixels() else 0
        val leftOffset = if (notchPixels == 0 && DeviceUtil.hasNotch()) dip2px(40f) else notchPixels

        val decoration = LinearDecoration(normalMargin, 0)
        // Only the left margin includes the notch offset; the right side keeps the plain margin.
        decoration.leftMargin = leftOffset + normalMargin
        decoration.rightMargin = normalMargin
        binding.rvRewards.addItemDecoration(decoration)

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun requestData() {
        mBinding?.apply {
            httpGet("api/m-course/activity/userCCActivityReward").resultList(RewardsDetailBean::class.java)
                .subscribe {
                    // The response list is copied before filtering, so the adapter gets its own
                    // list.
                    val rewards = ArrayList(it)
                    //完课奖励 不展示 任务
                    val finalRewards = rewards.filter { it.type in CourseRewardsType.REWARDS.types  }
                    // The layout manager and adapter are rebuilt on every response, so a reload
                    // replaces the whole list rather than appending to it.
                    rvRewards.layoutManager = LinearLayoutManager(self, LinearLayoutManager.HORIZONTAL, false)
                    rvRewards.adapter = CourseRewardItemAdapter(this@CourseRewardsActivity, finalRewards)
                    // The empty tip is visible exactly when the filtered list is empty. The
                    // animated image is loaded only in that case.
                    vEmptyTip.root.setVisibility( if (finalRewards.isNotEmpty()) View.GONE else View.VISIBLE)
                    if (finalRewards.isEmpty()) {
                        imageLoad(R.drawable.app_mty)
                            .apng()
                            .into(vEmptyTip.ivCommonFilterEmpty)
                    }

                }
        }
    }

}
