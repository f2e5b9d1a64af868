/*
 * Shows a page named by the server config. onCreate adds a WebView to the bound layout, then asks
 * RTCommon.getAloneConfig for the eduai_mianzeshengming key and sets the screen title and the
 * loaded URL from the reply.
 */
package com.peltara.eduai.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.platformcore.utils.env.AppEnvUtil
import com.peltara.eduai.R
import com.peltara.eduai.databinding.ActivityPromiseProtocalBinding
import com.peltara.eduai.executor.RTCommon

/** The commitment letter: the page that the config's eduai_mianzeshengming setting names. */
class PromiseProtocalActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPromiseProtocalBinding = DataBindingUtil.setContentView(this, R.layout.activity_promise_protocal)
        val webView = WebView(this)
        (binding.root as android.view.ViewGroup).addView(webView)
        RTCommon.getAloneConfig(key = "eduai_mianzeshengming") { json ->
            val setting = json.optJSONObject("eduai_mianzeshengming") ?: json
            title = setting.optString("title")
            val url = setting.optString("url")
            if (url.isNotEmpty()) {
                // A URL not starting with http is joined to the environment's base address, with
                // the base's trailing slashes trimmed so the join has a single slash. An empty URL
                // loads nothing.
                webView.loadUrl(if (url.startsWith("http")) url else AppEnvUtil.getUrlByEnv(AppEnvUtil.getNetworkUrl()).trimEnd('/') + url)
            }
        }
    }

    companion object {
        fun launch(activity: Activity?) {
            activity?.startActivity(Intent(activity, PromiseProtocalActivity::class.java))
        }
    }
}
