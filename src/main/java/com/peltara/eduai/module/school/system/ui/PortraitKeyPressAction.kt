/*
 * Handles one keypad digit press for the portrait parent check and shares its state with the
 * dialog through Ref holders. The first press sets the tens digit. The second sets the units digit
 * and compares the two-digit number with answer: on a match it dismisses and reports true,
 * otherwise it blanks both digits. Either way, the next press starts over at the tens digit.
 */
package com.peltara.eduai.module.school.system.ui

import com.peltara.eduai.databinding.DialogPortraitParentVerifyBinding

import kotlin.jvm.internal.Ref

class PortraitKeyPressAction(private val dialog: ParentVerifyPortraitDialog,
                             private val leftState: Ref.BooleanRef,
                             private val binding: DialogPortraitParentVerifyBinding,
                             private val chooseLeft: Ref.IntRef,
                             private val chooseRight: Ref.IntRef,
                             private val answer: Ref.IntRef) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (!leftState.element) {
            binding.tvVerifyLeft.text = it.toString()
            chooseLeft.element = it
            leftState.element = true
        } else {
            binding.tvVerifyRight.text = it.toString()
            chooseRight.element = it

            if (chooseLeft.element * 10 + chooseRight.element == answer.element) {
                dialog.dismiss()
                dialog.callback(true)
            } else {
                binding.tvVerifyLeft.text = ""
                binding.tvVerifyRight.text = ""
            }
            leftState.element = false
        }
    }
}
