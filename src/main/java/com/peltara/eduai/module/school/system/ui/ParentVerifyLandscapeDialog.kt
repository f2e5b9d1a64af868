/*
 * Shows a landscape arithmetic check with a random product question, a ten-key digit pad, and
 * close and clear buttons, and reports the outcome through callback. All input state lives in
 * locals captured by the listeners in onViewCreated. callback gets true only after a correct
 * two-digit entry, and false on back press or close.
 */
package com.peltara.eduai.module.school.system.ui

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.example.platformcore.utils.MathUtil
import com.example.platformcore.utils.ResourceUtil
import com.peltara.eduai.R
import com.peltara.eduai.base.IvyDialog
import com.peltara.eduai.base.extension.setItemDecoration
import com.peltara.eduai.databinding.DialogLandscapeParentVerifyBinding
import com.peltara.eduai.network.internal.Utils
import com.peltara.eduai.objects.decoration.SimpleGridDivider
import com.sobot.chat.utils.ToastUtil

class ParentVerifyLandscapeDialog(private val util : DialogUtil,
                                  private val callback : (Boolean) -> Unit,
                                  private val self : Activity,
                                  dialogActivity: Activity,
                                  theme: Int) : IvyDialog(dialogActivity, theme) {

    override fun onBackPressed() {
        super.onBackPressed()
        callback(false)
    }

    override fun onViewCreated(contentView: View) {
        val binding = getBinding(contentView) as DialogLandscapeParentVerifyBinding

        // leftState is false while waiting for the tens digit and true while waiting for the units
        // digit.
        var leftState = false
        var chooseLeft = 0
        var chooseRight = 0
        var answer = 0

        val leftNumber = Utils.getRandomInt(4, 9)
        val rightNumber = Utils.getRandomInt(4, 9)

        binding.tvQuestion.text = "$leftNumber x $rightNumber ="
        answer = leftNumber * rightNumber

        // 键盘按下按钮
        val adapter = util.KeyBoardAdapter((IntArray(10) { it }).toList()) {
            if (!leftState) {
                binding.tvVerifyLeft.text = it.toString()
                chooseLeft = it
                leftState = true
            } else {
                binding.tvVerifyRight.text = it.toString()
                chooseRight = it

                // Example: question 6 x 7 gives answer 42; pressing 4 then 2 yields 4 * 10 + 2 =
                // 42, so the dialog closes and reports true.
                if (chooseLeft * 10 + chooseRight == answer) {
                    dismiss()
                    callback(true)
                } else {
                    ToastUtil.showToast(self, "答案错误")
                    binding.tvVerifyLeft.text = ""
                    binding.tvVerifyRight.text = ""
                }
                // Reset after either outcome, so a wrong attempt starts the next entry at the tens
                // digit.
                leftState = false
            }
        }

        // Five columns lay the ten keys, 0 through 9, out as two rows.
        binding.rvKeyBoard.layoutManager = GridLayoutManager(self, 5)
        binding.rvKeyBoard.adapter = adapter

        ResourceUtil.getPixel(R.dimen.family_padding_horizontal)

        binding.rvKeyBoard.setItemDecoration(SimpleGridDivider(5, MathUtil.dip2px(24f), MathUtil.dip2px(24f)))
        // 关闭
        binding.ivCloseBtn.setOnClickListener {
            // Dismissed before the callback runs, the same order used on a correct answer.
            dismiss()
            callback(false)
        }
        // 清空
        binding.ivClear.setOnClickListener {
            binding.tvVerifyLeft.text = ""
            binding.tvVerifyRight.text = ""
            leftState = false
        }



    }

}
