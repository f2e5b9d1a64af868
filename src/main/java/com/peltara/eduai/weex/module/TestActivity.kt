/*
 * Holds the testers' screen and the dialog that opens any Weex page by hand. The activity's two
 * buttons open either the mini-program test dialog or WeexPageTestDialog. The Weex dialog collects
 * key/value params one pair at a time, then hands the path, a copy of the params and the chosen
 * orientation to WeexUtil.launch. The companion's launch starts the activity from whichever
 * activity is on top.
 */
package com.peltara.eduai.weex.module

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.example.platformcore.utils.activity.ActivityUtil
import com.peltara.eduai.R
import com.peltara.eduai.base.IvyDialog
import com.peltara.eduai.databinding.DialogWeexPageTestBinding
import com.peltara.eduai.module.school.system.ui.MiniProgramTestDialog
import com.peltara.eduai.weex.bridge.WeexUtil

/** The testers' entry (test environment only): the mini-program tester and the Weex page tester. */
class TestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "测试"
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                text = "小程序测试"
                setOnClickListener {
                    MiniProgramTestDialog("", "", this@TestActivity, this@TestActivity, R.layout.dialog_mini_program_test).show()
                }
            })
            addView(Button(context).apply {
                text = "Weex页面测试"
                setOnClickListener { WeexPageTestDialog(this@TestActivity).show() }
            })
        })
    }

    /** Opens a Weex page by path, with key/value params and the chosen orientation. */
    class WeexPageTestDialog(activity: Activity) : IvyDialog(activity, R.layout.dialog_weex_page_test) {
        /**
         * Collects the pairs added so far and lives as long as the dialog does; adding a key that
         * is already present replaces its value.
         */
        private val params = HashMap<String, Any?>()

        override fun onViewCreated(view: View) {
            val binding = getBinding<DialogWeexPageTestBinding>(view)
            // Portrait is preselected, so a page opens with isLandscape false unless landscape is
            // picked.
            binding.rbPortraitBtn.isChecked = true
            binding.ivyAddParam.setOnClickListener {
                val key = binding.tvWeexParamKey.text.toString().trim()
                // A blank key adds nothing, but a blank value is stored as an empty string.
                if (key.isEmpty()) return@setOnClickListener
                params[key] = binding.tvWeexParamValue.text.toString().trim()
                // Shows the whole map after each add, so the tester sees every pair that will be
                // sent.
                binding.tvParamsDetail.text = params.toString()
                binding.tvWeexParamKey.setText("")
                binding.tvWeexParamValue.setText("")
            }
            binding.ivyJumpBtn.setOnClickListener {
                val path = binding.tvEditWeexPagePath.text.toString().trim()
                if (path.isEmpty()) {
                    binding.tvTip.text = "请输入页面路径"
                    return@setOnClickListener
                }
                // The params go as a new HashMap, so the launch does not get the dialog's own map.
                WeexUtil.launch(activity, path, HashMap(params), hashMapOf("isLandscape" to binding.rbLandscapeBtn.isChecked))
                // Reached only with a non-blank path; with a blank one the dialog stays open and
                // shows the tip.
                dismiss()
            }
        }
    }

    companion object {
        fun launch() {
            // With no activity on top, nothing is started.
            val activity = ActivityUtil.topActivity() ?: return
            activity.startActivity(Intent(activity, TestActivity::class.java))
        }
    }
}
