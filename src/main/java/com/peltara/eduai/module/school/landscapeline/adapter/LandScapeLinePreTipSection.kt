/*
 * Binds one kind of list row: an entry whose topicType is "preTopicTip" shows its pre_level_title,
 * and tapping it opens LandScapeLineActivity for that entry's package_id and pre_level_id.
 * checkViewType gives this section's type only to such entries and -1 to every other position, so
 * other rows fall to other view types.
 */
package com.peltara.eduai.module.school.landscapeline.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.peltara.eduai.R
import com.peltara.eduai.adapter.MTS
import com.peltara.eduai.databinding.LandscapeLinePreTipBinding
import com.peltara.eduai.entity.school.eng.EngUnitBeanContainer
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.module.school.landscapeline.LandScapeLineActivity

class LandScapeLinePreTipSection(
    val activity: Activity,
    val type: Int,
    val list: List<EngUnitBeanContainer>,
) :
    MTS<LandscapeLinePreTipBinding>(type, R.layout.landscape_line_pre_tip) {
    override fun onBind(binding: LandscapeLinePreTipBinding, pos: Int, holder: RecyclerView.ViewHolder) {
        // A position past the end of the list binds nothing. The click lambda names its parameter
        // nv so that it still refers to the bound entry.
        list.getOrNull(pos)?.let {
            binding.tvTopicTip.text = it.pre_level_title
            binding.flPreLevel.setOnClickListener {nv->
                if (ClientN.isGuest()) {
                    // Guests get the login prompt instead of being sent to the pre-level.
                    RTUser.showLoginRegister("体系课")
                } else {
                    LandScapeLineActivity.start(activity, it.package_id, it.pre_level_id)
                }
            }
        }
    }
    override fun checkViewType(position: Int): Int {
        return if (isContentType(position)) {
            type
        } else {
            -1
        }
    }
    private fun isContentType(position: Int): Boolean {
        return list.size > position && list[position].topicType == "preTopicTip"
    }
}
