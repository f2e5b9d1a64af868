/*
 * Lets the user enter a mini program user name and page path, pick release or test with two radio
 * buttons, and launch it through IvyModule.launchWXMiniProgram. Fields start from the constructor
 * arguments or from SPUtils, and the jump button saves what was used so the next opening starts
 * from it.
 */
package com.peltara.eduai.module.school.system.ui

import android.app.Activity
import android.view.View
import android.widget.RadioGroup

import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.base.IvyDialog
import com.peltara.eduai.databinding.DialogMiniProgramTestBinding
import com.peltara.eduai.weex.bridge.IvyModule

class MiniProgramTestDialog(private val name : String,
                            private val path : String,
                            private val self : Activity,
                            dialogActivity: Activity,
                            theme: Int) : IvyDialog(dialogActivity, theme) {

    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    override fun onViewCreated(contentView: View) {
        // Release is the default until a mode has been saved; the radio listener below keeps this
        // local in step with the checked button.
        var isOnlineVersion = SPUtils.getInstance().getBoolean(SPUtils.MINIPROGRAM_TEST_MODE, true)

        val binding = getBinding(contentView) as DialogMiniProgramTestBinding
        binding.apply {

            rgBtn.setOnCheckedChangeListener { _, checkedId ->
                isOnlineVersion = checkedId == rbReleaseBtn.id
            }
            // The listener is registered first, so checking the saved choice here also runs it,
            // and the click handler reads the current mode.
            if (isOnlineVersion) {
                rbReleaseBtn.toggle()
            } else {
                rbTestBtn.toggle()
            }

            // A non-empty name wins; otherwise both fields show the last trimmed values the jump
            // button stored, or nothing if none were saved.
            if (name.isNotEmpty()) {
                tvEditUserName.setText(name)
                tvEditMiniProgramPath.setText(path)
            } else {
                tvEditUserName.setText("")
                tvEditMiniProgramPath.setText("")
                tvEditUserName.append(SPUtils.getInstance().getString(SPUtils.MINIPROGRAM_TEST_USERNAME, ""))
                tvEditMiniProgramPath.append(SPUtils.getInstance().getString(SPUtils.MINIPROGRAM_TEST_PAGE_PATH, ""))
            }

            ivyJumpBtn.setOnClickListener {
                IvyModule().launchWXMiniProgram(
                    tvEditUserName.text.toString().trim(),
                    tvEditMiniProgramPath.text.toString().trim(),
                    isRelease = isOnlineVersion
                )
                // Values are stored trimmed, so an empty field is saved empty and reloaded that
                // way next time.
                SPUtils.getInstance().put(SPUtils.MINIPROGRAM_TEST_USERNAME, tvEditUserName.text.toString().trim())
                SPUtils.getInstance().put(SPUtils.MINIPROGRAM_TEST_PAGE_PATH, tvEditMiniProgramPath.text.toString().trim())
                SPUtils.getInstance().put(SPUtils.MINIPROGRAM_TEST_MODE, isOnlineVersion)
            }
        }
    }

}
