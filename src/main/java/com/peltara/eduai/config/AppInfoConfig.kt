package com.peltara.eduai.config

import android.content.pm.ApplicationInfo
import com.example.platformcore.app.AppInfo
import com.example.platformcore.app.BaseApp

/** The build information platformcore's AppConfig is started with. */
object AppInfoConfig {
    /** Debug when the installed app is debuggable. */
    fun getAppInfoConfig(): AppInfo =
        AppInfo(BaseApp.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
}
