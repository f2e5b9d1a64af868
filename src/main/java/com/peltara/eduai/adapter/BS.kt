/*
 * Base for a list section of the sectioned adapter whose rows are data-binding layouts; on binding
 * it takes the item from mList at the position it is given and passes it, with the binding cast to
 * B, to the subclass's onBind.
 */
package com.peltara.eduai.adapter

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.adapter.holder.BaseRecyclerViewHolder
import com.peltara.eduai.utils.sectioned.StatelessSection

/**
 * Binding section over a list: each row is the layout bound to B, filled by onBind.
 */
abstract class BS<T, B : ViewDataBinding>(@LayoutRes layoutId: Int, activity: Activity, beans: List<T>) :
    StatelessSection<T>(layoutId, activity, beans) {

    @Suppress("UNCHECKED_CAST")
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val h = holder as BaseRecyclerViewHolder
        onBind(h.binding as B, mList[position], position, h)
    }

    abstract fun onBind(binding: B, bean: T, pos: Int, holder: RecyclerView.ViewHolder)
}
