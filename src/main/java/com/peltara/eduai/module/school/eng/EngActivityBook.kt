package com.peltara.eduai.module.school.eng

import android.view.ViewGroup
import com.peltara.eduai.R
import com.peltara.eduai.databinding.ActivityBookPagerBinding
import org.json.JSONObject

/**
 * Picture book lesson (content type book, path bookNew): its pages with picture, text and read-out
 * audio, one after another.
 */
class EngActivityBook : EngContentActivity<ActivityBookPagerBinding>(R.layout.activity_book_pager) {
    override fun contentRoot(binding: ActivityBookPagerBinding): ViewGroup = binding.flBookContent

    override fun onContent(binding: ActivityBookPagerBinding, json: String?) {
        binding.tvLessonTitle.text = lesson.title
        val pages = JSONObject(json ?: "{}").optJSONArray("pages")
        showPages(binding, pagesOf(pages) { it.optString("text") })
    }
}
