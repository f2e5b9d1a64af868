package com.example.platformcore.app

/**
 * Build information the app hands in at start-up (see [AppConfig.init]).
 */
class AppInfo(val debug: Boolean)

object AppConfig {

    private var info: AppInfo? = null

    @JvmStatic
    fun init(info: AppInfo) {
        this.info = info
    }

    /** True for a debug build; false until [init] ran. */
    @JvmStatic
    fun isDebug(): Boolean = info?.debug ?: false
}
