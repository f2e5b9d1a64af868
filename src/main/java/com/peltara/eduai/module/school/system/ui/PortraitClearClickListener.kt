package com.peltara.eduai.module.school.system.ui

import android.view.View

import com.peltara.eduai.databinding.DialogPortraitParentVerifyBinding

/**
 * Blanks both shown digits. No stored digit or entry state is changed here.
 */
class PortraitClearClickListener(private val binding : DialogPortraitParentVerifyBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.tvVerifyLeft.text = ""
        binding.tvVerifyRight.text = ""
    }
}
