/*
 * RecyclerView adapter that shows every item of a list with one plainly inflated layout, without
 * data binding. Subclasses fill each row in onBind, which receives the item at the position and
 * the holder wrapping the row view; the count follows the list's size.
 */
package com.peltara.eduai.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.adapter.holder.BaseViewHolder
import com.peltara.eduai.base.BaseKitK

/**
 * One-layout list adapter over plain views: onBind fills each row.
 */
abstract class BaseHolderAdapter<T>(private val list: List<T>, @LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<BaseViewHolder>(), BaseKitK {

    fun getItem(position: Int): T = list[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBind(list[position], position, holder)
    }

    override fun getItemCount(): Int = list.size

    abstract fun onBind(bean: T, pos: Int, holder: BaseViewHolder)
}
