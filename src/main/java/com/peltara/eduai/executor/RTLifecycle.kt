package com.peltara.eduai.executor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.example.platformcore.Toolkit
import com.example.platformcore.utils.activity.ActivityUtil
import com.peltara.eduai.entity.login.LoginBean
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.weex.bridge.IvyModule
import com.peltara.eduai.weex.bridge.WXPlayer
import com.peltara.eduai.weex.bridge.WXScreen
import com.taobao.weex.WXSDKEngine

/**
 * App-wide lifecycle hub: counts the started activities (so the app knows whether it is visible;
 * the live ones are ActivityUtil's stack), registers the Weex modules once the SDKs are set up, and
 * fans out login changes.
 */
object RTLifecycle : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    fun onApplicationCreated(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun afterAppInit(application: Application) {
        RTCommon.init()
        WXSDKEngine.registerModule("WXPlayer", WXPlayer::class.java)
        WXSDKEngine.registerModule("WXScreen", WXScreen::class.java)
        WXSDKEngine.registerModule("IvyModule", IvyModule::class.java)
    }

    fun isAppVisible(): Boolean = startedCount > 0

    fun getAliveActivityCount(): Int = ActivityUtil.stackSize()

    fun onLogin(loginBean: LoginBean, autoLogin: Boolean) {
        RTAnalyze2.userType = RTAnalyze2.USER_MEMBER
        Toolkit.log("RTLifecycle", "login ${loginBean.user?.id} auto:$autoLogin")
    }

    fun onLogout() {
        RTAnalyze2.userType = RTAnalyze2.USER_GUEST
    }

    /** After the launch-time token check: null when the stored login was dead and dropped. */
    fun onAutoLoginSync(loginBean: LoginBean?) {
        RTAnalyze2.userType = if (loginBean == null) RTAnalyze2.USER_GUEST else RTAnalyze2.USER_MEMBER
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
