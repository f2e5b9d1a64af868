/*
 * Adapter for a row of topic cards. Each card shows a cover, a title and a background colour, and
 * swaps its content for an update tip when updateTip is set. A tap reports the card's position
 * through cb. setCurrentPosition only stores the index, so rows must be rebound before the
 * current-topic marker moves.
 */
package com.peltara.eduai.module.school.landscapeline.adapter

import android.graphics.Color
import android.view.View
import com.example.platformcore.utils.MathUtil
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.databinding.ItemLandscapeLineTopicBinding
import com.peltara.eduai.entity.school.eng.EngTopicBean

class LandScapeLineTopicChooserAdapter(
    val authed: Boolean,
    val l: List<EngTopicBean>,
    val cb: (Int) -> Unit
) : BaseBindingAdapter<EngTopicBean, ItemLandscapeLineTopicBinding>(
    l,
    R.layout.item_landscape_line_topic
) {
    /**
     * -1 matches no row, so no card is marked until a position is set.
     */
    private var currentPos = -1

    override fun onBind(binding: ItemLandscapeLineTopicBinding, bean: EngTopicBean, pos: Int, holder: BaseBindingHolder) {
        // Only the first parsed colour is applied. An empty result falls back to the default
        // colour.
        MathUtil.parseColors(bean.background, ";").let {
            binding.ivyFlTopicContent.gradientBackground.setColor(it.getOrNull(0) ?: Color.parseColor("#A95BFE"))
        }
        imageLoad(bean.cover).thumbnail().into(binding.ivTopicCover)
        if (bean.updateTip) {
            binding.ivyFlTopicContent.visibility = View.GONE
            binding.ivyUpdateTip.visibility = View.VISIBLE
        } else {
            binding.ivyFlTopicContent.visibility = View.VISIBLE
            binding.ivyUpdateTip.visibility = View.GONE
        }
        // The marker shows only for entries with is_listen == 1, and only when the adapter was
        // built with authed set to false.
        binding.ivyTopicMarker.visibility = if (bean.is_listen == 1 && !authed) View.VISIBLE else View.GONE
        if (currentPos == pos) {
            binding.ivCurrentTopicTip.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the tip's space in the layout whether or not the card is marked.
            binding.ivCurrentTopicTip.visibility = View.INVISIBLE
        }
        binding.tvTopicTitle.text = bean.title
        binding.root.setOnClickListener {
            // pos is captured at bind time, so the callback gets the position this row had when it
            // was last bound.
            cb(pos)
        }
    }

    fun setCurrentPosition(pos: Int) {
        currentPos = pos
    }
}
