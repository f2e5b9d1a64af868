package com.peltara.eduai.weex.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.json.GsonHelper
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.global.RTConstants
import com.peltara.eduai.network.Http
import com.peltara.eduai.weex.WXPage
import com.taobao.weex.WXSDKInstance
import java.io.File

/**
 * Opens Weex pages, keeps their JS bundles up to date, and turns the app's broadcasts that pages
 * care about into the pages' global events.
 *
 * A page is named by its bundle path, e.g. "pages/coupon/index.js". Its bundle is the updated copy
 * under files/weex/ when checkUpdateJs has fetched one, else the copy packaged in the app's assets.
 */
object WeexUtil : BaseKitK {

    const val EXTRA_PATH = "weex_path"
    const val EXTRA_PARAMS = "weex_params"
    const val EXTRA_OPTIONS = "weex_options"

    /** Options: page in landscape (true) or portrait (false); absent keeps the orientation. */
    const val OPTION_LANDSCAPE = "isLandscape"

    /** Options: true hides the status bar. */
    const val OPTION_HIDE_STATUS_BAR = "hideStatusBar"

    private const val BUNDLE_DIR = "weex"
    private const val SP_VERSION_PREFIX = "WEEX_JS_VERSION_"

    /** The app broadcasts a page hears, and the global event each becomes. */
    private val globalEvents = linkedMapOf(
        "com.peltara.eduai.wxpay_success" to "IvyPaySuccessNotification",
        "com.peltara.eduai.wxpay_failure" to "IvyPayFailureNotification",
        "com.peltara.eduai.LOGIN_STATE_CHANGED" to "IvyLoginStateChangedNotification"
    )

    /**
     * Opens the page at [path] in a WXPage. [params] reach the page as its init data (JSON);
     * [options] set up the window (isLandscape, hideStatusBar). A null activity means the top one.
     */
    fun launch(
        activity: Activity?,
        path: String,
        params: Map<String, Any?>? = null,
        options: Map<String, Any?>? = null
    ) {
        val a = activity ?: ActivityUtil.topActivity() ?: return
        if (path.isEmpty()) return
        val intent = Intent(a, WXPage::class.java)
        intent.putExtra(EXTRA_PATH, path)
        intent.putExtra(EXTRA_PARAMS, GsonHelper.toJson(params ?: emptyMap<String, Any?>()))
        intent.putExtra(EXTRA_OPTIONS, HashMap<String, Any?>(options ?: emptyMap()))
        a.startActivity(intent)
    }

    /** The address of the bundle of page [path]. */
    fun bundleUrl(context: Context, path: String): String {
        if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("file://")) return path
        val updated = bundleFile(context, path)
        return if (updated.isFile) "file://${updated.absolutePath}" else "file:///android_asset/$path"
    }

    private fun bundleFile(context: Context, path: String): File =
        File(File(context.filesDir, BUNDLE_DIR), path.trimStart('/'))

    /**
     * Asks the server which bundles have a newer version than the ones held here and downloads
     * each into files/weex/; a bundle's version is kept once its file is in place.
     */
    fun checkUpdateJs(activity: Activity?) {
        val context = activity?.applicationContext ?: return
        Http.get(RTConstants.checkWeexUpdate)
            .silent()
            .resultList(JsBundle::class.java)
            .subscribe({ list ->
                list.filter { it.path.isNotEmpty() && it.url.isNotEmpty() && it.version > localVersion(it.path) }
                    .forEach { bundle -> download(context, bundle) }
            }, { e -> log("checkUpdateJs failed: ${e.message}") })
    }

    private fun download(context: Context, bundle: JsBundle) {
        val file = bundleFile(context, bundle.path)
        file.parentFile?.mkdirs()
        Http.download(bundle.url).file(file.absolutePath).result(true)?.subscribe({
            SPUtils.getInstance().put(SP_VERSION_PREFIX + bundle.path, bundle.version.toString())
            log("weex bundle ${bundle.path} updated to ${bundle.version}")
        }, { e -> log("weex bundle ${bundle.path} download failed: ${e.message}") })
    }

    /** The version of the downloaded bundle of [path]; 0 for the packaged one. */
    fun localVersion(path: String): Int =
        SPUtils.getInstance().getString(SP_VERSION_PREFIX + path, "0").toIntOrNull() ?: 0

    /** The filter of the broadcasts that pages hear as global events. */
    fun globalEventFilter(): IntentFilter = IntentFilter().apply {
        globalEvents.keys.forEach { addAction(it) }
    }

    /** Fires the global event of broadcast [intent] at [instance]. */
    fun fireGlobalEvent(instance: WXSDKInstance?, intent: Intent) {
        instance ?: return
        val event = globalEvents[intent.action] ?: return
        val params = HashMap<String, Any?>()
        when (intent.action) {
            "com.peltara.eduai.LOGIN_STATE_CHANGED" -> params["isLogin"] = if (ClientN.isLogin()) 1 else 0
            else -> params["tid"] = intent.getStringExtra("tid") ?: ""
        }
        instance.fireGlobalEventCallback(event, params)
    }

    /** One bundle the server offers: its page path, address and version. */
    class JsBundle {
        var path: String = ""
        var url: String = ""
        var version: Int = 0
    }
}
