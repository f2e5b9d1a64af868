/*
 * Builds a sectioned adapter from three fixed-size sections, one of them hidden, and checks how
 * adapter positions map to sections, in-section positions, view types and binding.
 */
package com.peltara.eduai.base

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.utils.sectioned.Section
import com.peltara.eduai.utils.sectioned.SectionedRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How the sectioned adapter maps adapter positions to its sections' own rows. */
@RunWith(RobolectricTestRunner::class)
class SectionsTest {

    /**
     * Holds a fixed row count and records each position it is asked to bind.
     */
    class TextSection(private val size: Int) : Section() {
        val bound = ArrayList<Int>()
        override fun getContentItemsTotal() = size
        override fun getItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            bound.add(position)
        }
    }

    @Test
    fun positionsMapAcrossVisibleSections() {
        val first = TextSection(2)
        val hidden = TextSection(3).apply { isVisible = false }
        val last = TextSection(1)
        val adapter = SectionedRecyclerViewAdapter()
        listOf(first, hidden, last).forEach { adapter.addSection(it) }
        // Only visible sections count: the 2 rows of first plus the 1 of last give 3, and the
        // hidden section's 3 rows are left out.
        assertEquals(3, adapter.itemCount)
        assertEquals(first, adapter.getSectionForPosition(1))
        assertEquals(last, adapter.getSectionForPosition(2))
        // Positions 0 and 1 belong to first, so position 2 is row 0 of last.
        assertEquals(0, adapter.getPositionInSection(2))
        // The two sections get different view types, so onCreateViewHolder can ask the right
        // section for its holder.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(2))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(2))
        adapter.onBindViewHolder(holder, 2)
        // The section is bound with its own row 0, not with adapter position 2.
        assertEquals(listOf(0), last.bound)
    }
}
