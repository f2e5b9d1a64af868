package com.peltara.eduai.module.school.eng

import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.databinding.EngInteractionBinding
import org.cocos2dx.ivy.IvyGame
import org.cocos2dx.ivy.IvyGameListener
import org.json.JSONObject

/**
 * Action picture book and native game lessons (content types action_book / native_game, paths
 * action or gameReact): the book's pages with the action to do, or the game's items, one a page;
 * a native game also starts its Cocos game (GameActivity) by the content's gameType.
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
        // A native game plays in GameActivity; the lesson finishes when the game closes.
        if (lesson.content_type == EngUtil.TYPE_NATIVE_GAME) IvyGame.launch(this, jo.optString("gameType"), object : IvyGameListener {
            override fun onEvent(type: String, value: String?): String? {
                if (type == IvyGame.ON_DESTROY) runOnUiThread { if (isLearning) finishLesson() }
                return null
            }

            override fun onLogEvent(type: String, value: String?) {}
        }, "detail" to GsonHelper.toJson(detail), "lesson" to GsonHelper.toJson(lesson), "content_type" to lesson.content_type, "id" to lesson.content_id)
    }
}
