/*
 * RecyclerView adapter that shows every item of a list with one data-binding layout.
 * onCreateViewHolder inflates the layout into a binding kept by the holder, and onBindViewHolder
 * passes that binding, cast to B, with the item at the position to the subclass's onBind. The
 * count is read from list each time, so changes to the list still need the usual notify calls.
 */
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
 * One-layout list adapter: each row is the layout bound to B, filled by onBind.
 */
abstract class BaseBindingAdapter<T, B : ViewDataBinding>(val list: List<T>, @LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<BaseBindingHolder>(), BaseKitK {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BaseBindingHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        onBind(holder.binding as B, list[position], position, holder)
    }

    override fun getItemCount(): Int = list.size

    abstract fun onBind(binding: B, bean: T, pos: Int, holder: BaseBindingHolder)
}
