package com.example.platformcore.utils.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.example.platformcore.app.BaseApp

object NotificationUtil {

    const val DEFAULT_CHANNEL = "default"

    private fun manager(): NotificationManager =
        BaseApp.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Creates the app's default notification channel, named after the app. */
    fun init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val context = BaseApp.context
        val name = context.applicationInfo.loadLabel(context.packageManager)
        manager().createNotificationChannel(NotificationChannel(DEFAULT_CHANNEL, name, NotificationManager.IMPORTANCE_DEFAULT))
    }

    /** Clears the launcher badge by removing the app's notifications. */
    fun clearBadge() {
        manager().cancelAll()
    }
}
