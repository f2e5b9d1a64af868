package com.example.platformcore.utils.env

/** The server environments a build can talk to. */
enum class AppEnv { RELEASE, ALPHA, TEST }

/**
 * What the app hands to [AppEnvUtil.initAppEnv]: the environment the build was made for
 * ([rawEnv]), the one chosen now ([env], e.g. switched in a test build), and each environment's
 * base URL (ending in "/").
 */
class AppEnvInfo(val rawEnv: AppEnv, val env: AppEnv, val hosts: Map<AppEnv, String>)

/**
 * The current server environment and its host.
 */
object AppEnvUtil {

    private var info: AppEnvInfo? = null
    private var divHostUrl: String? = null

    /**
     * [divHostUrl], when not empty, is a host set by hand (a developer's own server); it then
     * replaces the environment's host.
     */
    @JvmStatic
    fun initAppEnv(envInfo: AppEnvInfo, divHostUrl: String?) {
        info = envInfo
        this.divHostUrl = divHostUrl
    }

    private fun env(): AppEnv = info?.env ?: AppEnv.RELEASE

    @JvmStatic
    fun isTest(): Boolean = env() == AppEnv.TEST

    @JvmStatic
    fun isAlpha(): Boolean = env() == AppEnv.ALPHA

    /** True if the build itself was made for the release environment. */
    @JvmStatic
    fun environmentRawRelease(): Boolean = (info?.rawEnv ?: AppEnv.RELEASE) == AppEnv.RELEASE

    /** The base URL requests go to now. */
    @JvmStatic
    fun getNetworkUrl(): String {
        val div = divHostUrl
        if (!div.isNullOrEmpty()) return div
        val i = info ?: throw IllegalStateException("AppEnvUtil.initAppEnv has not been called")
        return i.hosts[i.env] ?: throw IllegalStateException("no host for environment ${i.env}")
    }

    /**
     * [url] moved onto the current environment's host: the scheme and host of [url] are replaced
     * by those of [getNetworkUrl]; the path and query stay.
     */
    @JvmStatic
    fun getUrlByEnv(url: String): String {
        val base = getNetworkUrl()
        val origin = origin(url) ?: return url
        val target = origin(base) ?: return url
        return target + url.substring(origin.length)
    }

    /** "scheme://host[:port]" of [url], or null if it has none. */
    private fun origin(url: String): String? {
        val schemeEnd = url.indexOf("://")
        if (schemeEnd < 0) return null
        val pathStart = url.indexOf('/', schemeEnd + 3)
        return if (pathStart < 0) url else url.substring(0, pathStart)
    }
}
