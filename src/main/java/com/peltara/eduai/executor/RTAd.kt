/*
 * Handles three image promotions: a splash ad shown in a full-screen dialog with a countdown skip
 * button, a channel popup on the home page, and a remind popup fetched by polling. init creates
 * the Handler, starts the remind polling and requests the channel ad, while requestAdData(block)
 * fetches the splash ad on its own. Ad metadata is kept as JSON in SharedPreferences under
 * SP_AD_NEW and SP_AD_CHANNEL, and images are saved in the ad directory under names built from the
 * ad id. The show methods read that saved state back, so an ad saved by an earlier fetch is what
 * gets shown. Remind and channel popups are queued with HomePopupManager with a priority instead
 * of being shown directly.
 */
package com.peltara.eduai.executor

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.platformcore.Toolkit
import com.example.platformcore.global.constants.FileType
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.device.DeviceUtil
import com.example.platformcore.utils.file.FileUtil
import com.example.platformcore.utils.json.GsonHelper
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.example.platformcore.utils.storage.RTStorage
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.base.BasicActivity
import com.peltara.eduai.base.IvyDialog
import com.peltara.eduai.databinding.DialogRemindBinding
import com.peltara.eduai.databinding.DialogSplashBinding
import com.peltara.eduai.entity.common.RemindDialogBean
import com.peltara.eduai.entity.home.mine.AdPageBean
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.module.home.HomeLifecycle
import com.peltara.eduai.module.home.HomePopupManager
import com.peltara.eduai.network.Http
import com.peltara.eduai.objects.wrapper.LoginRequestWrapper
import com.peltara.eduai.utils.image.ImageLoader
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.File
import kotlin.jvm.JvmStatic

object RTAd : BaseKitK {
    /**
     * When an ad's show_frequency equals this value, it is shown only if isFirstTimeToday passes
     * for that ad's preference key.
     */
    private const val FREQUENCY_ON_NEW_DAY = "on_new_day"
    private const val FREQUENCY_ON_START = "on_start"
    /**
     * Countdown length given to the splash skip button before the dialog closes itself.
     */
    private const val AD_SHOW_DURATION = 5
    /**
     * File name prefixes in the ad directory; the ad id is appended to the ad and channel names,
     * so id 42 gives adFile42 and channelAdFile42, while the logo name has no id and one logo file
     * is reused.
     */
    private const val AD_FILE_NAME = "adFile"
    private const val LOGO_FILE_NAME = "logoFile"
    private const val AD_CHANNEL_NAME = "channelAdFile"
    /**
     * Stays null until init runs, so every handler?. call before that does nothing and no remind
     * poll runs; Handler() binds to the looper of the thread that calls init.
     */
    private var handler: Handler? = null
    /**
     * Seconds between remind polls; setRequestRemindInterval replaces it.
     */
    private var requestDialogInterval = 180L

    // Polls the remind dialog and schedules the next poll after requestDialogInterval seconds.
    private val getRemindTask: Runnable = Runnable {
        // The response arrives later, so handleRemindResult checks the top activity and its flag
        // again before it shows anything.
        val topActivity = ActivityUtil.topActivity(BasicActivity::class.java)
        if (topActivity != null && topActivity.isShowRemindDialog) {
            Http.get("api/mobile/user/member/getRemind")
                .silent()
                .result(RemindDialogBean::class.java)
                .subscribe {
                    handleRemindResult(it)
                }
        }
        // This reschedules on every run, even when no request was sent, so polling keeps going.
        // requestDialogInterval is in seconds; 180 gives a delay of 180000 ms. The task itself is
        // posted, so removeCallbacks(getRemindTask) cancels the next poll; a poll posted from
        // another thread while this one ran is dropped here, so one chain keeps polling.
        handler?.removeCallbacks(RTAd.getRemindTask)
        handler?.postDelayed(RTAd.getRemindTask, requestDialogInterval * 1000)
    }


    /**
     * Returns true only when the splash dialog was actually shown, and false when the protocol
     * flag, the stored ad, its file or the daily limit blocks it.
     */
    @JvmStatic
    fun showAd(activity: BaseActivity): Boolean = showAdInternal(activity)

