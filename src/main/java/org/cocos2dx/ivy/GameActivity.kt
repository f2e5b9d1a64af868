/*
 * Hosts a Cocos game screen whose frame starts off-screen to the right and slides in when an RxBus
 * Int event arrives, which also posts ProgressRunnable. The companion holds state shared across
 * instances: the current activity in ga, the launching intent in dataIntent, and the flags
 * isFirstStart, isNewIntent and isMoveToBackForce. The lifecycle callbacks set and clear these
 * flags so that a reused activity reboots the game for a new launch but not for launch(). Static
 * helpers serve the game: evalString runs JavaScript on the GL thread, and getStringExtra and
 * gameInfo read the stored intent. Permission requests flow from request() to a broadcast, then to
 * the receiver registered in onStart, and end with onRequestPermissionsResult calling the queued
 * callbacks.
 */
package org.cocos2dx.ivy

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.example.platformcore.app.AppConfig
import com.example.platformcore.global.exception.RTException
import com.example.platformcore.utils.MathUtil
import com.example.platformcore.utils.StringUtils
import com.example.platformcore.utils.device.DeviceUtil
import com.example.platformcore.utils.env.AppEnvUtil
import com.example.platformcore.utils.json.GsonHelper
import com.example.platformcore.utils.logcat.LogUtil
import com.example.platformcore.utils.rxbus.RxBus
import com.peltara.eduai.R
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.entity.school.eng.EngLessonBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.global.ReadToolApp
import com.peltara.eduai.network.NetworkConfig
import com.peltara.eduai.utils.SPUtil
import io.reactivex.functions.Consumer
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge

class GameActivity : AppActivity() {
    private var receiver: BroadcastReceiver? = null
    /**
     * Computed once when the instance is constructed. Offsets of 1.5 times this value park the
     * frame past the right edge; a value of 1080 puts the frame at x = 1620.
     */
    private var screenWidth: Int = MathUtil.dip2px(DeviceUtil.getScreenWidth())
    private var gameType: String? = ""
    /**
     * The no-argument Handler binds to the constructing thread's looper, which is the main thread
     * for an activity.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so any static helper reached during the base setup finds this
        // instance instead of throwing in noActivity.
        ga = this
        super.onCreate(savedInstanceState)
        dataIntent = ga?.intent
        gameType = dataIntent?.getStringExtra("content_type")
        isMoveToBackForce = false
        background.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        hideNavigationBar()
        // The frame is animated off-screen here and comes back only in the RxBus callback
        // registered in onResume.
        mFrameLayout.animate().translationX(screenWidth * 1.5f)
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(ACTION_REQUEST)
        filter.addAction("com.peltara.eduai.ACTION_FINISH")
        filter.addAction("com.peltara.eduai.ACTION_LOGOUT")

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    // Sent by request(). The result arrives in onRequestPermissionsResult under
                    // REQUEST_CODE.
                    ACTION_REQUEST -> {
                        ActivityCompat.requestPermissions(
                            this@GameActivity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                            ),
                            REQUEST_CODE
                        )
                    }

                    "com.peltara.eduai.ACTION_FINISH" -> {
                        IvyGame.log("finishGame")
                        // Asks the JavaScript side to finish the game through its native callback.
                        evalString("cc.callback.nativeCallback('finishGame')")
                    }

                    "com.peltara.eduai.LOGIN_STATE_CHANGED" -> {}

                    else -> {}
                }
            }
        }
        // Registered in onStart and removed in onStop. A request() broadcast sent while the
        // activity is stopped gets no permission dialog, and its callback stays queued.
        registerReceiver(receiver, filter)
    }

    override fun onResume() {
        super.onResume()
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isMoveToBackForce = false
        // isFirstStart lives in the companion, so it is true only for the first resume in the
        // process. Later instances take the isNewIntent branch.
        if (isFirstStart) {
            isFirstStart = false
            // 游戏第一次onResume,不重启
            isNewIntent = false
        } else if (isNewIntent) {
            // 游戏之前有一个Activity已经开启过了,重启当前游戏
            evalString("window.boot(\"" + Game.gameName + "\")")
        }
        // Subscribed on every resume and unregistered in onPause, so at most one subscription is
        // active while resumed.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<Int>() {
            override fun onEvent(i: Int) {
                // 结束进度并把游戏页面滑入
                handler.post(ProgressRunnable)
                // The slide is posted to the main handler because the RxBus callback thread is not
                // guaranteed here.
                handler.post {
                    mFrameLayout.animate()
                        .translationX(0f)
                        .withEndAction {
                            // The background turns black only after the slide ends, so the frame
                            // moves in over a transparent background.
                            background.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@GameActivity,
                                    R.color.black
                                )
                            )
                        }
                }
            }
        })
    }

    override fun onNewIntent(data: Intent?) {
        super.onNewIntent(data)
        LogUtil.dRelease(GameActivity::class.java, "GameActivity open")
        // 由launch()带回前台时不作为新游戏处理
        if (StringUtils.isEqual(
                "onResume",
                data?.getStringExtra("tag")
            )
        ) {
            isNewIntent = false
        } else {
            isNewIntent = true
            dataIntent = data
            gameType = dataIntent?.getStringExtra("content_type")
            background.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            // Moves the frame off-screen without animation, so the new game can slide in again
            // when its RxBus event arrives.
            mFrameLayout.x = screenWidth * 1.5f
            background.setBackgroundColor(
                ContextCompat.getColor(
                    this@GameActivity,
                    R.color.transparent
                )
            )
        }
    }

    override fun onPause() {
        // isMoveToBackForce is true after moveTaskToBack, so a forced backgrounding leaves the
        // frame hidden for the next return. onCreate and onResume reset it to false.
        if (isMoveToBackForce) {
            mFrameLayout.x = screenWidth * 1.5f
            background.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        }

        // 关闭当前页面的淡入淡出效果
        overridePendingTransition(0, 0)

        super.onPause()
        // 清除屏幕常亮
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Cleared so that a later plain resume does not reboot the game.
        isNewIntent = false

        // Pairs with the subscribe in onResume.
        RxBus.getDefault().unregister(this)
    }

    override fun onStop() {
        super.onStop()
        // receiver is null only if onStart has never run on this instance.
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    override fun onDestroy() {
        EmptyActivity.launch(this)
        IvyGame.log("GameActivity onDestroy")
        IvyGame.onDestroy()
        Game.release()
        // After this, static helpers that call noActivity throw until a new instance runs
        // onCreate.
        ga = null
        super.onDestroy()
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this activity's request code is handled, and only when callbacks are queued.
        if (requestCode == REQUEST_CODE && callbacks != null && !callbacks!!.isEmpty()) {
            // An empty result, such as from a cancelled request, counts as denied. Results [0, -1]
            // give false because -1 is PERMISSION_DENIED.
            var granted = grantResults.isNotEmpty()
            for (ret in grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    granted = false
                    break
                }
            }
            // On denial the callbacks are neither called nor cleared. They run together with later
            // callbacks after a future full grant.
            if (granted) {
                try {
                    for (callback in callbacks!!) {
                        callback.accept(true)
                    }
                    // Reached only if every callback returned normally. If one throws, the list is
                    // kept, and callbacks that already ran will run again on the next grant.
                    callbacks!!.clear()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun hideNavigationBar() {
        val uiOptions =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // IMMERSIVE_STICKY lets a swipe show the bars for a short time before they hide again.
        window.decorView.systemUiVisibility = uiOptions
    }

    companion object {
        /**
         * Starts true and is set false by onCreate and onResume. It is set true again only by
         * moveTaskToBack.
         */
        var isMoveToBackForce: Boolean = true // 是否被强制切换到后台
        private const val REQUEST_CODE = 2233
        private var isNewIntent: Boolean =
            false // 是否新启动了一个游戏(如果是,onResume时需要重新启动游戏)
        private var isFirstStart: Boolean = true
        private const val ACTION_REQUEST: String = "org.cocos2dx.ivy.ACTION_REQUEST"

        private var dataIntent: Intent? = null

        /**
         * Created on the first request(). Each callback receives true once all requested
         * permissions are granted.
         */
        private var callbacks: MutableList<Consumer<Boolean>>? = null

        @SuppressLint("StaticFieldLeak")
        private var ga: GameActivity? = null

        /**
         * Queues the callback first, then broadcasts through the application context, which
         * reaches the receiver only while a GameActivity is started.
         */
        fun request(cb: Consumer<Boolean>) {
            if (callbacks == null) {
                callbacks = ArrayList()
            }
            callbacks!!.add(cb)
            val intent = Intent(ACTION_REQUEST)
            ReadToolApp.sContext.sendBroadcast(intent)
        }

        fun getStringExtra(name: String): String {
            IvyGame.log("getStringExtra $ga $name")
            return if (noActivity("getStringExtra")) {
                ""
            } else dataIntent!!.getStringExtra(name)
        }

