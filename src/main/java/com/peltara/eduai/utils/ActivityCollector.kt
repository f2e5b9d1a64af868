/*
 * Keeps a registry of activities keyed by class and uses it to add up the time the app spends in
 * the foreground. The first addActivity call starts a Handler tick every 5 seconds. Each tick adds
 * elapsed wall-clock time to duration unless the process has background or service importance, and
 * saves the total under a per-user key. Each tick also prunes invalid entries through isAnyAlive.
 * When no entry is valid, the tick stops and oldTime returns to 0, so the next addActivity starts
 * it again.
 */
package com.peltara.eduai.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Handler
import com.example.platformcore.Toolkit
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.global.ClientN
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

object ActivityCollector {

    /**
     * Keyed by class, so adding a second instance of the same class replaces the first.
     */
    var activities = ConcurrentHashMap<Class<*>, Activity>()

    var duration :Long = 0
        private set

    private var oldTime :Long = 0

    /**
     * The no-argument Handler binds to the Looper of the thread that first touches this object,
     * and every tick runs there.
     */
    private var mHandler = Handler()

    fun addActivity(activity: Activity, clz :Class<*>) {
        activities[clz] = activity
        // An oldTime of 0 means no tick is scheduled, so only the first activity added after a
        // stop starts the timer.
        if (oldTime == 0L) {
            oldTime = System.currentTimeMillis()
            mHandler.postDelayed(durationR, 5000)
        }
    }


    private val durationR = object : Runnable {
        override fun run() {
            if (!isApplicationBroughtToBackground()) {
                // Example: oldTime 1000 and now 6000 add 5000 ms.
                duration += System.currentTimeMillis() - oldTime
                SPUtils.instance.putLong(ClientN.uuid() + "_" + SPUtils.COURSE_EARLY_DURATION, duration)
            }
            // Reset even when the app is in the background, so a background interval is never
            // counted on a later tick.
            oldTime = System.currentTimeMillis()
            if (isAnyAlive()) {
                mHandler.postDelayed(this, 5000)
            } else {
                mHandler.removeCallbacks(this)
                oldTime = 0
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun <T : Activity> isActivityAlive(clz :Class<*>) :Boolean {
        val activity = activities[clz]
        // isDestroyed needs API 17, which the TargetApi annotation declares.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    fun isAnyAlive() :Boolean {
        var needDelete:HashSet<Class<*>>? = null
        var anyAlive = false
        activities.forEach {
            if (Toolkit.isValid(it.value)) {
                anyAlive = true
            } else {
                if (needDelete == null) {
                    needDelete = HashSet()
                }
                needDelete!!.add(it.key)
            }
        }
        needDelete?.forEach {
            activities.remove(it)
        }
        return anyAlive
    }

    fun <T : Activity>getActivity(clz :Class<*>) :T? {
        return activities[clz] as T
    }

    fun removeActivity(activity: Activity) {
        // Removal goes by the activity's runtime class, so it matches the entry only if
        // addActivity used that same class as key.
        if (activities.containsValue(activity)) {
            activities.remove(activity::class.java)
        }
    }

    fun isApplicationBroughtToBackground(): Boolean {
        // Stays false for an empty map, and also when every matching process has any other
        // importance.
        var isBackground = false
        activities.forEach {
            val am = it.value.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val tasks = am.runningAppProcesses
            if (tasks != null) {
                for (taskInfo in tasks) {
                    if (taskInfo.processName == it.value.packageName &&
                        (taskInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND ||
                                taskInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE)) {
                        // This break leaves only the inner loop, so the remaining activities are
                        // still checked, but the result stays true.
                        isBackground = true
                        break
                    }
                }
            }
        }
        return isBackground
    }
}
