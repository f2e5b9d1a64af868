package com.peltara.eduai.module.school.eng

import com.peltara.eduai.R
import com.peltara.eduai.databinding.EngLoadBinding
import org.json.JSONObject

/**
 * Animated word card lesson (content type animated_word_card; it has no content path): the cards
 * its lesson JSON carries, or the lesson's title as its one card.
 */
class EngActivityAnimatedWordCard : EngContentActivity<EngLoadBinding>(R.layout.eng_load) {
    override fun onContent(binding: EngLoadBinding, json: String?) {
        val cards = json?.let { JSONObject(it).optJSONArray("cards") }
        val pages = pagesOf(cards) { it.optString("word") }
        showPages(binding, pages.ifEmpty { listOf(Page(text = lesson.title)) })
    }
}
