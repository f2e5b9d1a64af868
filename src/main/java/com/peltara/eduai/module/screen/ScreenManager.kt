/*
 * Casts media from one Activity to UPnP renderers on the local network through the ClingManager
 * singleton and a ClingPlayControl. initData creates the controller and device lists, binds
 * ClingUpnpService and registers the transport-state receiver; initListeners then attaches the
 * browse listener, starts a device search and refreshes the list. Each refresh rebuilds
 * mDeviceList on an Executors thread and publishes DeviceInfoBean entries through RxBus;
 * clickDevice picks one of those devices and starts playback. Control results and transport
 * broadcasts become handler messages that set currentState (1 playing, 2 paused, 3 stopped) on the
 * handler's thread, and exit undoes the binding, the receiver and the shared singletons.
 */
package com.peltara.eduai.module.screen

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.util.Log
import android.widget.Toast

import com.example.platformcore.Executors
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.rxbus.RxBus
import com.peltara.eduai.base.RTBug
import com.peltara.eduai.entity.screen.DeviceInfoBean
import com.peltara.eduai.module.screen.control.ClingPlayControl
import com.peltara.eduai.module.screen.control.callback.ControlCallback
import com.peltara.eduai.module.screen.control.callback.ControlReceiveCallback
import com.peltara.eduai.module.screen.entity.ClingDevice
import com.peltara.eduai.module.screen.entity.ClingDeviceList
import com.peltara.eduai.module.screen.entity.ClingVolumeResponse
import com.peltara.eduai.module.screen.entity.IDevice
import com.peltara.eduai.module.screen.entity.IResponse
import com.peltara.eduai.module.screen.listener.BrowseRegistryListener
import com.peltara.eduai.module.screen.listener.DeviceListChangedListener
import com.peltara.eduai.module.screen.service.ClingUpnpService
import com.peltara.eduai.module.screen.service.manager.ClingManager
import com.peltara.eduai.module.screen.service.manager.DeviceManager
import com.peltara.eduai.module.screen.service.manager.IDeviceManager
import com.peltara.eduai.module.screen.util.Utils

import java.util.concurrent.CopyOnWriteArrayList

class ScreenManager(var activity: Activity) {

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs ScreenManager, so
     * all state changes in handleMessage run on that thread.
     */
    private val mHandler = InnerHandler()

    private var mClingPlayControl: ClingPlayControl? = null
    /**
     * Stays null until initData, so any refresh before that leaves it empty and publishes an empty
     * info list.
     */
    private var mDeviceList: CopyOnWriteArrayList<ClingDevice>? = null
    @Volatile
    private var mDeviceInfoList: ArrayList<DeviceInfoBean>? = null

    /**
     * url, name, duration and realTime hold the last clickDevice arguments so play and playNext
     * can reuse them; both time values go through Utils.getStringTime before reaching the
     * controller.
     */
    private var url: String = ""
    private var name: String = ""
    private var duration: Int = 0
    private var realTime: Int = 0

    /**
     * Overwritten by getVolume once a device replies; until then it keeps this starting value.
     */
    private var currentVolume: Int = 5

    /**
     * 获取Service是否绑定
     */
    var isServiceBound: Boolean = false

    /**
     * Kept in a field so exit can unregister the same instance that registerReceivers registered.
     */
    private var mTransportStateBroadcastReceiver: BroadcastReceiver? = null//播放器广播

    /**
     * Must run before initListeners and exit: it creates the lists a refresh fills and registers
     * the receiver that exit unregisters.
     */
    fun initData() {
        //初始化播放控制器
        mClingPlayControl = ClingPlayControl(activity)
        mDeviceList = CopyOnWriteArrayList()
        mDeviceInfoList = ArrayList()
        bindServices()
        registerReceivers()
    }


