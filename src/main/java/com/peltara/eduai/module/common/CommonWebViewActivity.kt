package com.peltara.eduai.module.common

import android.app.Activity
import android.view.WindowManager
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.module.mall.WebActivity

/**
 * The web page of PageLauncher.toWebView: WebActivity with a fixed title (extra "title"; an empty
 * one lets the page's title show) and, with "full_screen", no status bar and no title bar.
 */
class CommonWebViewActivity : WebActivity() {

    override fun initView() {
        if (intent.getBooleanExtra(KEY_FULL_SCREEN, false)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            supportActionBar?.hide()
        }
        super.initView()
    }

    override fun pageTitle(): String? = intent.getStringExtra(KEY_TITLE)

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_FULL_SCREEN = "full_screen"

        @JvmStatic
        fun launch(activity: Activity?, title: String?, url: String, fullScreen: Boolean) {
            if (url.isEmpty()) return
            PageLauncher.start(
                activity, CommonWebViewActivity::class.java,
                KEY_URL to url, KEY_TITLE to title, KEY_FULL_SCREEN to fullScreen
            )
        }
    }
}
