package com.peltara.eduai.objects.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a linear list: space between neighbouring items, crossSpace on both sides across
 * the list, and leftMargin / rightMargin before the first and after the last item (top and bottom
 * for a vertical list).
 */
class LinearDecoration(private val space: Int, private val crossSpace: Int) : RecyclerView.ItemDecoration() {

    var leftMargin = 0
    var rightMargin = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val start = if (position == 0) leftMargin else space
        val end = if (position == count - 1) rightMargin else 0
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
        if (vertical) {
            outRect.set(crossSpace, start, crossSpace, end)
        } else {
            outRect.set(start, crossSpace, end, crossSpace)
        }
    }
}
