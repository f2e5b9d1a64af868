package com.peltara.eduai.module.school.eng

import com.peltara.eduai.databinding.EngInteractionBinding
import org.json.JSONObject

/**
 * Action picture book and native game lessons (content types action_book / native_game, paths
 * action or gameReact): the book's pages with the action to do, or the game's items, one a page.
 */
class EngActivityActionBook : EngInteractionActivity() {
    override fun onContent(binding: EngInteractionBinding, json: String?) {
        val jo = JSONObject(json ?: "{}")
        val pages = jo.optJSONArray("pages")
        val items = jo.optJSONArray("items")
        val list = if (pages != null) {
            pagesOf(pages) { it.optString("action").ifEmpty { it.optString("text") } }
        } else {
            (0 until (items?.length() ?: 0)).map { Page(text = items!!.optString(it)) }
        }
        onProgress(1f)
        showPages(binding, list.ifEmpty { listOf(Page(text = jo.optString("title", lesson.title))) })
    }
}
