package com.peltara.eduai.module.mall

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peltara.eduai.R
import com.peltara.eduai.base.BasicActivity
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTRouter

/**
 * A web page for a url (extra "url"): the router's "h5" target, the income page and links out of
 * the customer-service chat. http(s) links stay in this page; app links (eduai://) go through the
 * router. The page's title becomes the screen's title; Back walks the page history first.
 */
open class WebActivity : BasicActivity() {

    protected var webView: WebView? = null

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initView() {
        val web = findViewById<WebView>(R.id.webView)!!
        webView = web
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url)
                } else {
                    RTRouter.launchUri(this@WebActivity, url)
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                startRefresh()
                hideNetworkErrorCover()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                endRefresh()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Only the page itself failing shows the cover, not one of its resources.
                if (request.isForMainFrame) {
                    endRefresh()
                    showNetworkErrorCover()
                }
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                if (pageTitle().isNullOrEmpty() && !title.isNullOrEmpty()) setTitle(title)
            }
        }
    }

    override fun initData() {
        pageTitle()?.let { if (it.isNotEmpty()) setTitle(it) }
        requestData()
    }

    override fun requestData() {
        val url = intent.getStringExtra(KEY_URL)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        webView?.loadUrl(url)
    }

    override fun reloadData() {
        requestData()
    }

    /** A fixed title for the screen; null lets the page's own title show. */
    protected open fun pageTitle(): String? = null

    override fun onBackPressed() {
        val web = webView
        if (web != null && web.canGoBack()) {
            web.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView?.apply {
            stopLoading()
            removeAllViews()
            destroy()
        }
        webView = null
        super.onDestroy()
    }

    companion object {
        const val KEY_URL = "url"

        @JvmStatic
        fun launch(activity: Activity?, url: String?) {
            if (url.isNullOrEmpty()) return
            PageLauncher.start(activity, WebActivity::class.java, KEY_URL to url)
        }
    }
}
