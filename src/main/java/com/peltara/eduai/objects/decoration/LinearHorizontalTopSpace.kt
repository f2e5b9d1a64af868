package com.peltara.eduai.objects.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Horizontal list spacing: space left of every item but the first, and top above every item. */
class LinearHorizontalTopSpace(private val space: Int, private val top: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position > 0) space else 0
        outRect.top = top
    }
}
