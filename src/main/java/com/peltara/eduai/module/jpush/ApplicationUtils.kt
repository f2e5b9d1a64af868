package com.peltara.eduai.module.jpush

import android.app.ActivityManager
import android.content.Context

/** Whether the app's process runs with an activity task (used before handling a push). */
object ApplicationUtils {

    fun isRunning(context: Context?, packageName: String): Boolean {
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return manager.appTasks.any { it.taskInfo.baseActivity?.packageName == packageName }
    }
}
