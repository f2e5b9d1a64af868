/*
 * Adds a TextView extension that appends a label drawn with LabelSpan. Also has helpers for a
 * transparent status bar, status-bar text colour and inflating a data-binding layout with the top
 * activity's inflater.
 */
package com.peltara.eduai.utils

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.ColorInt
import com.peltara.eduai.global.Enums
import com.peltara.eduai.objects.span.LabelSpan

fun TextView.setTextAndLabel(text: String, label: String, textSize: Float, rawTextSize: Float, @ColorInt color: Int = Enums.theme_green) {
    val spannableString = SpannableString(text + label)
    val span =
        LabelSpan(color, textSize, rawTextSize)
    // The span covers only the label characters: text "Math" with label "New" gives the range 4 to
    // 7.
    spannableString.setSpan(span, text.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannableString
}

/**
 * Status bar and binding helpers.
 */
object ViewUtil2 {

    /** Lets the page draw under a transparent status bar. */
    fun performStatusTransparent(activity: android.app.Activity) {
        val window = activity.window
        // The translucent flag must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // statusBarColor has no effect.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        val decor = window.decorView
        // The existing flags are kept by OR-ing the new ones in, so the layout extends under the
        // status bar.
        decor.systemUiVisibility = decor.systemUiVisibility or
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Status bar text: 0 dark, 1 light; null leaves it as it is. */
    fun adjustStatusTextColor(activity: android.app.Activity, color: Int?) {
        color ?: return
        val decor = activity.window.decorView
        val light = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Only 0 sets LIGHT_STATUS_BAR, which gives dark icons; any other value, such as 1 or 5,
        // clears it.
        decor.systemUiVisibility = if (color == 0) decor.systemUiVisibility or light else decor.systemUiVisibility and light.inv()
    }

    /** Inflates a binding layout with the top activity's inflater. */
    fun getBinding(@androidx.annotation.LayoutRes layoutId: Int): androidx.databinding.ViewDataBinding {
        val context = com.example.platformcore.utils.activity.ActivityUtil.topActivity()
            ?: throw IllegalStateException("no activity to inflate with")
        // With a null root and no attachment, the caller must add the returned root view to a
        // parent itself.
        return androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(context), layoutId, null, false)
    }
}
