/*
 * Shows and hides a loading indicator for one activity: the one passed in, or else the top
 * activity at construction. The activity is held weakly, so each call first checks it with
 * Toolkit.isValid and does nothing if that fails. When the activity implements ILoading, the call
 * is forwarded to it; otherwise ViewUtil shows or hides a dialog, using the cancelable flag when
 * showing.
 */
package com.peltara.eduai.objects.wrapper

import android.app.Activity

import com.example.platformcore.Toolkit
import com.example.platformcore.utils.ResourceUtil
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.view.util.ViewUtil
import com.peltara.eduai.R
import com.peltara.eduai.global.interfaces.ILoading

import java.lang.ref.WeakReference

class LoadingPage(activity: Activity? = null, private val text: String? = null, private val cancelable: Boolean = true) : ILoading {

    private val page = WeakReference(activity ?: ActivityUtil.topActivity())

    /**
     * 展示等待视图
     */
    override fun showLoading() {
        showLoading(text)
    }

    /**
     * 展示等待视图
     * @param content 展示内容
     */
    @Deprecated("")
    override fun showLoading(content: String?) {
        val activity = page.get()
        if (!Toolkit.isValid(activity)) {
            return
        }
        // Null content falls back to the is_loading string resource; an empty string is kept as it
        // is.
        val message: String = content ?: ResourceUtil.getString(R.string.is_loading)
        // Loading is shown only while this activity is on top; hideLoading has no such check, so
        // it can close the indicator from the background.
        if (ActivityUtil.topActivity() != activity) {
            return
        }
        if (activity is ILoading) {
            (activity as ILoading).showLoading(message)
        } else {
            ViewUtil.showLoading(activity!!, cancelable, message)
        }
    }

    /**
     * 关闭等待视图
     */
    override fun hideLoading() {
        val activity = page.get()
        if (!Toolkit.isValid(activity)) {
            return
        }
        if (activity is ILoading) {
            (activity as ILoading).hideLoading()
        } else {
            ViewUtil.hideLoadingDialog(activity!!)
        }
    }
}
