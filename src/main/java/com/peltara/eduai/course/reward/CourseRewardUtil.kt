package com.peltara.eduai.course.reward

import android.app.AlertDialog
import com.example.platformcore.Executors
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.course.reward.activity.CourseRewardsActivity
import com.peltara.eduai.global.IntentAction
import com.peltara.eduai.global.RTConstants

/**
 * Course completion rewards: whether a course has rewards waiting (checkCCActivity), and taking
 * one (getRewardByCCActivity). A taken reward is announced with REFRESH_COURSE_REWARDS.
 */
object CourseRewardUtil {

    /** The marker drawn on a reward's cover, 0 when its type has none. */
    fun getCourseRewardMarker(type: String): Int = when (type) {
        "course_early" -> R.drawable.course_reward_marker_early
        else -> 0
    }

    /**
     * Asks whether the course has rewards not taken yet; with [showDialog] the member is offered to
     * go and take them in the reward list.
     */
    fun handleRewardsState(a: BaseActivity, courseId: Int, showDialog: Boolean) {
        a.httpGet(RTConstants.getRewardsState)
            .form("course_id", courseId)
            .silent()
            .result()
            .subscribe { json ->
                val waiting = json.optJSONObject("activity")?.optInt("hasUnReceivedRewards") ?: 0
                if (waiting > 0 && showDialog && !a.isFinishing) {
                    AlertDialog.Builder(a)
                        .setMessage("你有${waiting}个完课奖励还未领取")
                        .setPositiveButton("去领取") { _, _ -> CourseRewardsActivity.launch(a) }
                        .setNegativeButton("稍后", null)
                        .show()
                }
            }
    }

    /** Takes one reward of the course; the server's message tells why not when it refuses. */
    fun handleSingleReward(a: BaseActivity, courseId: Int, activityId: Int) {
        a.httpPost(RTConstants.getRewardByCCActivity)
            .form("course_id", courseId)
            .form("activity_id", activityId)
            .result()
            .subscribe {
                a.toast("领取成功")
                Executors.sendBroadcast(IntentAction.REFRESH_COURSE_REWARDS)
            }
    }
}
