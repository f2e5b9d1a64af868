package com.peltara.eduai.module.school.eng

import android.view.View
import android.view.ViewGroup
import com.peltara.eduai.R
import com.peltara.eduai.databinding.ActivityLandscapeSpeakingBinding
import org.json.JSONObject

/**
 * "I say, you draw" speaking lesson (content type speak, paths mySpeaking + cardPackage): a card a
 * page; the child says its word and OralEval scores it before going on.
 */
class EngActivityPaintingByName : EngContentActivity<ActivityLandscapeSpeakingBinding>(R.layout.activity_landscape_speaking) {
    override fun onContent(binding: ActivityLandscapeSpeakingBinding, json: String?) {
        val cards = JSONObject(json ?: "{}").optJSONObject("cardPackage")?.optJSONArray("cards")
        showPages(binding, (0 until (cards?.length() ?: 0)).map {
            val c = cards!!.getJSONObject(it)
            Page(c.optString("pic_url"), c.optString("word"), c.optString("audio_url"))
        })
    }

    override fun showPage(index: Int) {
        super.showPage(index)
        // A new speak button for the word now shown, in front of the next button.
        val box = pageButton?.parent as? ViewGroup ?: return
        box.findViewById<View>(R.id.ivyLessonSpeak)?.let { box.removeView(it) }
        box.addView(speakButton(pages[index].text) {}, box.indexOfChild(pageButton))
    }
}
