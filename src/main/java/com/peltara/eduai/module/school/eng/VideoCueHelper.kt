package com.peltara.eduai.module.school.eng

import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.ui.SubtitleView

/**
 * Sits between the player and the subtitle view of a lesson video: with cues off nothing shows;
 * with translation off a bilingual cue shows only its first line (the English one).
 */
class VideoCueHelper(private var cueState: Boolean, private var translationState: Boolean) : TextOutput {
    private var subtitleView: SubtitleView? = null
    private var lastCues: List<Cue> = emptyList()

    fun isCueState() = cueState

    fun setCueState(state: Boolean) {
        cueState = state
        subtitleView?.visibility = if (state) View.VISIBLE else View.GONE
        show()
    }

    fun isTranslationState() = translationState

    fun setTranslationState(state: Boolean) {
        translationState = state
        show()
    }

    /** Takes the player's cues in place of the subtitle view. */
    fun initCueHelper(player: SimpleExoPlayer, subtitleView: SubtitleView) {
        this.subtitleView = subtitleView
        player.removeTextOutput(subtitleView)
        player.addTextOutput(this)
        subtitleView.visibility = if (cueState) View.VISIBLE else View.GONE
    }

    override fun onCues(cues: List<Cue>?) {
        lastCues = cues ?: emptyList()
        show()
    }

    private fun show() {
        val view = subtitleView ?: return
        if (!cueState) {
            view.setCues(null)
            return
        }
        view.setCues(if (translationState) lastCues else lastCues.map { cue ->
            val text = cue.text?.toString() ?: return@map cue
            Cue(text.substringBefore('\n'))
        })
    }
}
