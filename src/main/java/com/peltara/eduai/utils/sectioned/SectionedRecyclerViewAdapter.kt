package com.peltara.eduai.utils.sectioned

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter made of sections laid one after another. Each section instance gets a view
 * type of its own (never reused), so rows of a removed section are not recycled into another.
 */
class SectionedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sections = ArrayList<Section>()
    private val types = HashMap<Section, Int>()
    private var nextType = 0

    fun addSection(section: Section) {
        sections.add(section)
        types.getOrPut(section) { nextType++ }
    }

    fun removeAllSections() {
        sections.clear()
    }

    fun getSections(): List<Section> = sections

    /** The section showing the adapter position. */
    fun getSectionForPosition(position: Int): Section = locate(position).first

    /** The position inside its section of an adapter position. */
    fun getPositionInSection(position: Int): Int = locate(position).second

    private fun locate(position: Int): Pair<Section, Int> {
        var start = 0
        for (section in sections) {
            val count = section.getSectionItemsTotal()
            if (position < start + count) return Pair(section, position - start)
            start += count
        }
        throw IndexOutOfBoundsException("position $position, item count $start")
    }

    override fun getItemCount(): Int = sections.sumOf { it.getSectionItemsTotal() }

    override fun getItemViewType(position: Int): Int = types.getValue(getSectionForPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = types.entries.first { it.value == viewType }.key
        return section.getItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (section, pos) = locate(position)
        section.onBindItemViewHolder(holder, pos)
    }
}
