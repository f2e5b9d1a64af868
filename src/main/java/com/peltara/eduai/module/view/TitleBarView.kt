/*
 * Builds a fixed title bar in code. A back arrow at the start walks the context chain to its
 * Activity and calls onBackPressed, and a centred title is first copied from that Activity's
 * title. Later titles arrive only through setTitle.
 */
package com.peltara.eduai.module.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The app's title bar: a back arrow on the left (back, leaving the page) and the title centred.
 * The page title (Activity.setTitle) is shown here by BasicActivity.
 */
class TitleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val backView = TextView(context)

    init {
        val density = resources.displayMetrics.density
        // A 48dp minimum, e.g. 144 px at density 3.
        minimumHeight = (48 * density).toInt()
        backView.text = "‹"
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        backView.setTextColor(Color.parseColor("#333333"))
        backView.gravity = Gravity.CENTER
        backView.setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
        // A base page leaves through exitActivity on back.
        backView.setOnClickListener { findActivity()?.onBackPressed() }
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Read once at construction; a title the activity sets later does not show unless setTitle
        // is called.
        findActivity()?.title?.let { titleView.text = it }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun getTitle(): CharSequence = titleView.text

    private fun findActivity(): Activity? {
        var c: Context? = context
        // Unwraps ContextWrappers until an Activity appears; an application or other non-Activity
        // context ends the loop with null, and the back arrow then does nothing.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
