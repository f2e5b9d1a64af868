package com.peltara.eduai.module.school.eng

import com.peltara.eduai.R
import com.peltara.eduai.databinding.EngDubbingBinding
import com.peltara.eduai.module.player.MyPlayer
import com.peltara.eduai.module.video.controller.MyVideoPlayer
import org.json.JSONObject

/**
 * Dubbing lesson (content type dubbing, path dubbing/dubbing): the clip plays sentence by
 * sentence; the child dubs each one and OralEval scores it, then the next sentence plays.
 */
class EngActivityDubbing : EngContentActivity<EngDubbingBinding>(R.layout.eng_dubbing), MyPlayer.Listener {
    private class Sentence(val text: String, val start: Long, val end: Long)

    private var sentences: List<Sentence> = emptyList()
    private var videoPlayer: MyVideoPlayer? = null
    private var videoUrl = ""

    override fun onContent(binding: EngDubbingBinding, json: String?) {
        val jo = JSONObject(json ?: "{}")
        videoUrl = jo.optString("videoUrl")
        val list = jo.optJSONArray("sentences")
        sentences = (0 until (list?.length() ?: 0)).map {
            val s = list!!.getJSONObject(it)
            Sentence(s.optString("text"), s.optLong("start"), s.optLong("end"))
        }
        if (videoUrl.isNotEmpty()) {
            videoPlayer = MyVideoPlayer.get(this, KEY_DUBBING_PLAYER).also {
                it.setPlayerView(binding.playerView)
                it.myPlayer.callbackInterval = 100
                it.myPlayer.addListener(this)
                it.myPlayer.prepare(videoUrl)
            }
        }
        showPages(binding, sentences.map { Page(text = it.text) }.ifEmpty { listOf(Page(text = lesson.title)) })
    }

    override fun showPage(index: Int) {
        super.showPage(index)
        showSpeakButton(pages[index].text)
        // The sentence's part of the clip plays first.
        val s = sentences.getOrNull(index) ?: return
        videoPlayer?.myPlayer?.start(videoUrl, s.start)
    }

    override fun onProgress(player: MyPlayer, position: Long, buffer: Long, duration: Long) {
        val s = sentences.getOrNull(pageIndex) ?: return
        if (s.end > 0 && position >= s.end && player.isPlaying()) player.pause()
    }
}
