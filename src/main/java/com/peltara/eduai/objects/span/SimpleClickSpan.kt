/*
 * Wraps a Kotlin lambda as the span's click handler and sets the paint that the text view uses to
 * draw the spanned range.
 */
package com.peltara.eduai.objects.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Clickable text in color, without underline. */
class SimpleClickSpan(private val color: Int, private val onClick: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