    /**
     * Additions and removals both trigger a full rebuild rather than an incremental update, so the
     * list always mirrors what ClingManager reports.
     */
    fun initListeners() {
        mBrowseRegistryListener.setOnDeviceListChangedListener(object : DeviceListChangedListener {
            override fun onDeviceAdded(device: IDevice<*>) {
                refreshDeviceList()
            }

            override fun onDeviceRemoved(device: IDevice<*>) {
                refreshDeviceList()
            }
        })
        val manager = ClingManager.getInstance()
        manager.registry.addListener(mBrowseRegistryListener)
        //开始搜索设备
        manager.searchDevices()
        // Refreshes at once so devices the registry already knows appear without waiting for a
        // change event.
        refreshDeviceList()
    }

    private fun bindServices() {
        val upnpServiceIntent = Intent(activity, ClingUpnpService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not already running; the result arrives
        // later in mUpnpServiceConnection.
        activity.bindService(upnpServiceIntent, mUpnpServiceConnection, Context.BIND_AUTO_CREATE)

    }

    private fun registerReceivers() {
        mTransportStateBroadcastReceiver = TransportStateBroadcastReceiver()
        val intentFilter = IntentFilter()
        // Each action here has a matching branch in TransportStateBroadcastReceiver; an action
        // added here without a branch is received and ignored.
        intentFilter.addAction("com.peltara.eduai.action.playing")
        intentFilter.addAction("com.peltara.eduai.action.paused_playback")
        intentFilter.addAction("com.peltara.eduai.action.stopped")
        intentFilter.addAction("com.peltara.eduai.action.transitioning")
        intentFilter.addAction("com.peltara.eduai.action.play_update")
        activity.registerReceiver(mTransportStateBroadcastReceiver, intentFilter)
    }

    /**
     * One instance shared by initListeners and exitFromScreen, so removeListener detaches the same
     * object that addListener registered.
     */
    private val mBrowseRegistryListener = BrowseRegistryListener()

    private val mUpnpServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast only succeeds when the service runs in this process and returns its
            // LocalBinder.
            val upnpService = (iBinder as ClingUpnpService.LocalBinder).service
            Log.d(TAG, "ScreenManager onServiceConnected componentName: $componentName")
            val manager = ClingManager.getInstance()
            manager.setUpnpService(upnpService)
            // Every new connection also installs a fresh DeviceManager in the shared ClingManager.
            manager.deviceManager = DeviceManager() as IDeviceManager
            isServiceBound = true
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            isServiceBound = false
            Log.d(TAG, "ScreenManager onServiceDisconnected componentName: $componentName")
            val manager = ClingManager.getInstance()
            // Only the service reference is cleared; the DeviceManager set on connect stays in
            // place.
            manager.setUpnpService(null)
        }
    }

    /**
     * The playback fields are stored before matching, so play and a later playNext see them even
     * if no device matches.
     */
    fun clickDevice(name: String, deviceId: String, url: String = "", videoName: String = "", duration: Int = 0, realTime: Int = 0) {
        this.url = url
        this.name = videoName
        this.duration = duration
        this.realTime = realTime
        mDeviceList?.forEachIndexed { index, clingDevice ->
            if (clingDevice.deviceId == deviceId && clingDevice.device.details.friendlyName == name) {
                if (Utils.isNull(clingDevice)) {
                    // This return leaves clickDevice entirely, not just the current iteration.
                    return
                }
                val clingManager = ClingManager.getInstance()
                clingManager.setSelectedDevice(clingDevice)
                if (Utils.isNull(clingDevice.device)) {
                    return
                }
                // The volume read is asynchronous and runs alongside play; neither waits for the
                // other.
                getVolume()
                play(this.realTime)
            }
        }
    }

    private fun sendDeviceInfo() {
        val infoList = ArrayList<DeviceInfoBean>()
        val devices = mDeviceList ?: CopyOnWriteArrayList()
        synchronized(devices) {
            // Each device's deviceId is overwritten with its current position, so ids from an
            // earlier refresh can point to a different device now.
            devices.forEachIndexed { index, clingDevice ->
                clingDevice.deviceId = "$index"
                // The new list is built in the same order as mDeviceList, so entry i describes
                // device i.
                infoList.add(DeviceInfoBean(clingDevice.device.details.friendlyName, "$index"))
            }
            // A new list is assigned rather than the old one being mutated, so a caller still
            // holding the previous list sees it unchanged.
            mDeviceInfoList = infoList
            // Tells subscribers that a new list is ready to read through deviceInfoList.
            RxBus.getDefault().post("com.peltara.eduai.GET_DEVICE_INFO_LIST")
        }
    }


    fun refreshDeviceList() {
        Executors.post(object : Runnable {
            override fun run() {
                val clingManager = ClingManager.getInstance()
                val devices = clingManager.getDmrDevices()
                // Runs on an Executors thread, one refresh at a time: two refreshes interleaving
                // their clear and addAll would list a device twice. mDeviceList is a
                // CopyOnWriteArrayList, so a clickDevice loop running at the same time iterates a
                // stable snapshot.
                synchronized(this@ScreenManager) {
                    mDeviceList?.clear()
                    // When getDmrDevices returns null the list stays cleared and ClingDeviceList
                    // keeps its previous contents, yet an empty info list is still published.
                    if (null != devices) {
                        ClingDeviceList.getInstance().setClingDeviceList(devices)
                        mDeviceList?.addAll(devices)
                    }
                    sendDeviceInfo()
                }
            }
        })
    }

    /**
     * Returns the stored list itself, not a copy, or a new empty list before the first refresh.
     */
    val deviceInfoList: ArrayList<DeviceInfoBean>
        get() = mDeviceInfoList ?: ArrayList()


    fun play(realTime: Int = 0) {
        // State 3 is the stopped state; anything else resumes the current media
        if (mClingPlayControl?.currentState != 3) {
            // Resume path: no url is sent, only the formatted start time; success posts
            // PLAY_ACTION so currentState becomes 1 on the handler thread.
            mClingPlayControl?.play(Utils.getStringTime(realTime), object : ControlCallback<Any?> {
                override fun success(response: IResponse<Any?>?) {
                    mHandler.sendEmptyMessage(PLAY_ACTION)
                }

                override fun fail(response: IResponse<Any?>?) {
                    Log.d(TAG, "ScreenManager play from playing or pause state,url: $url name: $name, error: ${response?.response}")
                    RTBug.postDefinedError(ActivityUtil.topActivity(), 166923, "play onFail from playing or pause state, url: $url name: $name msg: ${response?.response}")
                }

            })
        } else {
            // New-media path: sends the stored url, name and duration, and on success subscribes
            // ClingManager to AVTransport and RenderingControl events and seeks to realTime before
            // marking the state playing.
            mClingPlayControl?.playNew(url, Utils.getStringTime(duration), name, Utils.getStringTime(realTime), object : ControlCallback<Any?> {
                override fun success(response: IResponse<Any?>?) {
                    ClingManager.getInstance().registerAVTransport(activity)
                    ClingManager.getInstance().registerRenderingControl(activity)
                    mClingPlayControl?.seekBarPosition(Utils.getStringTime(realTime))
                    mHandler.sendEmptyMessage(PLAY_ACTION)
                }

                // Failures on either path are logged and reported through RTBug but leave
                // currentState unchanged.
                override fun fail(response: IResponse<Any?>?) {
                    Log.d(TAG, "ScreenManager play from stop state onFail,url: $url name: $name, error: ${response?.response}")
                    RTBug.postDefinedError(ActivityUtil.topActivity(), 166923, "play onFail from stop state, url: $url name: $name msg: ${response?.response}")
                }

            })
        }
    }

    /**
     * Always loads new media whatever the current state, replacing url while keeping name and
     * duration from the last clickDevice.
     */
    fun playNext(realTime: Int = 0, urlAudio: String = "") {
        url = urlAudio
        mClingPlayControl?.playNew(url, Utils.getStringTime(duration), name, Utils.getStringTime(realTime), object : ControlCallback<Any?> {
            override fun success(response: IResponse<Any?>?) {
                ClingManager.getInstance().registerAVTransport(activity)
                ClingManager.getInstance().registerRenderingControl(activity)
                mClingPlayControl?.seekBarPosition(Utils.getStringTime(realTime))
                mHandler.sendEmptyMessage(PLAY_ACTION)
            }

            override fun fail(response: IResponse<Any?>?) {
                Log.d(TAG, "ScreenManager playNext onFail,url: $urlAudio name: $name error: ${response?.response}")
                RTBug.postDefinedError(ActivityUtil.topActivity(), 166923, "ScreenManager playNext onFail, url: $url name: $name")
            }
        })
    }

    fun pause() {
        mClingPlayControl?.pause(object : ControlCallback<Any?> {
            override fun success(response: IResponse<Any?>?) {
                mHandler.sendEmptyMessage(PAUSE_ACTION)
            }

            override fun fail(response: IResponse<Any?>?) {
                Log.d(TAG, "ScreenManager pause onFail, url: $url name: $name error: ${response?.response}")
                RTBug.postDefinedError(ActivityUtil.topActivity(), 166923, "ScreenManager pause onFail, url: $url name: $name error: ${response?.response}")
                // A failed pause shows a toast through the handler; a successful one sets
                // currentState to 2.
                mHandler.sendEmptyMessage(PAUSE_ERROR_ACTION)
            }

        })

    }

    fun stop() {
        // This call does not change currentState; in this class only a STOP_ACTION message, sent
        // when the stopped broadcast arrives, sets it to 3.
        mClingPlayControl!!.stop(true)
    }


    fun setVolume(progress: Int) {
        // progress is passed on unchanged; range limits are kept only by soundUp and soundDown.
        mClingPlayControl?.setVolume(progress, object : ControlCallback<Any?> {
            override fun success(response: IResponse<Any?>?) {

            }

            override fun fail(response: IResponse<Any?>?) {
                Log.d(TAG, "ScreenManager setVolume onFail, url: $url name: $name error: ${response?.response}")
                RTBug.postDefinedError(ActivityUtil.topActivity(), 166923, "ScreenManager setVolume onFail, url: $url name: $name error: ${response?.response}")
            }

        })
    }

    var currentState: Int
        get() = mClingPlayControl?.currentState ?: 3
        set(currentState) {
            mClingPlayControl?.currentState = currentState
        }

    private fun getVolume() {
        mClingPlayControl?.getVolume(object : ControlReceiveCallback {
            override fun success(response: IResponse<*>?) {
            }

            override fun receive(response: IResponse<*>?) {
                // The cast assumes the controller replies with a ClingVolumeResponse.
                currentVolume = (response as ClingVolumeResponse).getCurrentVolume()
                Log.d(TAG, "ScreenManager getVolume currentVolume is: $currentVolume")
                Config.volume = currentVolume
                // Writes the value just read back to the device and into Config.volume, which
                // soundUp and soundDown step from.
                setVolume(Config.volume)
            }

            override fun fail(response: IResponse<*>?) {
                Log.d(TAG, "ScreenManager getVolume onFail, msg: ${response?.response}")
                RTBug.postDefinedError(ActivityUtil.topActivity(), 166923, "ScreenManager getVolume onFail, msg: ${response?.response}")
            }

        })
    }

    fun soundUp() {
        // Steps by 4 only while the result stays within 100: 96 becomes 100, while 97 stays at 97
        // and nothing is sent.
        if (Config.volume <= 100 - 4) {
            Config.volume += 4
            setVolume(Config.volume)
        }
    }

    fun soundDown() {
        // Steps down by 1 to a floor of 0; a press at 0 sends nothing and shows a toast.
        if (Config.volume > 0) {
            Config.volume--
            setVolume(Config.volume)
        } else {
            Toast.makeText(activity, "音量已到最低", Toast.LENGTH_SHORT).show()
        }
    }

    fun seek(position: Int) {
        mClingPlayControl?.seekBarPosition(Utils.getStringTime(position))
    }

    fun exit() {
        // Pending messages are dropped first so no queued state change touches the controller
        // after teardown.
        mHandler.removeCallbacksAndMessages(null)
        activity.unbindService(mUpnpServiceConnection)
        // Throws if the receiver was never registered, so exit assumes initData has run.
        activity.unregisterReceiver(mTransportStateBroadcastReceiver)
        ClingManager.getInstance().destroy()
        // Both singletons are destroyed for the whole process, not just for this Activity; the
        // registry listener is removed only by exitFromScreen.
        ClingDeviceList.getInstance().destroy()
    }

    /*
   * Receives transport state change broadcasts and forwards them to the handler;
   * play updates trigger a transport info request.
   */
    private inner class TransportStateBroadcastReceiver : BroadcastReceiver() {

        /**
         * Registered without a Handler, so this runs on the main thread; state changes still go
         * through mHandler while play_update queries the controller directly.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.d(TAG, "ScreenManager TransportStateBroadcastReceiver action: $action")
            if ("com.peltara.eduai.action.playing" == action) {
                mHandler.sendEmptyMessage(PLAY_ACTION)
            } else if ("com.peltara.eduai.action.paused_playback" == action) {
                mHandler.sendEmptyMessage(PAUSE_ACTION)
            } else if ("com.peltara.eduai.action.stopped" == action) {
                mHandler.sendEmptyMessage(STOP_ACTION)
            } else if ("com.peltara.eduai.action.transitioning" == action) {
                mHandler.sendEmptyMessage(TRANSITIONING_ACTION)
            } else if ("com.peltara.eduai.action.play_update" == action) {
                mClingPlayControl!!.getTransportInfo(false)
            }
        }
    }

    /**
     * Maps controller results and broadcasts onto currentState codes and user toasts; a message
     * code with no branch is ignored.
     */
    private inner class InnerHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                PLAY_ACTION -> mClingPlayControl!!.currentState = 1
                PAUSE_ACTION -> mClingPlayControl!!.currentState = 2
                STOP_ACTION -> mClingPlayControl!!.currentState = 3
                TRANSITIONING_ACTION -> Toast.makeText(activity, "正在连接", Toast.LENGTH_SHORT).show()
                PLAY_ERROR_ACTION -> Toast.makeText(activity, "播放失败", Toast.LENGTH_SHORT).show()
                PAUSE_ERROR_ACTION -> Toast.makeText(activity, "暂停失败", Toast.LENGTH_SHORT).show()
                STOP_ERROR_ACTION -> Toast.makeText(activity, "结束失败", Toast.LENGTH_SHORT).show()
            }
        }
    }




    /**
     * Detaches the browse listener and its callback so device changes no longer trigger refreshes;
     * the service stays bound and the singletons stay alive until exit.
     */
    fun exitFromScreen() {
        val clingManager = ClingManager.getInstance()
        clingManager.registry.removeListener(mBrowseRegistryListener)
        mBrowseRegistryListener.removeDeviceListChangedListener()
    }

    /**
     * The action values are Message.what codes matched by InnerHandler's when, so each must stay
     * distinct.
     */
    companion object {
        const val TAG = "Cling"
        val PLAY_ACTION = 0xa1
        val PAUSE_ACTION = 0xa2
        val STOP_ACTION = 0xa3
        val TRANSITIONING_ACTION = 0xa4
        val GET_POSITION_INFO_ACTION = 0xa5
        val PLAY_ERROR_ACTION = 0xa6
        val PAUSE_ERROR_ACTION = 0xa7
        val STOP_ERROR_ACTION = 0xa8

    }
}
