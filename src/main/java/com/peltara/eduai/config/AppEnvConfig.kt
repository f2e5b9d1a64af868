package com.peltara.eduai.config

import com.example.platformcore.utils.env.AppEnv
import com.example.platformcore.utils.env.AppEnvInfo
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.utils.SPUtil

/**
 * The server environments and their hosts. Nothing here names a server: each host is a setting.
 * - The build's environment: System property `eduai.env` (release | alpha | test; release if unset).
 * - The environment chosen now: the preference [SPUtil.HOST_CONFIG_ENV_CHOOSING] ("release" or
 *   "alpha"/"test"), else the build's.
 * - Each environment's base URL: System property `eduai.host.<env>`, else `eduai.host`, else
 *   [DEFAULT_HOST] (this machine).
 * - A hand-set host (the change-URL dialog of test builds) kept in the preference
 *   [DIV_HOST_URL], else System property `eduai.host.div`: it replaces the environment's host.
 */
object AppEnvConfig {
    const val HOST_PROPERTY = "eduai.host"
    const val ENV_PROPERTY = "eduai.env"
    /** Preference key of the hand-set host. */
    const val DIV_HOST_URL = "host_config_div_url"
    const val DEFAULT_HOST = "http://localhost:8080/"

    fun getAAppEnvInfo(): AppEnvInfo {
        val raw = env(System.getProperty(ENV_PROPERTY)) ?: AppEnv.RELEASE
        val chosen = env(SPUtil.getString(SPUtil.HOST_CONFIG_ENV_CHOOSING, "")) ?: raw
        val hosts = AppEnv.values().associateWith { host(it) }
        return AppEnvInfo(raw, chosen, hosts)
    }

    fun getDivHostUrl(): String? {
        val set = SPUtils.getInstance().getString(DIV_HOST_URL, "")
        return slash(set.ifEmpty { System.getProperty("$HOST_PROPERTY.div") ?: "" }).ifEmpty { null }
    }

    private fun env(name: String?): AppEnv? = when (name?.lowercase()) {
        "release", "production" -> AppEnv.RELEASE
        "alpha" -> AppEnv.ALPHA
        "test" -> AppEnv.TEST
        else -> null
    }

    private fun host(env: AppEnv): String = slash(
        System.getProperty("$HOST_PROPERTY.${env.name.lowercase()}")
            ?: System.getProperty(HOST_PROPERTY) ?: DEFAULT_HOST
    )

    private fun slash(url: String): String = if (url.isEmpty() || url.endsWith("/")) url else "$url/"
}
