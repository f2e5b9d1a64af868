/*
 * Builds the course dialogs in code on top of IvyDialog layouts. The parent check picks a
 * landscape or portrait dialog class from the activity's orientation. The share dialog chains two
 * requests and broadcasts a refresh on success. The host dialog stores a base URL preference and
 * re-initializes the app environment from it. KeyBoardAdapter is an inner class, so each instance
 * belongs to a DialogUtil.
 */
package com.peltara.eduai.module.school.system.ui

import android.app.Activity
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.Executors
import com.example.platformcore.Toolkit
import com.example.platformcore.utils.env.AppEnvUtil
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.R
import com.peltara.eduai.base.IvyDialog
import com.peltara.eduai.config.AppEnvConfig
import com.peltara.eduai.global.IntentAction
import com.peltara.eduai.network.Http
import com.peltara.umeng.entity.share.ShareDataBean

/**
 * Course dialogs: share to unlock a course, the parent check, and (test builds) the switch of the
 * server host.
 */
class DialogUtil {

    /** The parent check ("a x b = ?"), landscape or portrait as the activity is; callback(true) on the right answer. */
    fun showParentVerifyDialog(activity: Activity, callback: (Boolean) -> Unit) {
        // Any orientation other than landscape, including undefined, takes the portrait dialog.
        val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (landscape) {
            ParentVerifyLandscapeDialog(this, callback, activity, activity, R.layout.dialog_landscape_parent_verify).show()
        } else {
            ParentVerifyPortraitDialog(this, callback, activity, activity, R.layout.dialog_portrait_parent_verify).show()
        }
    }

    /**
     * A locked course that opens by sharing: the share button reports the share of courseId, then
     * asks for the unlocked access, and the route line reloads when it is granted.
     */
    fun showLandscapeShareUnlockDialogTwo(activity: Activity, courseId: Int, share: ShareDataBean) {
        object : IvyDialog(activity, R.layout.dialog_share_unlock_landscape_two) {
            /**
             * onViewCreated gets the dialog's view and adds a centered box over it holding the
             * prompt, the share button and a cancel button.
             */
            override fun onViewCreated(view: View) {
                val root = view as ViewGroup
                val box = LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                }
                box.addView(TextView(activity).apply { text = "分享课程即可解锁哦～" })
                box.addView(Button(activity).apply {
                    id = R.id.ivyShareBtn
                    text = "分享解锁"
                    setOnClickListener {
                        // flatMap runs the share report first and requests the unlocked access
                        // only after it emits. An error in either call lands in the one failure
                        // toast, and the dialog stays open so the share can be retried.
                        Http.post("api/m-course/shareCourse/shareCourse")
                                .form("courseId", courseId)
                                .result()
                                .flatMap {
                                    Http.get("api/m-course/shareCourse/getUnlockedAuth")
                                            .form("courseId", courseId)
                                            .result()
                                }
                                .subscribe({
                                    // On success the dialog closes and REFRESH_SYS_HOME_LIST is
                                    // broadcast so receivers of that action can reload.
                                    dismiss()
                                    Toolkit.toast("课程已解锁")
                                    Executors.sendBroadcast(IntentAction.REFRESH_SYS_HOME_LIST)
                                }, { Toolkit.toast("解锁失败，请稍后重试") })
                    }
                })
                box.addView(Button(activity).apply {
                    text = "取消"
                    setOnClickListener { dismiss() }
                })
                root.addView(box, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }.show()
    }

    /** Test builds: sets the host requests go to (empty text goes back to the environment's own host). */
    fun showChangeUrlPrefixPortaitDialog(activity: Activity) {
        object : IvyDialog(activity, R.layout.dialog_test_change_base_url) {
            override fun onViewCreated(view: View) {
                val root = view as ViewGroup
                val box = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
                val input = EditText(activity).apply {
                    id = R.id.etBaseUrl
                    hint = "http://host:port/"
                    // The field starts with the stored custom host, or empty when none is set.
                    setText(AppEnvConfig.getDivHostUrl() ?: "")
                }
                box.addView(TextView(activity).apply { text = "当前地址：" + AppEnvUtil.getNetworkUrl() })
                box.addView(input)
                box.addView(Button(activity).apply {
                    id = R.id.ivyConfirmBtn
                    text = "确定"
                    setOnClickListener {
                        var url = input.text.toString().trim()
                        if (url.isNotEmpty() && !url.endsWith("/")) url += "/"
                        // The value is saved first because initAppEnv is then given getDivHostUrl,
                        // which reads it back. The toast then shows the URL the environment now
                        // reports.
                        SPUtils.getInstance().put(AppEnvConfig.DIV_HOST_URL, url)
                        AppEnvUtil.initAppEnv(AppEnvConfig.getAAppEnvInfo(), AppEnvConfig.getDivHostUrl())
                        Toolkit.toast("已切换到 " + AppEnvUtil.getNetworkUrl())
                        dismiss()
                    }
                })
                root.addView(box, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }.show()
    }

    /** The number keys of the parent check. */
    inner class KeyBoardAdapter(private val keys: List<Int>, private val onKey: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each key cell is the inflated item layout with a TextView added in code under id
         * tvKeyNumber, which onBindViewHolder looks up.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = LayoutInflater.from(parent.context).inflate(R.layout.item_keyboard_number, parent, false) as ViewGroup
            val key = TextView(parent.context).apply {
                id = R.id.tvKeyNumber
                gravity = Gravity.CENTER
                textSize = 24f
            }
            item.addView(key, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return object : RecyclerView.ViewHolder(item) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // keys holds the numbers in display order, so the position maps straight to one and a
            // tap hands that number to onKey.
            val number = keys[position]
            holder.itemView.findViewById<TextView>(R.id.tvKeyNumber)?.text = number.toString()
            // The listener is set on every bind, so a recycled cell reports its new number rather
            // than the old one.
            holder.itemView.setOnClickListener { onKey(number) }
        }

        override fun getItemCount() = keys.size
    }
}
