/*
 * Base for a section of the sectioned adapter that always shows exactly one row, inflated from a
 * data-binding layout. The section creates a holder carrying that binding, and on binding hands
 * the binding, cast to B, and the holder to the subclass's onBind.
 */
package com.peltara.eduai.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.adapter.holder.BaseRecyclerViewHolder
import com.peltara.eduai.utils.sectioned.Section

/**
 * Single-row binding section (headers, empty states) of the sectioned adapter.
 */
abstract class BH<B : ViewDataBinding>(@JvmField val mActivity: Activity, @LayoutRes private val layoutId: Int) : Section() {

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BaseRecyclerViewHolder(DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutId, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val h = holder as BaseRecyclerViewHolder
        // The unchecked cast relies on B being the binding class generated for layoutId.
        onBind(h.binding as B, h)
    }

    abstract fun onBind(binding: B, holder: RecyclerView.ViewHolder)
}
