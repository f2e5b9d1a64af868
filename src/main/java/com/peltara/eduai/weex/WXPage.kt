package com.peltara.eduai.weex

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.objects.wrapper.ReceiverPair
import com.peltara.eduai.weex.bridge.WeexUtil
import com.taobao.weex.IWXRenderListener
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.common.WXRenderStrategy

/**
 * Hosts one Weex page: renders the bundle named by the path extra with the params extra as its
 * init data, lays the page out by the options extra (isLandscape, hideStatusBar), and hands the
 * activity's lifecycle, back key and results to the page's modules. Opened by WeexUtil.launch.
 */
class WXPage : BaseActivity(), IWXRenderListener {

    private var instance: WXSDKInstance? = null
    private var container: ViewGroup? = null

    private val globalEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            WeexUtil.fireGlobalEvent(instance, intent)
        }
    }

    /** No layout: the page's view fills the content. */
    override fun getLayoutId(): Int = 0

    /** The page refreshes itself: no pull-to-refresh around it. */
    override fun getRefreshType(): RefreshType = RefreshType.None

    override fun setStatusBarTheme() {
        applyOptions()
    }

    override fun generateReceiver(): ReceiverPair = ReceiverPair(globalEventReceiver, WeexUtil.globalEventFilter())

    override fun initView() {
        container = findViewById(android.R.id.content)
        render()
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

    private fun render() {
        val path = intent.getStringExtra(WeexUtil.EXTRA_PATH) ?: ""
        val data = intent.getStringExtra(WeexUtil.EXTRA_PARAMS) ?: "{}"
        val page = WXSDKInstance(this)
        page.registerRenderListener(this)
        instance = page
        val options = HashMap<String, Any>()
        options().forEach { (k, v) -> if (v != null) options[k] = v }
        page.renderByUrl(path, WeexUtil.bundleUrl(this, path), options, data, WXRenderStrategy.APPEND_ASYNC)
        page.onActivityCreate()
    }

    /** The page being shown (null once destroyed). */
    fun getInstance(): WXSDKInstance? = instance

    override fun onViewCreated(instance: WXSDKInstance?, view: View?) {
        view ?: return
        container?.removeAllViews()
        container?.addView(view)
    }

    override fun onRenderSuccess(instance: WXSDKInstance?, width: Int, height: Int) {}

    override fun onRefreshSuccess(instance: WXSDKInstance?, width: Int, height: Int) {}

    override fun onException(instance: WXSDKInstance?, errCode: String?, msg: String?) {
        log("weex page ${instance?.bundleUrl} failed: $errCode $msg")
    }

    override fun onStart() {
        super.onStart()
        instance?.onActivityStart()
    }

    override fun onResume() {
        super.onResume()
        instance?.onActivityResume()
    }

    override fun onPause() {
        instance?.onActivityPause()
        super.onPause()
    }

    override fun onStop() {
        instance?.onActivityStop()
        super.onStop()
    }

    override fun onDestroy() {
        instance?.onActivityDestroy()
        instance = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (instance?.onActivityBack() == true) return
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        instance?.onActivityResult(requestCode, resultCode, data)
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
