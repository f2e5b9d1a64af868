package com.peltara.eduai.base.extension

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** Replaces every item decoration with decoration; null only clears them. */
fun RecyclerView.setItemDecoration(decoration: RecyclerView.ItemDecoration?) {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    if (decoration != null) addItemDecoration(decoration)
}

/** Smoothly scrolls so the item at position ends up centred. */
fun RecyclerView.smoothToCenter(position: Int) {
    smoothTo(position) { context -> CenterSmoothScroller(context) }
}

/** Smoothly scrolls so the item at position ends up at the start (left or top). */
fun RecyclerView.smoothToLeftOrTop(position: Int) {
    smoothTo(position) { context ->
        object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }
}

private inline fun RecyclerView.smoothTo(position: Int, scroller: (Context) -> LinearSmoothScroller) {
    val lm = layoutManager as? LinearLayoutManager ?: return
    val count = adapter?.itemCount ?: 0
    if (position < 0 || position >= count) return
    val s = scroller(context)
    s.targetPosition = position
    lm.startSmoothScroll(s)
}

private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 50f / displayMetrics.densityDpi
}
