package com.peltara.eduai.module.school.eng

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
        showPages(binding, pagesOf(cards) { it.optString("word") })
    }

    override fun showPage(index: Int) {
        super.showPage(index)
        val page = pages.getOrNull(index) ?: return
        showSpeakButton(page.text)
    }
}
