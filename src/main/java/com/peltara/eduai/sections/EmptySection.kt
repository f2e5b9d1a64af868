/*
 * Binds an empty-state section that shows an optional image and text from the layout_section_empty
 * layout. onBind fills the views and keeps the binding, so that setState can later show or hide
 * the whole empty layout.
 */
package com.peltara.eduai.sections

import android.app.Activity
import android.view.View

import androidx.annotation.DrawableRes

import com.peltara.eduai.R
import com.peltara.eduai.adapter.BH
import com.peltara.eduai.databinding.LayoutSectionEmptyBinding

import androidx.recyclerview.widget.RecyclerView

class EmptySection(activity: Activity, val text: String, @DrawableRes val resId: Int = 0): BH<LayoutSectionEmptyBinding>(activity, R.layout.layout_section_empty) {

    /**
     * Calling setState before the first onBind throws, because this lateinit binding is still
     * unset.
     */
    private lateinit var binding: LayoutSectionEmptyBinding

    fun setState(show: Boolean) {
        if (show) binding.emptyLayout!!.emptyLayout.visibility = View.VISIBLE
        else binding.emptyLayout!!.emptyLayout.visibility = View.GONE
    }

    override fun onBind(
        binding: LayoutSectionEmptyBinding,
        holder: RecyclerView.ViewHolder
    ) {
        // With the default resId of 0, the image keeps the layout's own visibility; onBind only
        // makes views visible and never hides them.
        if(resId > 0) {
            binding.emptyLayout!!.emptyLayoutImage.setImageResource(resId)
            binding.emptyLayout.emptyLayoutImage.visibility = View.VISIBLE
        }
        if(!isEmpty(text)) {
            binding.emptyLayout!!.emptyLayoutText.text = text
            binding.emptyLayout.emptyLayoutText.visibility = View.VISIBLE
        }
        this.binding = binding
    }
}
