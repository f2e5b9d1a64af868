/*
 * Shows a splash screen, then sends the user to baby-info editing, the main page, or a deep link.
 * onCreate records whether any activity is already alive. It then calls super.onCreate, and
 * beforeSetContentView may finish at once when the activity was brought to front or the app is
 * foreground with a deep link. Otherwise an ad request races a 3-second timeout on timeOutHandler.
 * A local flag lets only the first of the two call jumpPage.
 */
package com.peltara.eduai.splash

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.device.DeviceUtil
import com.example.platformcore.utils.notification.NotificationUtil
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivitySplashSplashBinding
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTAd
import com.peltara.eduai.executor.RTLifecycle
import com.peltara.eduai.executor.RTRouter
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.home.phone.HomeActivity

class SplashActivity : BA<ActivitySplashSplashBinding>(R.layout.activity_splash_splash) {
    /**
     * Set from FLAG_ACTIVITY_BROUGHT_TO_FRONT, or forced true once a deep link is handled; when
     * true, onCreate returns early and skips the ad and timeout setup.
     */
    private var isActivityBroughtToFront = false
    private var isAppForeground = false

    override fun getLayoutId(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_splash_splash
    }

    override fun beforeSetContentView(): Boolean {
        isActivityBroughtToFront = intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0
        val uri = intent.data
        // App已在前台且带有deepLink时，直接跳转到deepLink，并直接finish掉自己
        if (isAppForeground && uri != null) {
            // With the app already running, the uri opens directly and this splash finishes
            // instead of showing.
            RTRouter.launchUri(this, uri)
            isActivityBroughtToFront = true
        }
        if (!isRelease()) {
            log("isFirst:${!isActivityBroughtToFront},  isForeground:$isAppForeground,   uri:$uri")
        }
        if (isActivityBroughtToFront) {
            finish()
        }
        // Returns the same flag that decided whether finish was called.
        return isActivityBroughtToFront
    }

    override fun isShowRemindDialog(): Boolean = false

    override fun finish() {
        super.finish()
        // Zero animation ids make the splash close without a transition.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // Drops a pending timeout so jumpPage cannot run after the activity is destroyed.
        timeOutHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation =
            if (DeviceUtil.isPad()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Computed before super.onCreate, since beforeSetContentView reads this flag.
        isAppForeground = RTLifecycle.getAliveActivityCount() > 0
        super.onCreate(savedInstanceState)
        if (isActivityBroughtToFront) {
            return
        }
        NotificationUtil.clearBadge()
        // Shared by the timeout and the ad callback; whichever runs first sets it, and the other
        // then does nothing.
        var adIsDownLoad = false
        //添加超时保护，保证3秒内必能跳转主界面
        timeOutHandler.postDelayed({
            if (!adIsDownLoad) {
                adIsDownLoad = true
                jumpPage()
            }
        }, 3000)
        // On a pad, only the timeout triggers the jump, so it always waits the full 3 seconds.
        if (!DeviceUtil.isPad()) {
            //pad不请求广告
            RTAd.requestAdData {
                if (adIsDownLoad) {
                    return@requestAdData
                }
                adIsDownLoad = true
                jumpPage()
            }
        }
        log("onCreate" + "  end time: " + now())
    }

    private fun jumpPage() {
        // Defaults to true when the extra is absent.
        val isNormalLaunch = intent.getBooleanExtra("is_normal_launch", true)
        val uri = intent.data
        if (!isRelease()) {
            log("isNormalLaunch = $isNormalLaunch, uri:$uri")
        }
        RTUser.autoLogin(getSelf())
        if (ClientN.needEditInfo()) {
            // This branch does not call finish, so the splash stays in the back stack.
            PageLauncher.toEditBabyInfo(this)
        } else {
            // Keeps the tab of an existing HomeActivity, or tab 0 if none is found.
            val tabIndex = ActivityUtil.getActivity(HomeActivity::class.java)?.currentIndex ?: 0
            // Passes true only when the launch is normal and there is no uri; for example, a
            // missing extra with a null uri gives true.
            PageLauncher.toMainPage(this, tabIndex, isNormalLaunch && uri == null, uri)
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity, uri: Uri?) {
            val intent = Intent(activity, SplashActivity::class.java)
            // A null uri starts the splash with no deep link.
            intent.data = uri
            activity.startActivity(intent)
        }
    }

    /**
     * Bound to the main looper, so the timeout runs on the UI thread.
     */
    private val timeOutHandler: Handler = Handler(Looper.getMainLooper())
}