    @JvmStatic
    fun init(a: BaseActivity) {
        handler = Handler()
        getRemind()
        requestAdData(a)
    }


    /**
     * Cancels the pending poll and starts one right away, and that poll schedules the next with
     * the new value; interval 60 gives a next poll 60000 ms after the immediate one.
     */
    fun setRequestRemindInterval(interval: Long) {
        requestDialogInterval = interval
        handler?.removeCallbacks(getRemindTask)
        getRemind()
    }

    /**
     * Same restart as setRequestRemindInterval, keeping the current interval.
     */
    fun requestRemindImmediately() {
        handler?.removeCallbacks(getRemindTask)
        RTAd.getRemind()
    }

    internal fun getRemind() {
        // Posted instead of run inline, so the task always runs on the handler's looper thread.
        handler?.post(getRemindTask)
    }

    internal fun handleRemindResult(bean: RemindDialogBean) {
        // An id of 0 is treated as having no reminder to show, and nothing is reported back.
        if (bean.id == 0) {
            return
        }
        val topPage = ActivityUtil.topActivity(BasicActivity::class.java) ?: return
        if (!topPage.isShowRemindDialog) {
            return
        }
        showDialog(bean.pic_url, LoginRequestWrapper(View.OnClickListener {
            RTStatistics.setFrom("悬浮窗")
            if (bean.app_url.isNotEmpty()) {
                RTRouter.launchUri(topPage, bean.app_url)
            }
        }))
        // The reminder is reported as shown as soon as it is queued, before its image loads or the
        // popup manager displays it.
        Http.post("api/mobile/user/member/reminded").formId(bean.id).resultQuietly()
    }

