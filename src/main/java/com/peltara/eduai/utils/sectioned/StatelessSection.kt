package com.peltara.eduai.utils.sectioned

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.adapter.holder.BaseRecyclerViewHolder

/**
 * A section over a list without loading / failed states: one row per element, each the layout
 * bound in a BaseRecyclerViewHolder.
 */
abstract class StatelessSection<T>(
    @LayoutRes private val layoutId: Int,
    @JvmField val mActivity: Activity,
    @JvmField val mList: List<T>
) : Section() {

    override fun getContentItemsTotal(): Int = mList.size

    override fun getItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BaseRecyclerViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false))
}
