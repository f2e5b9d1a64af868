/*
 * Embeds a Weex page in a fragment. onViewCreated builds the WXSDKInstance, registers this
 * fragment as its render listener and the global-event receiver, and renders the bundle from the
 * path, params JSON and options in the arguments. The instance is the shared state: the render
 * callback puts its root view into the fragment's FrameLayout, and each lifecycle method passes
 * the matching activity event to it. onDestroyView undoes the setup and drops the instance, after
 * which every forward does nothing. The companion's get builds the arguments, with options left
 * out.
 */
package com.peltara.eduai.weex.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.example.platformcore.Executors
import com.example.platformcore.Toolkit
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.weex.bridge.WeexUtil
import com.taobao.weex.IWXRenderListener
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.common.WXRenderStrategy

/**
 * A Weex page inside another screen (the order list, the coupons, a WXPage): renders the bundle at
 * its path (arguments: path, params JSON, options map) and hands the host's lifecycle and the app's
 * broadcasts to the page.
 */
class WeexFragment : Fragment(), IWXRenderListener {

    /**
     * Null before onViewCreated and after onDestroyView, so lifecycle forwards outside that span
     * do nothing.
     */
    private var instance: WXSDKInstance? = null
    /**
     * The FrameLayout from onCreateView; the page's root view is placed in it when Weex creates
     * it.
     */
    private var container: FrameLayout? = null

    /**
     * Hands each broadcast that matches WeexUtil.globalEventFilter to the current page as a global
     * event.
     */
    private val globalEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            WeexUtil.fireGlobalEvent(instance, intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        this.container = root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // A missing path renders an empty path, and missing params render as the empty JSON
        // object.
        val path = arguments?.getString(WeexUtil.EXTRA_PATH) ?: ""
        val data = arguments?.getString(WeexUtil.EXTRA_PARAMS) ?: "{}"
        // Registered once per view and unregistered in onDestroyView, so the pair follows the
        // view's lifetime.
        Executors.registerReceiver(context, globalEventReceiver, WeexUtil.globalEventFilter())
        val page = WXSDKInstance(context)
        // The listener must be set before rendering, or the view callback that fills the container
        // would be missed.
        page.registerRenderListener(this)
        instance = page
        val options = HashMap<String, Any>()
        (arguments?.getSerializable(WeexUtil.EXTRA_OPTIONS) as? Map<*, *>)?.forEach { (k, v) -> if (k is String && v != null) options[k] = v }
        page.renderByUrl(path, WeexUtil.bundleUrl(context, path), options, data, WXRenderStrategy.APPEND_ASYNC)
        page.onActivityCreate()
    }

    /** The page being shown (null once destroyed). */
    fun getInstance(): WXSDKInstance? = instance

    /**
     * Called by Weex with the page's root view; it replaces whatever the container held, and after
     * onDestroyView the container is null, so the view is not added.
     */
    override fun onViewCreated(instance: WXSDKInstance?, view: View?) {
        view ?: return
        container?.removeAllViews()
        container?.addView(view)
    }

    override fun onRenderSuccess(instance: WXSDKInstance?, width: Int, height: Int) {}

    override fun onRefreshSuccess(instance: WXSDKInstance?, width: Int, height: Int) {}

    /**
     * A render failure is only logged; the container keeps whatever it showed before.
     */
    override fun onException(instance: WXSDKInstance?, errCode: String?, msg: String?) {
        Toolkit.log("WeexFragment", "weex page ${instance?.bundleUrl} failed: $errCode $msg")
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

    override fun onDestroyView() {
        // Unregistering first means no broadcast is handed on while the page is being destroyed.
        context?.unregisterReceiver(globalEventReceiver)
        instance?.onActivityDestroy()
        instance = null
        container = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of activities started for the page are passed on to it after the fragment's own
        // handling.
        instance?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /** The fragment showing the page at [path], with [params] as its init data. */
        fun get(path: String, params: Map<String, Any?>? = null): WeexFragment = WeexFragment().apply {
            arguments = Bundle().apply {
                putString(WeexUtil.EXTRA_PATH, path)
                putString(WeexUtil.EXTRA_PARAMS, GsonHelper.toJson(params ?: emptyMap<String, Any?>()))
            }
        }
    }
}
