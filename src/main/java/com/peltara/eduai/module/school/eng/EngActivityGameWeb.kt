package com.peltara.eduai.module.school.eng

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import com.peltara.eduai.R
import com.peltara.eduai.databinding.ActivityEngGameBinding
import org.json.JSONObject

/**
 * Web game lesson (content type game, paths game / gameNew): the game page in a web view. The game
 * ends the lesson by sending EngUtil.EVENT_FINISH to window.IvyEnglish.onEvent; the page's button
 * does the same for a child done playing.
 */
class EngActivityGameWeb : EngContentActivity<ActivityEngGameBinding>(R.layout.activity_eng_game) {
    var webView: WebView? = null
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onContent(binding: ActivityEngGameBinding, json: String?) {
        val jo = JSONObject(json ?: "{}")
        val url = jo.optString("game_url").ifEmpty { jo.optString("url") }
        if (url.isEmpty()) {
            toast("数据错误：游戏不存在")
            finish()
            return
        }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            addJavascriptInterface(GameBridge(), "IvyEnglish")
            loadUrl(url)
        }
        (binding.root as ViewGroup).addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        showPages(binding, listOf(Page(text = jo.optString("title", lesson.title))))
    }

    inner class GameBridge {
        @JavascriptInterface
        fun onEvent(name: String) {
            if (name == EngUtil.EVENT_FINISH) runOnUiThread { if (isLearning) finishLesson() }
        }
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }
}
