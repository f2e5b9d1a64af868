/*
 * Coordinates a home screen's lifecycle on one shared singleton. Creation queues a user-agreement
 * popup and defers push, notification and midnight-timer setup until the main queue is idle. The
 * first show runs update, ad and script checks, and phone-ID and one-key-login setup once the
 * agreement has been accepted. Consent and results are kept in SPUtils preferences, so later
 * launches skip prompts already answered. A self-rescheduling timer compares local day numbers
 * against mLastDay to detect a date change.
 */
package com.peltara.eduai.module.home

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.MessageQueue
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.example.platformcore.Executors
import com.example.platformcore.Toolkit
import com.example.platformcore.utils.ResourceUtil
import com.example.platformcore.utils.notification.NotificationUtil
import com.example.platformcore.utils.rxbus.RxBus
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.base.IvyDialog
import com.peltara.eduai.databinding.DialogUserProtocolBinding
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTAd
import com.peltara.eduai.executor.RTPermission
import com.peltara.eduai.executor.RTVersion
import com.peltara.eduai.executor.internal.OpenUDIDHelper
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.global.Enums
import com.peltara.eduai.global.ReadToolApp
import com.peltara.eduai.module.upush.UMPushUtil
import com.peltara.eduai.network.Http
import com.peltara.eduai.objects.span.SimpleClickSpan
import com.peltara.eduai.weex.bridge.WeexUtil
import com.peltara.umeng.util.statistic.UStatisticUtil
import com.mcxiaoke.packer.helper.PackerNg
import io.reactivex.functions.Consumer
import java.util.TimeZone

object HomeLifecycle : BaseKitK {
    /**
     * Local day number (local milliseconds divided by 86400000) recorded by the last
     * setDateChangeListener call; onDateChangeListener compares against it.
     */
    private var mLastDay: Long = 0

    // Deferred init runs once the main queue is idle; older versions simply post it
    fun onCreate(activity: BaseActivity) {
        // The popup manager is prepared before showUserProtocol adds its popup to it. The idle
        // handler returns false, so it is removed after one run; MessageQueue is read through
        // Looper.getQueue, which exists only from API 23. This must run on a thread with a Looper,
        // or the !! throws.
        HomePopupManager.onCreate()
        showUserProtocol(activity)
        if (Build.VERSION.SDK_INT >= 23) {
            val idleHandler = MessageQueue.IdleHandler {
                onCreateIdle(activity)
                false
            }
            Looper.myLooper()!!.queue.addIdleHandler(idleHandler)
        } else {
            activity.post { onCreateIdle(activity) }
        }
    }

    fun onFirstShow(activity: BaseActivity) {
        if (Build.VERSION.SDK_INT >= 23) {
            val idleHandler = MessageQueue.IdleHandler {
                onFirstShowIdle(activity)
                false
            }
            Looper.myLooper()!!.queue.addIdleHandler(idleHandler)
        } else {
            // Before API 23 there is no idle hook, so a fixed 100 ms delay lets the first frame
            // settle before the heavier work starts.
            activity.postDelayed(100, Runnable { onFirstShowIdle(activity) })
        }
    }

    fun onGuide() {}

    fun onResume(activity: BaseActivity) {

    }

    fun onPause(activity: BaseActivity) {}

    fun onDestroy(activity: BaseActivity) {
        // Removes this singleton's RxBus registration; since the object outlives activities,
        // skipping this would keep delivering events after the activity is gone.
        RxBus.getDefault().unregister(this)
    }

