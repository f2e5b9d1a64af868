package com.peltara.eduai.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Fallback section: claims every position no section before it claims and shows an empty,
 * zero-height row there. Added last.
 */
class MultiTypeEmptySection : MTS<ViewDataBinding>(TYPE_EMPTY, 0) {

    companion object {
        const val TYPE_EMPTY = Int.MIN_VALUE + 1
    }

    override fun checkViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(0, 0)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onBind(binding: ViewDataBinding, pos: Int, holder: RecyclerView.ViewHolder) {}
}
