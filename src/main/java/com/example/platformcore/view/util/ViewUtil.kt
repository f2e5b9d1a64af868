/*
 * Keeps at most one loading dialog per activity, built in code as a spinner above a white message
 * on a translucent dark rounded panel. showLoading reuses the activity's registered dialog,
 * updating its message and cancelability and reshowing it if hidden, or else builds, registers and
 * shows a new one. hideLoadingDialog drops the entry and dismisses the dialog. Activities are weak
 * keys and dialogs sit behind weak references, so a collected dialog simply leads to a fresh one.
 */
package com.example.platformcore.view.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.example.platformcore.utils.MathUtil
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * A loading dialog per activity: a spinner with a message.
 */
object ViewUtil {

    private val dialogs = WeakHashMap<Activity, WeakReference<Dialog>>()

    fun showLoading(a: Activity, cancelable: Boolean, msg: String) {
        // A missing entry and a cleared reference both give null here, which falls through to
        // building a new dialog.
        val shown = dialogs[a]?.get()
        if (shown != null) {
            (shown.window?.decorView?.findViewWithTag<TextView>(MESSAGE_TAG))?.text = msg
            shown.setCancelable(cancelable)
            if (!shown.isShowing) shown.show()
            return
        }
        val pad = MathUtil.dip2px(20f)
        val content = LinearLayout(a).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = MathUtil.dip2px(8f).toFloat()
            }
            addView(ProgressBar(a))
            addView(TextView(a).apply {
                tag = MESSAGE_TAG
                text = msg
                setTextColor(Color.WHITE)
                setPadding(0, pad / 2, 0, 0)
            })
        }
        val dialog = Dialog(a).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            // Removes the entry only if it still points at this dialog, so dismissing an older
            // dialog cannot drop a newer one registered for the same activity.
            setOnDismissListener { if (dialogs[a]?.get() === this) dialogs.remove(a) }
        }
        dialogs[a] = WeakReference(dialog)
        dialog.show()
    }

    fun hideLoadingDialog(a: Activity) {
        // The entry is removed before dismissing, so the dismiss listener then finds nothing to
        // remove, and the next showLoading builds a new dialog.
        val dialog = dialogs.remove(a)?.get() ?: return
        if (dialog.isShowing) dialog.dismiss()
    }

    private const val MESSAGE_TAG = "platformcore_loading_message"
}
