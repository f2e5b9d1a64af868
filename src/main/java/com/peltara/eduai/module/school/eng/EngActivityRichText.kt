package com.peltara.eduai.module.school.eng

import android.text.Html
import com.peltara.eduai.R
import com.peltara.eduai.databinding.EngLoadBinding
import org.json.JSONObject

/**
 * Picture-and-text lesson (content type rich_text, path richText): its text shown as one page.
 */
class EngActivityRichText : EngContentActivity<EngLoadBinding>(R.layout.eng_load) {
    override fun onContent(binding: EngLoadBinding, json: String?) {
        val jo = JSONObject(json ?: "{}")
        showPages(binding, listOf(Page(text = Html.fromHtml(jo.optString("html"), Html.FROM_HTML_MODE_LEGACY).toString().trim())))
    }
}
