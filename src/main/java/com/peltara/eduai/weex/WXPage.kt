package com.peltara.eduai.weex

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.WindowManager
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.weex.bridge.WeexUtil
import com.peltara.eduai.weex.provider.WeexFragment
import com.taobao.weex.WXSDKInstance

/**
 * Hosts one Weex page: a WeexFragment renders the bundle named by the path extra with the params
 * extra as its init data (and the options extra as its render options); the page itself lays the
 * window out by the options (isLandscape, hideStatusBar) and hands the back key and results to the
 * page's modules. Opened by WeexUtil.launch.
 */
class WXPage : BaseActivity() {

    private var page: WeexFragment? = null

    /** No layout: the page's view fills the content. */
    override fun getLayoutId(): Int = 0

    /** The page refreshes itself: no pull-to-refresh around it. */
    override fun getRefreshType(): RefreshType = RefreshType.None

    /** The page is rendered anew, never restored from saved state. */
    override fun isContainFragment(): Boolean = true

    override fun setStatusBarTheme() {
        applyOptions()
    }

    override fun initView() {
        val fragment = WeexFragment().apply { arguments = intent.extras }
        page = fragment
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    @Suppress("UNCHECKED_CAST")
    private fun options(): Map<String, Any?> =
        (intent.getSerializableExtra(WeexUtil.EXTRA_OPTIONS) as? Map<String, Any?>) ?: emptyMap()

    private fun applyOptions() {
        val options = options()
        when (options[WeexUtil.OPTION_LANDSCAPE]) {
            true -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            false -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (options[WeexUtil.OPTION_HIDE_STATUS_BAR] == true) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /** The page being shown (null once destroyed). */
    fun getInstance(): WXSDKInstance? = page?.getInstance()

    override fun onBackPressed() {
        if (getInstance()?.onActivityBack() == true) return
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getInstance()?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /** The bundle path of the Weex page called [name] in routes ("weex/<name>"). */
        @JvmStatic
        fun getPathFromName(name: String): String {
            val n = name.trim('/')
            return if (n.endsWith(".js")) n else "pages/$n/index.js"
        }
    }
}
