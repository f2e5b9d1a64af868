package com.peltara.eduai.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.base.BaseKitK

/**
 * Multi-type section: one view type of a MultiTypeAdapter. It claims adapter positions through
 * checkViewType (returning its type, or -1 for positions it does not show) and binds its layout there.
 */
abstract class MTS<B : ViewDataBinding>(type: Int, @LayoutRes private val layoutId: Int) : BaseKitK {

    /** The view type this section shows (subclasses keep their own `type`). */
    val viewType: Int = type

    /** type if this section shows the position, else -1. */
    abstract fun checkViewType(position: Int): Int

    abstract fun onBind(binding: B, pos: Int, holder: RecyclerView.ViewHolder)

    open fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BaseBindingHolder(DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutId, parent, false))

    @Suppress("UNCHECKED_CAST")
    open fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBind((holder as BaseBindingHolder).binding as B, position, holder)
    }
}
