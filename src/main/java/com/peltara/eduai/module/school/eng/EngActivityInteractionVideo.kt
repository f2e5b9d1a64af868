package com.peltara.eduai.module.school.eng

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.peltara.eduai.R
import com.peltara.eduai.databinding.EngInteractionBinding
import com.peltara.eduai.module.player.MyPlayer
import org.json.JSONArray
import org.json.JSONObject

/**
 * Interaction video lesson (content type interaction_video, paths interactionVideo(New)): the
 * video stops at each interaction's time for its question; the right answer goes on. Without a
 * video the questions come one after another. The lesson finishes after the last one (and the
 * video's end).
 */
class EngActivityInteractionVideo : EngInteractionActivity(), MyPlayer.Listener {
    private var interactions = JSONArray()
    var interactionIndex = 0
        private set
    private var player: MyPlayer? = null
    private var videoEnded = false
    private lateinit var questionBox: LinearLayout

    override fun onContent(binding: EngInteractionBinding, json: String?) {
        val jo = JSONObject(json ?: "{}")
        interactions = intent.getStringExtra("interactions")?.let { JSONArray(it) } ?: jo.optJSONArray("interactions") ?: JSONArray()
        val course = jo.optJSONObject("course") ?: JSONObject()
        val url = course.optString("url").ifEmpty { jo.optString("url") }
        questionBox = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        (binding.root as ViewGroup).addView(questionBox, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        onProgress(1f)
        if (url.isNotEmpty()) {
            player = MyPlayer.get(this, "eng_interaction_video").also {
                it.callbackInterval = 100
                it.addListener(this)
                it.start(url)
            }
        } else {
            videoEnded = true
            showQuestion()
        }
    }

    private fun showQuestion() {
        questionBox.removeAllViews()
        val q = interactions.optJSONObject(interactionIndex)
        if (q == null) {
            if (videoEnded && isLearning) finishLesson()
            return
        }
        player?.pause()
        questionBox.addView(TextView(this).apply {
            text = q.optString("question", "选一选")
            textSize = 20f
        })
        val options = q.optJSONArray("options") ?: JSONArray()
        for (i in 0 until options.length()) {
            val option = options.optString(i)
            questionBox.addView(Button(this).apply {
                id = R.id.ivyLessonOption
                text = option
                setOnClickListener { answer(option) }
            })
        }
    }

    /** The right answer moves on to the next interaction (and plays on); a wrong one asks again. */
    fun answer(option: String) {
        val q = interactions.optJSONObject(interactionIndex) ?: return
        if (option != q.optString("answer")) {
            toast("再想想哦～")
            return
        }
        interactionIndex++
        questionBox.removeAllViews()
        if (player != null && !videoEnded) {
            player?.play()
        } else {
            showQuestion()
        }
    }

    override fun onProgress(player: MyPlayer, position: Long, buffer: Long, duration: Long) {
        val q = interactions.optJSONObject(interactionIndex) ?: return
        if (questionBox.childCount == 0 && position >= q.optLong("time")) showQuestion()
    }

    override fun onFinish(player: MyPlayer) {
        videoEnded = true
        showQuestion()
    }

    override fun onReplay() {
        super.onReplay()
        interactionIndex = 0
        videoEnded = player == null
        player?.let { it.start(it.url) } ?: showQuestion()
    }
}
