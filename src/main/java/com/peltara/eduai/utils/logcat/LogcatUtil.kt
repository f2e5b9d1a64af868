package com.peltara.eduai.utils.logcat

import android.util.Log
import com.example.platformcore.Executors
import com.example.platformcore.utils.activity.ActivityUtil
import java.io.File

/**
 * Collects the app's recent log (logcat of this process) into a file for a bug report.
 */
object LogcatUtil {
    private const val TAG = "LogcatUtil"
    /** How far back the report goes. */
    private const val PERIOD_MS = 30 * 60 * 1000L

    /** The last collected file, if any. */
    @Volatile
    var lastFile: File? = null
        private set

    /** Writes the last 30 minutes of this process's log to the cache dir (off the main thread). */
    fun collectPastPeriodLogcat() {
        val dir = ActivityUtil.topActivity()?.cacheDir ?: return
        Executors.post {
            val file = File(dir, "logcat_${System.currentTimeMillis()}.txt")
            try {
                val since = java.text.SimpleDateFormat("MM-dd HH:mm:ss.SSS", java.util.Locale.US)
                    .format(java.util.Date(System.currentTimeMillis() - PERIOD_MS))
                val process = ProcessBuilder("logcat", "-d", "-v", "time", "-T", since, "--pid", android.os.Process.myPid().toString())
                    .redirectErrorStream(true)
                    .start()
                process.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                process.waitFor()
                lastFile = file
            } catch (e: Exception) {
                Log.w(TAG, "collect logcat failed: ${e.message}")
            }
        }
    }
}