    private fun showUserProtocol(activity: BaseActivity) {
        // An accepted agreement is remembered permanently, so the popup is only queued until OK is
        // pressed once.
        val userProtocol = SPUtils.getInstance().getBoolean(SPUtils.userProtocol, false)
        if (userProtocol) {
            return
        }
        HomePopupManager.add(object : HomePopupManager.Popup {
            override fun priority(): Int {
                // Ordering value handed to HomePopupManager relative to other queued popups.
                return 2
            }

            override fun showPopup(): Boolean {
                // Returning false tells the manager nothing was shown when the activity is no
                // longer usable.
                if (!Toolkit.isValid(activity)) {
                    return false
                }
                val dialog: IvyDialog =
                    object : IvyDialog(activity, R.layout.dialog_user_protocol) {
                        protected override fun onViewCreated(view: View) {
                            super.onViewCreated(view)
                            val binding = getBinding(view) as DialogUserProtocolBinding
                            val protocol: String = ResourceUtil.getString(R.string.user_protocol_tip)
                            val spanStr = SpannableString(protocol)
                            // The tip string must contain both bracketed titles; indexOf returns
                            // -1 otherwise, and setSpan with a negative start throws.
                            val serviceStart: Int = protocol.indexOf("《用户服务协议》")
                            val serviceSpan = SimpleClickSpan(Enums.theme_color) {
                                PageLauncher.toProtocolService(
                                    activity
                                )
                            }
                            val privacyStart: Int = protocol.indexOf("《隐私协议》")
                            val privacySpan = SimpleClickSpan(Enums.theme_color) {
                                PageLauncher.toProtocolPrivate(
                                    activity
                                )
                            }
                            // The 8 and 6 lengths are the character counts of the two bracketed
                            // titles, brackets included, so each span covers exactly its title.
                            spanStr.setSpan(
                                serviceSpan,
                                serviceStart,
                                serviceStart + 8,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spanStr.setSpan(
                                privacySpan,
                                privacyStart,
                                privacyStart + 6,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.protocol.setText(spanStr)
                            // Without LinkMovementMethod the click spans render but do not react
                            // to taps.
                            binding.protocol.setMovementMethod(LinkMovementMethod.getInstance())
                            binding.btnOK.setOnClickListener {
                                // The flag is stored before dismiss and before statistics start,
                                // so a later launch skips the popup even if the statistics setup
                                // fails.
                                SPUtils.getInstance()
                                    .put(SPUtils.userProtocol, true)
                                dismiss()
                                UStatisticUtil.initStatisticConfig(
                                    activity.applicationContext,
                                    "YOUR_UMENG_APP_KEY",
                                    "YOUR_UMENG_MESSAGE_SECRET",
                                    PackerNg.getMarket(context),
                                    3
                                )
                            }
                            binding.btnCancel.setOnClickListener {
                                // Refusing the agreement ends the app; there is no way to use it
                                // without accepting.
                                activity.exitApp()
                            }
                        }
                    }
                // Dismissal reports back through onHidePopup so the manager can move on; together
                // with the two non-cancelable settings, only the OK and Cancel buttons close the
                // dialog.
                dialog.setOnDismissListener { onHidePopup() }
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
                return true
            }

            override fun hidePopup(): Boolean {
                return true
            }
        })
    }

    private fun initAfterUserProtocol(activity: BaseActivity) {
        // The storage request runs only after the ID lookup answers, while initOneKey starts right
        // away without waiting for it.
        getImei(activity) {
            OpenUDIDHelper.init()
            RTPermission.requestStorage(activity, Consumer<String?> { })
        }
        initOneKey(activity)
    }

    /**
     * 初始化闪验登录
     */
    private fun initOneKey(activity: BaseActivity) {
        OneKeyLoginManager.getInstance()
            .init(
                activity,
                "YOUR_SHANYAN_APP_ID",
                InitListener { code, result ->
                    if (code == 1022) {
                        // Only result code 1022 leads on; any other code records the login flag as
                        // false. With the phone-state permission already granted, phone info is
                        // fetched at once.
                        if (RTPermission.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)) {
                            getAuthentication()
                        } else if (SPUtils.getInstance()
                                .isFirstTime(
                                    SPUtils.ShanYanPermission,
                                    (if (ClientN.isLogin()) 4f else 0.5f) * 24
                                )
                        ) {
                            RTPermission.request(
                                activity,
                                Manifest.permission.READ_PHONE_STATE
                            ) { grant ->
                                if (grant) {
                                    getAuthentication()
                                } else {
                                    // A refused prompt and every path without permission leave
                                    // SHAN_YAN_LOGIN false.
                                    SPUtils.getInstance().put(SPUtils.SHAN_YAN_LOGIN, false)
                                }
                            }
                        } else {
                            SPUtils.getInstance().put(SPUtils.SHAN_YAN_LOGIN, false)
                        }
                    } else {
                        SPUtils.getInstance().put(SPUtils.SHAN_YAN_LOGIN, false)
                    }
                })
    }

    fun getImei(activity: BaseActivity, callback: (String?) -> Unit) {
        // A cached value is returned without touching permissions, so the device is read at most
        // once per install unless the preference is cleared.
        val imei = SPUtils.getInstance().getString("IMEI_VALUE", "")
        if (!isEmpty(imei)) {
            // "IMEI_PELTARA" is a stored marker for "no usable ID". The callback gets null, and the
            // permission prompt is not shown again on later calls.
            if ("IMEI_PELTARA" == imei) {
                callback(null)
            } else {
                callback(imei)
            }
        } else {
            // The grant argument is ignored and the permission is checked again, so only the
            // actual permission state decides.
            RTPermission.request(activity, Manifest.permission.READ_PHONE_STATE) { _ ->
                if (RTPermission.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)) {
                    val telephonyManager: TelephonyManager =
                        ReadToolApp.sContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    var value = telephonyManager.deviceId
                    if (isEmpty(value)) {
                        // An empty device ID is stored as the marker too, so later calls return
                        // null instead of asking again.
                        value = "IMEI_PELTARA"
                    }
                    SPUtils.getInstance().put("IMEI_VALUE", value)
                    callback(if ("IMEI_PELTARA" == value) null else value)
                } else {
                    SPUtils.getInstance().put("IMEI_VALUE", "IMEI_PELTARA")
                    callback(null)
                }
            }
        }
    }

