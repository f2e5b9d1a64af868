package com.peltara.eduai.module.school.eng

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.peltara.eduai.R
import com.peltara.eduai.databinding.EngInteractionBinding

/**
 * Interactive lesson screen (interaction video, action book and native game): its content shows
 * once loaded; onProgress reports the loading (1f = loaded, which hides the loading text).
 */
abstract class EngInteractionActivity : EngContentActivity<EngInteractionBinding>(R.layout.eng_interaction) {
    private var loadingView: TextView? = null
    var loadProgress = 0f
        private set

    override fun initView(binding: EngInteractionBinding) {
        loadingView = TextView(this).apply {
            gravity = Gravity.CENTER
            text = "加载中 0%"
        }
        (binding.root as ViewGroup).addView(loadingView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        super.initView(binding)
    }

    fun onProgress(progress: Float) {
        loadProgress = progress.coerceIn(0f, 1f)
        loadingView?.text = "加载中 ${(loadProgress * 100).toInt()}%"
        if (loadProgress >= 1f) {
            (loadingView?.parent as? ViewGroup)?.removeView(loadingView)
            loadingView = null
        }
    }
}
