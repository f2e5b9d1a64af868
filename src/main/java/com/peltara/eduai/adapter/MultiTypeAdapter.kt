package com.peltara.eduai.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter made of MTS sections: a position's view type is the type of the first section (in the
 * order added) that claims it. Subclasses give the item count.
 */
open class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sections = ArrayList<MTS<*>>()

    fun addSection(section: MTS<*>) {
        sections.add(section)
    }

    fun removeAllSections() {
        sections.clear()
    }

    private fun sectionAt(position: Int): MTS<*> =
        sections.firstOrNull { it.checkViewType(position) != -1 }
            ?: throw IllegalStateException("no section claims position $position")

    override fun getItemViewType(position: Int): Int = sectionAt(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = sections.firstOrNull { it.viewType == viewType }
            ?: throw IllegalStateException("no section of type $viewType")
        return section.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        sectionAt(position).onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int = 0
}