    /**
     * 获取认证
     */
    internal fun getAuthentication() {
        OneKeyLoginManager.getInstance().getPhoneInfo(GetPhoneInfoListener { code, result ->
            if (code == 1022) {
                // Stores whether phone info came back with code 1022; SHAN_YAN_LOGIN holds only
                // the most recent outcome.
                SPUtils.getInstance().put(SPUtils.SHAN_YAN_LOGIN, true)
            } else {
                SPUtils.getInstance().put(SPUtils.SHAN_YAN_LOGIN, false)
            }
        })
    }

    internal fun onFirstShowIdle(activity: BaseActivity) {
        // The ID lookup and one-key-login setup run only after agreement, while the version, ad
        // and script checks run either way.
        if (SPUtils.getInstance().getBoolean(SPUtils.userProtocol)) {
            getImei(activity) {
                OpenUDIDHelper.init()
            }
        }
        RTVersion.update(activity)
        RTAd.init(activity)
        WeexUtil.checkUpdateJs(activity)
        if (SPUtils.getInstance().getBoolean(SPUtils.userProtocol)) {
            initOneKey(activity)
        }
    }

    internal fun onCreateIdle(activity: BaseActivity) {
        val context: Context = ReadToolApp.sContext

        // Reports the open-notification state only when notifications are enabled; the response is
        // ignored.
        if (RTPermission.areNotificationsEnabled(context)) {
            Http.post("api/audios/users/member/openPushUserLog").resultQuietly<String>()
        }
        NotificationUtil.init()
        UMPushUtil.init(context)
        // Starts the daily timer chain; each firing schedules the next one.
        setDateChangeListener()
    }

    private val onDateChangeListener = Runnable {
        val now = System.currentTimeMillis()
        // rawOffset excludes daylight saving, so "local midnight" here is standard-time midnight.
        val nowLocal = now + TimeZone.getDefault().rawOffset
        val nowDay = nowLocal / 86400000L
        // The day number is compared again at firing, so onDateChanged runs only when the delay
        // really crossed a day boundary.
        if (nowDay != mLastDay) {
            onDateChanged()
        }
        // schedule the check for the next day again
        setDateChangeListener()
    }

    internal fun setDateChangeListener() {
        if (!isRelease()) {
            log("setDateChangeListener")
        }
        val now = System.currentTimeMillis()
        val nowLocal = now + TimeZone.getDefault().rawOffset
        // Recording the current day here is what the next firing compares against.
        mLastDay = nowLocal / 86400000L
        // fires 3 seconds after the next local midnight
        val delay = 86400000L - nowLocal % 86400000L + 3000L
        Executors.postDelayed(onDateChangeListener, delay)
    }

    /**
     * Hook called on each detected local date change; it currently does nothing.
     */
    internal fun onDateChanged() {
    }
}
