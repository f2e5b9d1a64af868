/*
 * Builds a path and a param map from a link, then route asks RouterMap for the target and its
 * interceptor chain. Interceptors run from highest priority down. The first one that returns true
 * ends the route without starting the mapped target. If none does, the target class is loaded by
 * name and started with every param as an extra, and a null activity falls back to ActivityUtil's
 * top activity.
 */
package com.peltara.eduai.executor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.example.platformcore.utils.activity.ActivityUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltara.eduai.base.BaseObject
import com.peltara.eduai.executor.router.RouterInterceptor
import com.peltara.eduai.executor.router.RouterMap
import com.peltara.eduai.executor.router.RouterUtil
import com.peltara.eduai.executor.router.StringFormatInterceptor
import com.peltara.eduai.executor.router.UrlDecodeInterceptor
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.weex.bridge.WeexUtil
import java.io.Serializable

/**
 * Deep-link router: parses eduai://<path>?k=v (and http(s) links, opened as the "h5" path),
 * resolves the path through RouterMap, runs the interceptors it names, then starts the target.
 */
object RTRouter : BaseObject() {

    private val gson = Gson()
    private val listType = object : TypeToken<List<String>>() {}.type
    private val mapType = object : TypeToken<Map<String, String>>() {}.type

    fun launchUri(activity: Activity?, uri: String?) {
        // Null or empty links are dropped silently.
        if (uri.isNullOrEmpty()) return
        launchUri(activity, Uri.parse(uri))
    }

    fun launchUri(activity: Activity?, uri: String, vararg extras: Pair<String, Serializable>) {
        if (uri.isEmpty()) return
        launch(activity, Uri.parse(uri), extras.toMap())
    }

    fun launchUri(activity: Activity?, uri: Uri) {
        launch(activity, uri, emptyMap())
    }

    fun launchPath(activity: Activity?, path: String) {
        launchUri(activity, RouterUtil.buildUrl(path))
    }

    private fun launch(activity: Activity?, uri: Uri, extras: Map<String, Serializable>) {
        val params = HashMap<String, Serializable>()
        val path: String
        when (uri.scheme) {
            "http", "https" -> {
                path = RouterMap.webView
                params["url"] = uri.toString()
            }
            RouterUtil.SCHEME -> {
                path = listOfNotNull(uri.host, uri.path?.trim('/')).filter { it.isNotEmpty() }.joinToString("/")
                uri.queryParameterNames.forEach { key ->
                    val value = uri.getQueryParameter(key) ?: return@forEach
                    // Keys in RouterMap.integerKeys become Int when they parse, so "5" gives 5 but
                    // "abc" stays a String. getQueryParameter keeps only the first value of a
                    // repeated key.
                    params[key] = if (key in RouterMap.integerKeys) value.toIntOrNull() ?: value else value
                }
            }
            else -> {
                toast("暂不支持的跳转类型 $uri")
                return
            }
        }
        // Extras go in last, so an extra overwrites a query param with the same key.
        params.putAll(extras)
        route(activity ?: ActivityUtil.topActivity(), path, params, uri.toString())
    }

    /** Resolves [path] and runs its chain; returns whether the target was started. */
    fun route(activity: Activity?, path: String, params: HashMap<String, Serializable>, uri: String): Boolean {
        val info = RouterMap.getRouterInfo(activity, path, params) ?: return false
        // interceptors and options are parallel JSON string lists: the option at index i belongs
        // to the interceptor at index i, and an interceptor without an option gets null.
        val names: List<String> = if (info.interceptors.isNullOrEmpty()) emptyList() else gson.fromJson(info.interceptors, listType)
        val options: List<String> = if (info.options.isNullOrEmpty()) emptyList() else gson.fromJson(info.options, listType)
        // Options are paired before sorting so each one stays with its interceptor. The sort is
        // stable, so equal priorities keep RouterMap's order, and login (100) runs before map (50)
        // and weex (0).
        val chain = names.mapIndexed { i, name -> interceptor(name, activity, info.className, uri) to options.getOrNull(i) }
            .sortedByDescending { it.first.priority() }
        for ((interceptor, option) in chain) {
            val list: MutableList<String>? =
                if (option.isNullOrEmpty()) null else gson.fromJson<List<String>>(option, listType).toMutableList()
            // A true result means the interceptor took over, so route reports false because the
            // mapped target itself was not started.
            if (interceptor.intercept(params, list)) return false
        }
        // This is reached only after every interceptor has passed. With the weex interceptor in
        // the chain, className is handed to Weex as a page and is never loaded here.
        val cls = try {
            Class.forName(info.className)
        } catch (e: ClassNotFoundException) {
            toast("暂不支持的跳转类型 path: $path")
            return false
        }
        val context = activity ?: return false
        val intent = Intent(context, cls)
        params.forEach { (k, v) -> intent.putExtra(k, v) }
        context.startActivity(intent)
        return true
    }

    private fun interceptor(name: String, activity: Activity?, target: String, uri: String): RouterInterceptor =
        when (name) {
            "decode" -> UrlDecodeInterceptor()
            "string" -> StringFormatInterceptor()
            "login" -> LoginInterceptor(activity, uri)
            "weex" -> WeexInterceptor(activity, target)
            "map" -> MapInterceptor()
            else -> throw IllegalArgumentException("unknown router interceptor $name")
        }

    /** Guests get the login page, which resumes [uri] after login; the route stops here. */
    private class LoginInterceptor(val activity: Activity?, val uri: String) : RouterInterceptor {
        override fun priority() = 100

        override fun intercept(params: HashMap<String, Serializable>, options: MutableList<String>?): Boolean {
            if (ClientN.isLogin()) return false
            RTUser.showLoginRegister(activity, "", uri)
            return true
        }
    }

    /** Opens the route's target as a Weex page with the params, consuming the route. */
    private class WeexInterceptor(val activity: Activity?, val page: String) : RouterInterceptor {
        override fun priority() = 0

        override fun intercept(params: HashMap<String, Serializable>, options: MutableList<String>?): Boolean {
            WeexUtil.launch(activity, page, HashMap<String, Any>(params))
            return true
        }
    }

    /**
     * Renames params to the extras the target reads: each option is a JSON map of extra name to
     * param name; the first (primary) map wins over the second (backup).
     */
    private class MapInterceptor : RouterInterceptor {
        override fun priority() = 50

        override fun intercept(params: HashMap<String, Serializable>, options: MutableList<String>?): Boolean {
            val maps = options?.map { gson.fromJson<Map<String, String>>(it, mapType) } ?: return false
            // Values come from a snapshot, so one rename cannot feed another, and the original
            // keys stay beside the new ones.
            val source = HashMap(params)
            // The backup map is applied first and the primary last, so the primary's writes win.
            // For example, primary {"courseId":"id"} and backup {"courseId":"cid"} with both
            // params set give courseId the value of id.
            maps.reversed().forEach { map ->
                map.forEach { (extra, param) ->
                    val value = source[param]
                    if (value != null) params[extra] = value
                }
            }
            return false
        }
    }
}
