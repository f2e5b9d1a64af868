/*
 * Kotlin helpers for views, intents and lists. The margin setters change margins in place, and
 * only on views whose layout params hold margins. Intents are pointed at a class through the
 * application context. A RecyclerView gets a linear layout manager.
 */
package com.example.platformcore

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.app.BaseApp

/** Points the intent at [cls] in this app and returns it. */
fun Intent.from(cls: Class<*>): Intent = setClass(BaseApp.context, cls)

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // If the params are null or lack margins, the call does nothing.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.setMargins(left, top, right, bottom)
    // Assigning the params back makes the view lay itself out again.
    layoutParams = lp
}

fun View.setLeftMargin(px: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.leftMargin = px
    layoutParams = lp
}

fun setRightMargin(view: View, px: Int) {
    val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.rightMargin = px
    view.layoutParams = lp
}

fun RecyclerView.setLayoutLinear(context: Context, orientation: Int = RecyclerView.VERTICAL) {
    // false keeps the item order unreversed.
    layoutManager = LinearLayoutManager(context, orientation, false)
}
