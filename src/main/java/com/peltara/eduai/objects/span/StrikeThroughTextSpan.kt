/*
 * Replaces a span of text with the same characters drawn at textSize sp and struck by a two-pixel
 * line, both in bgColor. Sizes are converted from sp to pixels once at construction. getSize and
 * draw both measure with textSizePx, so the reserved width equals the line length, while
 * rawTextSizePx only sets the line's height. draw saves the paint's color, size and typeface and
 * puts them back after drawing.
 */
package com.peltara.eduai.objects.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import android.util.TypedValue

import com.example.platformcore.BaseKit
import com.example.platformcore.utils.device.DeviceUtil

class StrikeThroughTextSpan(private val bgColor: Int, val textColor: Int, val textSize: Float, val rawTextSize: Float) : ReplacementSpan(), BaseKit {

    private val textSizePx: Float
    private val rawTextSizePx: Float

    init {
        // The conversion uses the display metrics at construction, so this span does not pick up a
        // later font-scale change.
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, DeviceUtil.displayMetrics())
        rawTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, rawTextSize, DeviceUtil.displayMetrics())
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        paint.textSize = textSizePx
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text == null)
            return

        // 存储原来的颜色
        val oldColor = paint.color
        val oldSize = paint.textSize
        val oldTypeface = paint.typeface

        // 绘制背景颜色
        paint.textSize = textSizePx
        paint.color = bgColor
        val oldWidth = paint.strokeWidth
        // drawLine needs stroke style and width; the text is then drawn with FILL and the old
        // width.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2F
        paint.isAntiAlias = true
        // Works out to top + rawTextSizePx - (y - top) / 2; for example top 0, rawTextSizePx 40 and
        // baseline y 30 give a line at 25.
        val wiggleYOffset = top + (rawTextSizePx - (y - top)) / 2F + rawTextSizePx / 2F
        canvas.drawLine(x, wiggleYOffset, x + paint.measureText(text, start, end), wiggleYOffset, paint)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = oldWidth

        // The text is drawn at the line's baseline y.
        canvas.drawText(text, start, end, x, y.toFloat(), paint)

        // 恢复原来的颜色
        paint.color = oldColor
        paint.textSize = oldSize
        paint.typeface = oldTypeface
    }
}
