/*
 * Keeps one ScreenManager in a process-wide singleton that finds devices and reports the list to a
 * single listener. prepare builds the manager and subscribes to an RxBus string event. start,
 * refresh and stop run only after the manager reports isServiceBound, retrying every 100 ms on the
 * shared handler. A timeout reports (0, null) unless a non-empty list arrives first. release
 * clears all state so prepare can build a fresh manager.
 */
package com.peltara.eduai.module.video.screen

import android.annotation.SuppressLint
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import com.example.platformcore.utils.rxbus.RxBus
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.entity.screen.DeviceInfoBean
import com.peltara.eduai.module.screen.ScreenManager

@SuppressLint("StaticFieldLeak")
object ScreenSearchManager : BaseKitK {

    var manager: ScreenManager? = null
        private set

    private var activity: FragmentActivity? = null
    private var deviceListListener: ((event: Int, data: ArrayList<DeviceInfoBean>?) -> Unit)? = null
    private var preparedTime: Long = -1L

    private val handler = Handler()
    private var timeoutMs = 10000L
    /**
     * This fires only if no non-empty list arrived and neither stop nor release removed it.
     */
    private val timeoutAction = Runnable {
        deviceListListener?.invoke(0, null)
    }

    fun release() {
        log("release")
        manager?.exit()
        manager = null
        activity = null
        deviceListListener = null
        handler.removeCallbacksAndMessages(null)
        preparedTime = -1L
    }

    fun prepare(a: FragmentActivity) {
        // While a manager exists, calls are ignored, so a new activity takes effect only after
        // release.
        if (manager == null) {
            activity = a
            manager = ScreenManager(a)
            RxBus.getDefault().subscribeAuto(
                a,
                object : RxBus.Callback<String>() {
                    override fun onEvent(t: String?) {
                        if (t == "com.peltara.eduai.GET_DEVICE_INFO_LIST") {
                            val list: ArrayList<DeviceInfoBean>? = manager?.deviceInfoList
                            log("onEvent list:$list")
                            // Null or empty lists are dropped without cancelling the timeout, so
                            // the listener sees either a non-empty list or the timeout.
                            if (list.isNullOrEmpty()) {
                                return
                            }
                            handler.removeCallbacks(timeoutAction)
                            deviceListListener?.invoke(
                                if (!list.isNullOrEmpty()) 1 else 0,
                                list
                            )
                        }
                    }
                })
            manager!!.initData()
            preparedTime = System.currentTimeMillis()
        }
    }

    fun isPrepared(): Boolean = manager != null

    fun start(l: (Int, ArrayList<DeviceInfoBean>?) -> Unit) {
        assertServiceBound {
            manager!!.apply {
                log("start")
                this@ScreenSearchManager.deviceListListener = l
                // Removing before posting keeps one pending timeout, so calling start again
                // restarts the 10-second window instead of adding a second one.
                handler.removeCallbacks(timeoutAction)
                handler.postDelayed(timeoutAction, timeoutMs)
                initListeners()
            }
        }
    }

    fun refresh() {
        assertServiceBound {
            log("refresh")
            manager?.refreshDeviceList()
            handler.removeCallbacks(timeoutAction)
            handler.postDelayed(timeoutAction, timeoutMs)
        }

    }

    fun stop(isInScreen: Boolean) {
        assertServiceBound {
            log("stop")
            manager?.exitFromScreen()
            // This clears the timeout and any pending AssertAction retries.
            handler.removeCallbacksAndMessages(null)
            deviceListListener = null
        }
    }

    // Re-checks the service binding until it is ready, then runs cb
    private class AssertAction(val cb: () -> Unit) : Runnable {
        override fun run() {
            assertServiceBound(cb)
        }
    }

    /**
     * With a null manager, cb is dropped and no retry is scheduled. If binding completes at 250
     * ms, the checks at 0, 100 and 200 ms fail and cb runs at the 300 ms check.
     */
    private fun assertServiceBound(cb: () -> Unit) {
        manager?.apply {
            if (isServiceBound) {
                cb.invoke()
            } else {
                handler.postDelayed(AssertAction(cb), 100L)
            }
        }
    }
}
