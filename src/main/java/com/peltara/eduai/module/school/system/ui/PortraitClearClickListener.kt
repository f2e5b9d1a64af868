package com.peltara.eduai.module.school.system.ui

import android.view.View

import com.peltara.eduai.databinding.DialogPortraitParentVerifyBinding
import kotlin.jvm.internal.Ref

/**
 * Blanks both shown digits, so the next key press fills the tens digit again.
 */
class PortraitClearClickListener(private val binding : DialogPortraitParentVerifyBinding,
                                 private val leftState: Ref.BooleanRef) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.tvVerifyLeft.text = ""
        binding.tvVerifyRight.text = ""
        leftState.element = false
    }
}
