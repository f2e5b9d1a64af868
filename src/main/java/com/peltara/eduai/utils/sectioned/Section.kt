package com.peltara.eduai.utils.sectioned

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.base.BaseKitK

/**
 * One block of rows in a SectionedRecyclerViewAdapter. Positions given to the section are its
 * own (0 = its first row). A hidden section takes no rows.
 */
abstract class Section : BaseKitK {

    var isVisible = true

    /** Rows of content, whether shown or not. */
    abstract fun getContentItemsTotal(): Int

    /** Rows the section takes in the adapter. */
    fun getSectionItemsTotal(): Int = if (isVisible) getContentItemsTotal() else 0

    abstract fun getItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int)
}
