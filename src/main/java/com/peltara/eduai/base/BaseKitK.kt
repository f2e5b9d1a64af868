package com.peltara.eduai.base

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.example.platformcore.BaseKit
import com.example.platformcore.app.AppConfig
import com.example.platformcore.utils.activity.ActivityUtil
import com.peltara.eduai.R
import com.peltara.eduai.utils.image.ImageLoader
import java.io.File
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Kotlin side of the helper vocabulary (over platformcore's BaseKit): view visibility, click
 * wiring, unit conversion, image requests, version compare and activity starts. Activities,
 * fragments, adapters, sections and helper objects all mix it in.
 */
interface BaseKitK : BaseKit {

    /** Release means not a debug build. */
    fun isRelease(): Boolean = !AppConfig.isDebug()

    fun assertInMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("must be called on the main thread, not ${Thread.currentThread().name}")
        }
    }

    fun isEmpty(view: TextView?): Boolean = view == null || view.text.toString().trim().isEmpty()

    fun Collection<*>?.isEmpty(): Boolean = this == null || this.size == 0

    fun CharSequence.toast() = toast(toString())

    /** Compares dotted versions part by part: "1.10.0" > "1.9". A null or empty receiver is lowest. */
    fun String?.compare(other: String): Int {
        val a = (this ?: "").split('.').filter { it.isNotEmpty() }
        val b = other.split('.').filter { it.isNotEmpty() }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return if (x > y) 1 else -1
        }
        return 0
    }

    fun now(): Long = System.currentTimeMillis()

    fun dip2px(dp: Float): Int = (d2p(dp) + 0.5f).toInt()

    /** dp to px, called as d2p(dp) or dp.d2p(). */
    val d2p: Float.() -> Float
        get() = { this * Resources.getSystem().displayMetrics.density }

    fun imageLoad(url: String?): ImageLoader.Builder = ImageLoader.load(url)

    fun imageLoad(res: Int): ImageLoader.Builder = ImageLoader.load(res)

    fun imageLoad(file: File?): ImageLoader.Builder = ImageLoader.load(file)

    fun cancelImageLoad(view: android.widget.ImageView?) {
        view?.let { ImageLoader.with(it).clear(it) }
    }

    /** VISIBLE; called as showView(view) or view.showView(). */
    val showView: View?.() -> Unit
        get() = { this?.visibility = View.VISIBLE }

    /** GONE; called as hideView(view) or view.hideView(). */
    val hideView: View?.() -> Unit
        get() = { this?.visibility = View.GONE }

    /** INVISIBLE (keeps its space); called as dismissView(view) or view.dismissView(). */
    val dismissView: View?.() -> Unit
        get() = { this?.visibility = View.INVISIBLE }

    fun showViews(vararg views: View?) = views.forEach { showView(it) }

    fun hideViews(vararg views: View?) = views.forEach { hideView(it) }

    fun setVisibility(show: Boolean, view: View?) = if (show) showView(view) else hideView(view)

    fun View?.setVisibility(show: Boolean) = setVisibility(show, this)

    /** Shows the receiver and the given views. */
    fun View?.showViews(vararg views: View?) {
        showView(this)
        views.forEach { showView(it) }
    }

    /** Hides the receiver and the given views. */
    fun View?.hideViews(vararg views: View?) {
        hideView(this)
        views.forEach { hideView(it) }
    }

    /** Sets this (which must be a click listener) on every view. */
    fun setListeners(vararg views: View?) {
        val listener = this as? View.OnClickListener ?: return
        views.forEach { it?.setOnClickListener(listener) }
    }

    fun setListeners(listener: View.OnClickListener, vararg views: View?) {
        views.forEach { it?.setOnClickListener(listener) }
    }

    /**
     * Starts clazz on the top activity with the pairs as extras, sliding it in from the bottom.
     */
    fun startActivityAnim(vararg pairs: Pair<String, Any?>, clazz: KClass<out Activity>) {
        val top = ActivityUtil.topActivity() ?: return
        val intent = Intent(top, clazz.java)
        putExtras(intent, *pairs)
        top.startActivity(intent)
        top.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_exit)
    }

    fun putExtras(intent: Intent, vararg pairs: Pair<String, Any?>) {
        for ((key, value) in pairs) {
            when (value) {
                null -> intent.putExtra(key, null as String?)
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> intent.putExtra(key, com.example.platformcore.utils.json.GsonHelper.toJson(value))
            }
        }
    }
}
