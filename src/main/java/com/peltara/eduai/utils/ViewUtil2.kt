package com.peltara.eduai.utils

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.ColorInt
import com.peltara.eduai.global.Enums
import com.peltara.eduai.objects.span.LabelSpan

/**
 * The label is appended to text, and LabelSpan covers only the label. For example, "ab" + "cd"
 * spans 2..4.
 */
fun TextView.setTextAndLabel(text: String, label: String, textSize: Float, rawTextSize: Float, @ColorInt color: Int = Enums.theme_green) {
    val spannableString = SpannableString(text + label)
    val span =
        LabelSpan(color, textSize, rawTextSize)
    spannableString.setSpan(span, text.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannableString
}
