package com.example.platformcore.utils.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's activity stack through ActivityLifecycleCallbacks: activities in the order
 * they came to the front, the last one on top.
 */
object ActivityUtil {

    private val stack = ArrayList<Activity>()
    private var registered: Application? = null

    /** The activity last resumed, while it is still alive. */
    var currentActivity: Activity? = null
        private set

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            synchronized(stack) {
                stack.remove(activity)
                stack.add(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            synchronized(stack) {
                stack.remove(activity)
                stack.add(activity)
            }
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            synchronized(stack) { stack.remove(activity) }
            if (currentActivity === activity) currentActivity = null
        }
    }

    fun init(app: Application) {
        if (registered === app) return
        registered?.unregisterActivityLifecycleCallbacks(callbacks)
        synchronized(stack) { stack.clear() }
        currentActivity = null
        app.registerActivityLifecycleCallbacks(callbacks)
        registered = app
    }

    /** How many activities are alive: created, not destroyed and not finishing. */
    fun stackSize(): Int = alive().size

    private fun alive(): List<Activity> = synchronized(stack) {
        stack.filter { !it.isFinishing && !it.isDestroyed }
    }

    /** The activity in front, or null if none is alive. */
    fun topActivity(): Activity? = alive().lastOrNull()

    /** The activity in front if it is a [cls], else null. */
    fun <T : Activity> topActivity(cls: Class<T>): T? {
        val top = topActivity() ?: return null
        return if (cls.isInstance(top)) cls.cast(top) else null
    }

    /** The front-most alive activity that is a [cls]. */
    fun <T : Activity> getActivity(cls: Class<T>): T? {
        val a = alive().lastOrNull { cls.isInstance(it) } ?: return null
        return cls.cast(a)
    }

    fun has(cls: Class<out Activity>): Boolean = alive().any { cls.isInstance(it) }

    /** Finishes every alive activity that is a [cls]. */
    fun finish(cls: Class<out Activity>) {
        alive().filter { cls.isInstance(it) }.forEach { it.finish() }
    }
}