        /**
         * Builds a JSON object with environment, host, appInfo, currentLesson, lessonInfo and
         * gameInfo from the stored intent's "detail" and "lesson" JSON extras. Throws through
         * noActivity when no activity is registered.
         */
        val gameInfo: String
            get() {
                if (noActivity("getGameInfo")) {
                    return ""
                }

                val map: MutableMap<String, Any?> = HashMap()
                // 环境信息
                val detailString = dataIntent!!.getStringExtra("detail")
                val lessonString = dataIntent!!.getStringExtra("lesson")

                val dataBean = GsonHelper.parseObject(detailString, EngDetailBean::class.java)
                val themeLessonBean =
                    GsonHelper.parseObject(lessonString, EngLessonBean::class.java)

                // 根据所选环境获取host
                val env = SPUtil.getString(SPUtil.HOST_CONFIG_ENV_CHOOSING, "release")
                // Only the stored value "release" maps to "production". Any other choice, for
                // example "dev", maps to "test".
                val environment = if (env == "release") "production" else "test"
                val host = AppEnvUtil.getUrlByEnv(AppEnvUtil.getNetworkUrl())
                val params = NetworkConfig.getPublicParams(true, false)
                map["environment"] = environment
                map["host"] = host
                map["appInfo"] = params
                // Falls back to 0 when the lesson extra does not parse.
                map["currentLesson"] = themeLessonBean?.id ?: 0

                // 课程信息
                val lessonInfo: MutableMap<String, Any?> = HashMap()
                if (dataBean != null) {
                    lessonInfo["isChinese"] = dataBean.isChinese
                    lessonInfo["courseId"] = dataBean.courseId
                    if (dataBean.currentUnit != null) {
                        lessonInfo["currentUnit"] = dataBean.currentUnit
                    }
                }
                if (themeLessonBean != null) {
                    lessonInfo["node_id"] = themeLessonBean.node_id
                }
                val contentType = dataIntent?.getStringExtra("content_type") ?: ""
                lessonInfo["content_type"] = contentType
                map["lessonInfo"] = lessonInfo

                // 游戏信息
                val gameInfo: MutableMap<String, Any?> = HashMap()
                // Reads KEY_GAME_TYPE, a different extra from the "content_type" kept in the
                // activity's gameType field.
                val gameType = dataIntent?.getStringExtra("KEY_GAME_TYPE") ?: ""
                gameInfo["gameType"] = gameType

                // The key is the prefix, "_" and the lesson's gameType. For gameType "abc" this is
                // APP_COCOS_GAME + "_abc". With no lesson bean, string concatenation yields the
                // suffix "_null". Debug builds read the debug prefix instead.
                val gameVersion = if (AppConfig.isDebug()) {
                    SPUtil.getString(
                        SPUtil.APP_DEBUG_COCOS_GAME + "_" + themeLessonBean?.gameType,
                        ""
                    )
                } else {
                    SPUtil.getString(
                        SPUtil.APP_COCOS_GAME + "_" + themeLessonBean?.gameType,
                        ""
                    )
                }
                gameInfo["gameVersion"] = gameVersion
                map["gameInfo"] = gameInfo

                return GsonHelper.toJson(map)
            }

        /**
         * The flag is set before moving the task back, so the onPause that follows parks the frame
         * off-screen.
         */
        fun moveTaskToBack() {
            isMoveToBackForce = true
            IvyGame.onDestroy()
            if (ga != null) {
                ga!!.moveTaskToBack(true)
            }
            if (ga != null) {
                EmptyActivity.launch(ga!!)
            }
        }

        /**
         * No-op path: noActivity throws when ga is null and otherwise returns false, so the
         * runnable always goes to the current instance's GL thread.
         */
        private fun runOnGL(r: Runnable?) {
            if (noActivity("runOnGL")) {
                return
            }
            if (ga != null) {
                ga!!.runOnGLThread(r)
            }
        }

        fun evalString(msg: String) {
            LogUtil.dRelease(GameActivity::class.java, "(提交数据给cocos)方法名：evalString,msg:$msg")
            // Deferred to the GL thread through runOnGL, and the call returns before the script
            // runs.
            runOnGL(Runnable { Cocos2dxJavascriptJavaBridge.evalString(msg) })
        }

        private fun noActivity(tag: String): Boolean {
            if (ga == null) {
                throw RTException("noActivity : $tag")
            }
            return ga == null
        }

        /**
         * The "onResume" tag makes onNewIntent keep the current game instead of rebooting it.
         */
        fun launch() {
            PageLauncher.start(
                null,
                GameActivity::class.java,
                "tag" to "onResume"
            )
        }

        /**
         * Throws through noActivity when no activity is registered. Otherwise it returns the
         * current instance.
         */
        val lifeCycle: LifecycleOwner?
            get() = if (noActivity("")) {
                null
            } else {
                ga as LifecycleOwner?
            }
    }
}
