/*
 * Renders the next-level entry row: it claims only rows whose container is marked nextTopicTip,
 * shows that level's title, and on click opens the next level's path map, or asks guests to log
 * in.
 */
package com.peltara.eduai.module.school.landscapeline.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.R
import com.peltara.eduai.adapter.MTS
import com.peltara.eduai.databinding.LandscapeLineNextTipBinding
import com.peltara.eduai.entity.school.eng.EngUnitBeanContainer
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.module.school.landscapeline.LandScapeLineActivity

/**
 *  下一等级入口
 */
class LandScapeLineNextTipSection(
    val a: Activity,
    val type: Int,
    val list: List<EngUnitBeanContainer>
) :
    MTS<LandscapeLineNextTipBinding>(
        type, R.layout.landscape_line_next_tip
    ) {

    override fun onBind(binding: LandscapeLineNextTipBinding, pos: Int, holder: RecyclerView.ViewHolder) {
        // getOrNull skips binding when pos lies beyond the shared list.
        val bean = list.getOrNull(pos) ?: return
        binding.tvTopicTip.text = bean.next_level_title
        // Guests get the login prompt; other users open the map using the package id and
        // next-level id stored on the container.
        binding.flNextLevel.setOnClickListener {
            if (ClientN.isGuest()) {
                RTUser.showLoginRegister("体系课")
            } else {
                LandScapeLineActivity.start(a, bean.package_id, bean.next_level_id)
            }
        }
    }

    /**
     * -1 means this row belongs to another section.
     */
    override fun checkViewType(position: Int): Int {
        return if (isContentType(position)) {
            type
        } else {
            -1
        }
    }

    // 是否是内容类型
    private fun isContentType(position: Int): Boolean {
        // The size check comes before get, and the string must match the topicType set by the
        // adapter.
        return list.size > position && list.get(position).topicType == "nextTopicTip"
    }

}
