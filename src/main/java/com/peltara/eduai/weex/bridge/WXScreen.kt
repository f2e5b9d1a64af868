/*
 * Bridges Weex JavaScript to a ScreenManager for casting and to the phone's media volume. The
 * setup calls build a ScreenManager from the current top BasicActivity and subscribe to RxBus
 * events. Those events are rebroadcast to every live Weex instance as global events: the device
 * list as "IvyDeviceListInfo" or as an "IvyScreenCastEvent" of type "devices", and video state
 * changes as "IvyScreenCastEvent" with their own type and value. The control methods only forward
 * to the manager, so they do nothing until openScreening or registerScreenCastNotification has
 * created it.
 */
package com.peltara.eduai.weex.bridge

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.rxbus.RxBus
import com.peltara.eduai.base.BasicActivity
import com.peltara.eduai.entity.screen.DeviceInfoBean
import com.peltara.eduai.module.screen.ScreenManager
import com.taobao.weex.WXSDKManager
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.common.WXModule

class WXScreen : WXModule() {

    /**
     * Replaced on each openScreening or registerScreenCastNotification call; the RxBus callbacks
     * read this field when an event arrives, so they use whichever manager is current at that
     * moment.
     */
    private var screenManager: ScreenManager? = null

    @JSMethod
    fun openScreening() {
        // With no BasicActivity on top, nothing is created or subscribed.
        ActivityUtil.topActivity(BasicActivity::class.java)?.run {
            screenManager = ScreenManager(this)
            RxBus.getDefault().subscribeAuto(this, object : RxBus.Callback<String>() {
                override fun onEvent(t: String?) {
                    // Ignores every other string on the bus.
                    if ("com.peltara.eduai.GET_DEVICE_INFO_LIST" != t) return
                    val instance = WXSDKManager.getInstance()
                    // With no render instances there is nobody to notify, so the event is dropped.
                    val allInstances = instance.wxRenderManager.allInstances ?: return
                    val params = HashMap<String, Any?>()
                    params["value"] = screenManager?.deviceInfoList as ArrayList<DeviceInfoBean>

                    for (sdkInstance in allInstances) {
                        // Every instance gets the same params map, with the list under "value".
                        sdkInstance.fireGlobalEventCallback("IvyDeviceListInfo", params)
                    }
                }
            })
        }
    }

    @JSMethod
    fun registerScreenCastNotification() {
        ActivityUtil.topActivity(BasicActivity::class.java)?.run {
            screenManager = ScreenManager(this)
            RxBus.getDefault().subscribeAuto(this, object : RxBus.Callback<String>() {
                override fun onEvent(t: String?) {
                    if ("com.peltara.eduai.GET_DEVICE_INFO_LIST" == t) {
                        val instance = WXSDKManager.getInstance()
                        val allInstances = instance.wxRenderManager.allInstances ?: return
                        val params = HashMap<String, Any?>()
                        // Tags the list so that JS can tell it apart from the video state events
                        // that share the "IvyScreenCastEvent" name.
                        params["type"] = "devices"
                        params["value"] = screenManager?.deviceInfoList as ArrayList<DeviceInfoBean>

                        for (sdkInstance in allInstances) {
                            sdkInstance.fireGlobalEventCallback("IvyScreenCastEvent", params)
                        }
                    }
                }
            })
            screenManager?.initData()
        }
    }

    @JSMethod
    fun removeScreenCastNotification() {
        screenManager?.exit()
    }

    @JSMethod
    fun screenSearchDevices() {
        ActivityUtil.topActivity(BasicActivity::class.java)?.run {
            // Uses the manager from an earlier setup call; if none exists, only the subscription
            // is made.
            screenManager?.initListeners()
            RxBus.getDefault().subscribeAuto(
                this,
                object : RxBus.Callback<Pair<String, Intent>>() {
                    override fun onEvent(pair: Pair<String, Intent>?) {
                        if (pair == null) return
                        val first = pair.first
                        // Both the pair's tag and the intent action must equal the state-change
                        // constant.
                        if (first != null && "com.peltara.eduai.SCREEN_VIDEO_STATE_CHANAGE" == first) {
                            if ("com.peltara.eduai.SCREEN_VIDEO_STATE_CHANAGE" == pair.second.action) {
                                val type = pair.second.getStringExtra("type")
                                // value defaults to 1 when the intent carries no "value" extra,
                                // while type may be null.
                                val value = pair.second.getIntExtra("value", 1)
                                val instance = WXSDKManager.getInstance()
                                val allInstances = instance.wxRenderManager.allInstances ?: return
                                val params = HashMap<String, Any?>()
                                params["type"] = type
                                params["value"] = value

                                for (sdkInstance in allInstances) {
                                    sdkInstance.fireGlobalEventCallback("IvyScreenCastEvent", params)
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    @JSMethod
    fun exitFromScreen() {
        screenManager?.exitFromScreen()
    }

    @JSMethod
    fun refreshDeviceList() {
        screenManager?.refreshDeviceList()
    }

    @JSMethod
    fun selectDevice(m: HashMap<String, Any>) {
        // Every listed key must be present with exactly that type, or the cast throws before
        // clickDevice runs.
        screenManager?.run {
            clickDevice(
                m["deviceName"] as String, m["deviceId"] as String, m["url"] as String, m["name"] as String,
                m["duration"] as Int, m["realTime"] as Int
            )
        }
    }

    @JSMethod
    fun screenPlay(realTime: Int) {
        screenManager?.play(realTime)
    }

    @JSMethod
    fun screenPause() {
        screenManager?.pause()
    }

    @JSMethod
    fun screenStop() {
        screenManager?.stop()
    }

    @JSMethod
    fun screenSeek(paramInt: Int) {
        screenManager?.seek(paramInt)
    }

    @JSMethod
    fun screenVolumeUp() {
        screenManager?.soundUp()
    }

    @JSMethod
    fun screenVolumeDown() {
        screenManager?.soundDown()
    }

    @JSMethod
    fun phoneVolumeDown() {
        ActivityUtil.topActivity(BasicActivity::class.java)?.run {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Moves the music stream one step down with the system volume UI shown; the top
            // BasicActivity is needed only to reach the audio service.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
        }
    }

    @JSMethod
    fun phoneVolumeUp() {
        ActivityUtil.topActivity(BasicActivity::class.java)?.run {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Same as phoneVolumeDown, but one step up.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
        }
    }
}
