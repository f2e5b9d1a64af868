package com.peltara.eduai.objects.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import android.util.TypedValue
import androidx.annotation.ColorInt
import com.example.platformcore.utils.device.DeviceUtil

/**
 * A rounded label after text: the spanned text in white at textSize (sp) on a color background,
 * centred on the line of rawTextSize (sp) text and set off by a small gap.
 */
class LabelSpan(@ColorInt private val color: Int, textSize: Float, rawTextSize: Float) : ReplacementSpan() {

    private val textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, DeviceUtil.displayMetrics())
    private val rawTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, rawTextSize, DeviceUtil.displayMetrics())
    private val padding = textSizePx / 2
    private val gap = textSizePx / 3

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val old = paint.textSize
        paint.textSize = textSizePx
        val width = paint.measureText(text, start, end)
        paint.textSize = old
        return (gap + width + padding * 2).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val oldColor = paint.color
        val oldSize = paint.textSize
        paint.textSize = textSizePx
        val width = paint.measureText(text, start, end)
        // The label is centred on the middle of the surrounding text line.
        val centerY = y - rawTextSizePx / 2 + paint.descent() / 2
        val height = textSizePx + padding / 2
        val rect = RectF(x + gap, centerY - height / 2, x + gap + width + padding * 2, centerY + height / 2)
        paint.color = color
        paint.isAntiAlias = true
        canvas.drawRoundRect(rect, height / 2, height / 2, paint)
        paint.color = Color.WHITE
        val baseline = centerY - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text ?: "", start, end, x + gap + padding, baseline, paint)
        paint.color = oldColor
        paint.textSize = oldSize
    }
}
