/*
 * Shows a list of strings as item_simple rows in a sectioned list, with a divider under every row
 * except the last.
 */
package com.peltara.eduai.sections

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.peltara.eduai.R
import com.peltara.eduai.adapter.holder.BaseRecyclerViewHolder
import com.peltara.eduai.databinding.ItemSimpleBinding
import com.peltara.eduai.utils.sectioned.StatelessSection

class SimpleSection(
    val activity: Activity,
    list: List<String>
): StatelessSection<String>(
    R.layout.item_simple,
    activity,
    list
) {

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val binding = (holder as BaseRecyclerViewHolder).binding as ItemSimpleBinding
        binding.tvItem.text = mList[position]
        // The divider is set on both branches because a recycled holder may still carry the state
        // from a previous position.
        if (position != mList.lastIndex) {
            binding.vDivider.showView()
        } else {
            binding.vDivider.dismissView()
        }
    }

}
