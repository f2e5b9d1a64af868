/*
 * Asks a multiplication question and builds a ten-key grid for the answer. The key-press action,
 * the close listener and the clear listener are built here and share the binding. The key action
 * and the clear listener also share one leftState flag, so a clear acts on the entry state the
 * keys read.
 */
package com.peltara.eduai.module.school.system.ui

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.platformcore.utils.MathUtil
import com.peltara.eduai.base.IvyDialog
import com.peltara.eduai.base.extension.setItemDecoration
import com.peltara.eduai.databinding.DialogPortraitParentVerifyBinding
import com.peltara.eduai.network.internal.Utils
import com.peltara.eduai.objects.decoration.SimpleGridDivider
import kotlin.jvm.internal.Ref

/**
 * Portrait twin of ParentVerifyLandscapeDialog: the product of two random numbers entered with two
 * digit keys. callback gets true on the right answer, false on close or back.
 */
class ParentVerifyPortraitDialog(private val util: DialogUtil,
                                 val callback: (Boolean) -> Unit,
                                 private val self: Activity,
                                 dialogActivity: Activity,
                                 theme: Int) : IvyDialog(dialogActivity, theme) {

    override fun onBackPressed() {
        super.onBackPressed()
        // Reported after the base handling, so a back press counts as a failed check.
        callback(false)
    }

    override fun onViewCreated(contentView: View) {
        val binding = getBinding<DialogPortraitParentVerifyBinding>(contentView)
        val leftNumber = Utils.getRandomInt(4, 9)
        val rightNumber = Utils.getRandomInt(4, 9)
        binding.tvQuestion.text = "$leftNumber x $rightNumber ="
        // The product is worked out once; with 7 and 8 the key action is handed 56.
        val answer = Ref.IntRef().apply { element = leftNumber * rightNumber }

        val leftState = Ref.BooleanRef()
        val action = PortraitKeyPressAction(this, leftState, binding, Ref.IntRef(), Ref.IntRef(), answer)
        // Three columns: the ten keys in four rows.
        binding.rvKeyBoard.layoutManager = GridLayoutManager(self, 3)
        // Labels run 1 to 9 then 0: (it + 1) % 10 turns index 9 into 0, so 0 takes the first cell
        // of the fourth row alone.
        binding.rvKeyBoard.adapter = util.KeyBoardAdapter((IntArray(10) { (it + 1) % 10 }).toList(), action)
        binding.rvKeyBoard.setItemDecoration(SimpleGridDivider(3, MathUtil.dip2px(16f), MathUtil.dip2px(16f)))
        binding.ivCloseBtn.setOnClickListener(PortraitCloseClickListener(this))
        binding.ivClear.setOnClickListener(PortraitClearClickListener(binding, leftState))
    }
}
