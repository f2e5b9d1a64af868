package com.peltara.eduai.module.school.system.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The parent check: a wrong product clears the digits and lets nothing through; after the clear
 * key, the right one closes the check with true.
 */
@RunWith(RobolectricTestRunner::class)
class ParentVerifyTest {
    @Test
    fun letsThroughOnlyTheRightProduct() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = ArrayList<Boolean>()
        DialogUtil().showParentVerifyDialog(activity) { answers.add(it) }
        val dialog = ShadowDialog.getLatestDialog()
        val (a, b) = dialog.findViewById<TextView>(R.id.tvQuestion).text.split(" x ", " =").filter { it.isNotBlank() }.map { it.trim().toInt() }
        val keys = dialog.findViewById<RecyclerView>(R.id.rvKeyBoard)

        // Presses the keyboard's key of one digit.
        fun press(digit: Int) {
            val adapter = keys.adapter!!
            val key = (0 until adapter.itemCount).map { pos ->
                adapter.createViewHolder(keys, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) }
            }.first { it.itemView.findViewById<TextView>(R.id.tvKeyNumber).text == digit.toString() }
            key.itemView.performClick()
        }

        // Types two digits through the keyboard's keys.
        fun type(number: Int) = listOf(number / 10, number % 10).forEach { press(it) }

        type((a * b + 1) % 100)
        assertTrue(answers.isEmpty())
        assertTrue(dialog.isShowing)
        assertEquals("", dialog.findViewById<TextView>(R.id.tvVerifyLeft).text.toString())

        // A digit cleared away leaves the next two keys to make the whole answer.
        press(a * b / 10)
        dialog.findViewById<View>(R.id.ivClear).performClick()
        type(a * b)
        assertEquals(listOf(true), answers)
        assertFalse(dialog.isShowing)
    }
}