    /**
     * Loads the image through ImageLoader into a CustomTarget; only once the bitmap is ready is a
     * popup with priority 8 built and handed to HomePopupManager, which decides when showPopup
     * runs.
     */
    private fun showDialog(url: String, listener: View.OnClickListener) {
        val activity = ActivityUtil.topActivity() ?: return
        ImageLoader.with(activity).load(url).submit(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                // The activity may have finished while the image loaded, and then nothing is
                // queued.
                if (!Toolkit.isValid(activity)) {
                    return
                }
                val popupBean = object : HomePopupManager.Popup {
                    override fun priority(): Int {
                        return 8
                    }

                    private var mDialog: Dialog? = null

                    override fun showPopup(): Boolean {
                        val builder = AlertDialog.Builder(activity)
                        val dialog = builder.create()
                        val mBinding = DataBindingUtil.inflate<DialogRemindBinding>(
                            LayoutInflater.from(activity), R.layout.dialog_remind, null, false)
                        // A tap on the root area outside the picture only closes the dialog; a tap
                        // on the picture closes it and then passes the click to the listener.
                        mBinding.root.setOnClickListener {
                            if (dialog.isShowing)
                                dialog.dismiss()
                        }
                        mBinding.ivPic.setImageBitmap(bitmap)
                        mBinding.ivPic.setOnClickListener {
                            if (dialog.isShowing)
                                dialog.dismiss()
                            listener.onClick(it)
                        }
                        // Runs on every way the dialog closes, so onHidePopup is called whether
                        // the user tapped or hidePopup dismissed it.
                        dialog.setOnDismissListener {
                            this.onHidePopup()
                        }
                        // showPopup can run well after onResourceReady, so the activity is checked
                        // again here.
                        if (!Toolkit.isValid(activity)) return false
                        // The window is set up after show and setContentView swaps the AlertDialog
                        // layout for the binding root; ColorDrawable() has color 0, which gives a
                        // transparent background.
                        dialog.show()
                        mDialog = dialog
                        val window = dialog.window!!
                        val params2 = window.attributes
                        params2.flags = params2.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                        window.attributes = params2
                        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                        window.setBackgroundDrawable(ColorDrawable())
                        window.setContentView(mBinding.root)
                        return true
                    }

                    override fun hidePopup(): Boolean {
                        mDialog?.apply {
                            if (isShowing) dismiss()
                        }
                        return true
                    }
                }
                HomePopupManager.add(popupBean)
            }

        })

    }

    /**
     * An id of -1 or an empty pic_url clears the stored channel ad, so showChannelInternal returns
     * false afterwards.
     */
    private fun requestAdData(activity: BaseActivity) {
        Http.get("api/audios/ad/advertise/getPopup")
                .result(AdPageBean::class.java)
                .subscribe {
                    if (it.id == -1 || it.pic_url.isEmpty()) {
                        SPUtils.getInstance().put("SP_AD_CHANNEL", "")
                    } else {
                        saveChannelAd(it)
                        // saveChannelAd may still be downloading, so this shows a popup only if a
                        // matching entry and file were already stored; a new image appears on a
                        // later call.
                        showChannelInternal(activity)
                    }
                }
    }

    fun requestAdData(block: () -> Unit) {
        // hLogo is 120 scaled by density; at density 3.0 and height 2400 the request sends
        // adLogoHeight 360 and adHeight 2040.
        val w = DeviceUtil.deviceWidth
        val h = DeviceUtil.deviceHeight
        val d = DeviceUtil.density()
        val hLogo = (120 * d).toInt()
        Http.get("api/audios/ad/advertise/getAdPage")
                .form("width", w)
                .form("height", h)
                .form("density", d)
                .form("adLogoHeight", hLogo)
                .form("adHeight", h - hLogo)
                .form("brand_name", DeviceUtil.getBrand())
                .handleError(Consumer { block.invoke() })
                .resultString()
                .subscribe(Consumer {
                    // The ad directory must exist before saveLogo and saveAd download into it.
                    FileUtil.checkAndMkdirs(getAdDir())
                    val adInfo = GsonHelper.parseOrNull(it, AdPageBean::class.java)
                    // An unparsable reply or id -1 clears both the stored ad and the logo URL, so
                    // showAdInternal finds no ad.
                    if (adInfo == null || adInfo.id == -1) {
                        SPUtils.getInstance().put("SP_AD_NEW", "")
                        SPUtils.getInstance().put("SP_AD_LOGO", "")
                        block.invoke()
                    } else {
                        // The logo download runs on its own, and block does not wait for it.
                        saveLogo(adInfo)
                        saveAd(it, adInfo, block)
                    }
                }, Consumer { block.invoke() }, Action { })

    }

    /**
     * Calls block when it is done, also after a failed download, so the caller can go on.
     */
    internal fun saveAd(adInfoJson: String, adInfo: AdPageBean, block: () -> Unit = {}) {
        val curAdInfo = getAd()
        // The stored ad is the same, so nothing is downloaded.
        if (adInfo == curAdInfo) {
            block.invoke()
        } else if (adInfo.pic_url == curAdInfo?.pic_url) {
            SPUtils.getInstance().put("SP_AD_NEW", adInfoJson)
            block.invoke()
        } else {
            val adId = adInfo.id
            // Same id with a new image URL means the download overwrites the file the stored entry
            // points to, so the entry is cleared until the new file exists.
            if (curAdInfo != null && adId == curAdInfo.id) {
                SPUtils.getInstance().put("SP_AD_NEW", "")
            }
            val adFile = getAdFile(adInfo)
            Http.download(adInfo.pic_url).file(adFile.path).result(true)
                    ?.subscribe(Consumer {
                        if (it.exists()) {
                            SPUtils.getInstance().put("SP_AD_NEW", adInfoJson)
                        }
                        block.invoke()
                    }, Consumer { block.invoke() }, Action { })
        }
    }

    /**
     * SP_AD_LOGO holds the URL of the logo already downloaded and is used only to skip downloading
     * it again.
     */
    internal fun saveLogo(adInfo: AdPageBean) {
        val logoUrl = adInfo.logo_pic_url
        // A blank logo URL removes both the stored URL and the logo file, so the splash keeps its
        // default logo.
        if (logoUrl.isBlank()) {
            SPUtils.getInstance().put("SP_AD_LOGO", "")
            FileUtil.delete(getLogoFile())
            return
        }
        if (logoUrl == SPUtils.getInstance().getString("SP_AD_LOGO")) {
            return
        }
        // Cleared before the download, so an unfinished download is retried on the next fetch.
        SPUtils.getInstance().put("SP_AD_LOGO", "")

        Http.download(logoUrl).file(getLogoFile().path).result(true)
                ?.subscribe {
                    if (it.exists()) {
                        SPUtils.getInstance().put("SP_AD_LOGO", logoUrl)
                    }
                }
    }


    internal fun getAdDir(): String = RTStorage.getPath2(FileType.AD)

    private fun getAdFile(adInfo: AdPageBean): File {
        return File(getAdDir(), AD_FILE_NAME + adInfo.id)
    }

    private fun getLogoFile(): File {
        return File(getAdDir(), LOGO_FILE_NAME)
    }

    private fun getAd(): AdPageBean? {
        // Returns null when the stored JSON is empty or cannot be parsed.
        val json = SPUtils.getInstance().getString("SP_AD_NEW")
        return GsonHelper.parseOrNull(json, AdPageBean::class.java)
    }

    private fun showAdInternal(activity: BaseActivity): Boolean {
        // The splash ad is shown only after SPUtils.userProtocol is stored as true.
        if (!SPUtils.getInstance()
                        .getBoolean(SPUtils.userProtocol, false)) return false
        val ad = getAd()
        val rst = ad?.let { info ->
            val adFile = getAdFile(info)
            // This return leaves showAdInternal itself with false, not just the let block.
            if (!adFile.exists()) return false
            if (ad.show_frequency == FREQUENCY_ON_NEW_DAY && !SPUtils.getInstance()
                            .isFirstTimeToday("SP_AD_LAST_TIME")
            ) return@let false
            val logoFile = getLogoFile()
            val binding = getAdLayoutBinding(activity)
            val dialog = Dialog(activity, R.style.splashDialogStyle)
            // The countdown starts only once the dialog is on screen.
            dialog.setOnShowListener {
                binding.btnSkip.start()
            }
            binding.btnSkip.setOnClickListener {
                if (dialog.isShowing) dialog.dismiss()
            }
            // When the countdown ends the dialog is dismissed only if the activity is still valid.
            binding.btnSkip.setOnCountFinishListener {
                if (Toolkit.isValid(activity))
                    dialog.dismiss()
            }
            binding.btnSkip.duration = AD_SHOW_DURATION
            val bitmap = BitmapFactory.decodeFile(adFile.absolutePath)
            binding.ivAd.setImageBitmap(bitmap)
            binding.ivAd.setOnClickListener {
                RTStatistics.setSourceFrom("启动广告")
                RTStatistics.setAudioFrom("启动广告")
                RTStatistics.setVideoFrom("启动广告")
                if (dialog.isShowing)
                    dialog.dismiss()
                PageLauncher.launch(activity, ad.app_url)
                RTAnalyze2.onClickAd(ad.id.toString(), ad.title)
            }
            // The custom logo replaces the default only when its file decodes to a bitmap.
            if (logoFile.exists()) {
                val bm = BitmapFactory.decodeFile(logoFile.absolutePath)
                if (bm != null) {
                    binding.ivLogo.visibility = View.GONE
                    binding.ivCustomLogo.visibility = View.VISIBLE
                    binding.ivCustomLogo.setImageBitmap(bm)
                }
            }
            // Every way the splash closes (skip, countdown or tapping the ad) ends in
            // HomeLifecycle.onFirstShow.
            dialog.setOnDismissListener {
                HomeLifecycle.onFirstShow(activity)
            }
            // Back presses cannot close the splash, so it ends only through the skip button, the
            // countdown or a tap on the ad.
            dialog.setCancelable(false)
            dialog.show()
            // Display events are logged right after show, before the window is set up.
            RTAnalyze2.onDisplayUri(ad.app_url, "启动广告")
            RTAnalyze2.onDisplayAd(ad.id.toString(), ad.title)
            val window = dialog.window!!
            window.setWindowAnimations(R.style.dialog_anim_fade_out)
            val params2 = window.attributes
            params2.flags = params2.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = params2
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.setContentView(binding.root)
            return@let true
        } ?: false
        return rst
    }

    private fun getAdLayoutBinding(activity: Activity): DialogSplashBinding {
        return DataBindingUtil.inflate<DialogSplashBinding>(
                LayoutInflater.from(activity), R.layout.dialog_splash, null, false)
    }

    /**
     * Follows the same steps as saveAd but stores the bean as JSON again and has no callback; here
     * too the entry is only written after the download finds the file.
     */
    internal fun saveChannelAd(adInfo: AdPageBean) {
        val curAdInfo = GsonHelper.parseOrNull(SPUtils.getInstance().getString("SP_AD_CHANNEL"), AdPageBean::class.java)
        if (adInfo == curAdInfo) {
            return
        } else if (adInfo.pic_url == curAdInfo?.pic_url) {
            SPUtils.getInstance().put("SP_AD_CHANNEL", GsonHelper.toJson(adInfo))
        } else {
            val adId = adInfo.id
            if (curAdInfo != null && adId == curAdInfo.id) {
                SPUtils.getInstance().put("SP_AD_CHANNEL", "")
            }
            val adFile = getAdChannelFile(adInfo)
            Http.download(adInfo.pic_url).file(adFile.path).result(true)
                    ?.subscribe {
                        if (it.exists()) {
                            SPUtils.getInstance().put("SP_AD_CHANNEL", GsonHelper.toJson(adInfo))
                        }
                    }
        }
    }


    private fun getAdChannelFile(adInfo: AdPageBean): File {
        return File(getAdDir(), AD_CHANNEL_NAME + adInfo.id)
    }

    internal fun showChannelInternal(activity: BaseActivity): Boolean {
        // Returns false without queueing whenever the activity is invalid, no channel ad is
        // stored, the file is missing, the daily limit fails or the image cannot be decoded.
        if (!Toolkit.isValid(activity)) return false
        val ad = GsonHelper.parseOrNull(SPUtils.getInstance().getString("SP_AD_CHANNEL"), AdPageBean::class.java)
        if (ad == null || ad.id == -1) return false
        val adFile = getAdChannelFile(ad)
        if (!adFile.exists()) return false
        if (ad.show_frequency == FREQUENCY_ON_NEW_DAY && !SPUtils.getInstance()
                        .isFirstTimeToday("SP_CHANNEL_POPUP_TIME")
        ) return false
        // decodeFile returns null for a file that is not a readable image, and then no popup is
        // queued.
        val bitmap = BitmapFactory.decodeFile(adFile.absolutePath) ?: return false
        val popupBean = ChannelPopup(activity, bitmap, ad)
        HomePopupManager.add(popupBean)
        return true
    }

    /**
     * Popup with priority 4 that shows an already decoded channel bitmap over activity a; clicks
     * are logged and launch ad.app_url.
     */
    internal class ChannelPopup(
            val a: Activity,
            val bitmap: Bitmap, val ad: AdPageBean) : HomePopupManager.Popup, BaseKitK {
        override fun priority(): Int {
            return 4
        }

        private var mDialog: Dialog? = null
        override fun showPopup(): Boolean {
            // The dialog is built anew on each showPopup call; onViewCreated wires the close
            // button, the picture and the dismiss callback.
            val dialog = object : IvyDialog(a, R.layout.dialog_channel_ad) {
                override fun onViewCreated(view: View) {
                    val ivClose = view.findViewById<View>(R.id.ivClose)!!
                    val ivPic = view.findViewById<ImageView>(R.id.ivPic)!!
                    ivPic.setImageBitmap(bitmap)
                    ivPic.setOnClickListener {
                        dismiss()
                        RTAnalyze2.onEvent("ClickTimes_Home_PopupAD", RTAnalyze2.userType, "", ad.id.toString(), ad.title)
                        PageLauncher.launch(a, ad.app_url)
                    }
                    ivClose.setOnClickListener {
                        dismiss()
                    }
                    setOnDismissListener {
                        onHidePopup()
                    }
                }
            }
            // The exposure event is logged each time showPopup runs, just before the dialog is
            // shown.
            RTAnalyze2.onEvent("ExposureTimes_Home_PopupAD", RTAnalyze2.userType, "", ad.id.toString(), ad.title)
            mDialog = dialog
            dialog.show()
            return true
        }

        /**
         * Closes the dialog only if it is showing and always returns true, so calling it when
         * nothing is shown does no harm.
         */
        override fun hidePopup(): Boolean {
            if (mDialog?.isShowing == true) mDialog?.dismiss()
            return true
        }

    }
}
