package com.peltara.eduai.executor

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.example.platformcore.view.util.DialogUtils
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.executor.internal.OpenUDIDHelper
import com.peltara.eduai.global.Client
import com.peltara.eduai.global.RTConstants
import com.peltara.eduai.module.home.HomePopupManager
import com.example.platformcore.app.BaseApp
import com.peltara.eduai.network.Http
import com.peltara.umeng.util.statistic.UStatisticUtil
import io.reactivex.functions.Consumer
import org.json.JSONObject

/** Device and version facts sent with every request, and the in-app update check. */
object RTVersion {

    fun getUniqueID(): String {
        val imei = SPUtils.getInstance().getString("IMEI_VALUE", "")
        return if (imei.isNotEmpty() && imei != "IMEI_PELTARA") imei else OpenUDIDHelper.getId()
    }

    fun getVersionName(): String = packageInfo().versionName ?: ""

    fun getVersionCode(): Long = packageInfo().longVersionCode

    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getUMengChannel(): String = UStatisticUtil.getUMChannel(BaseApp.context)

    private fun packageInfo() = BaseApp.context.packageManager.getPackageInfo(BaseApp.context.packageName, 0)

    /**
     * The check made from the home screen: offers the update dialog when a newer version exists,
     * queued in HomePopupManager behind the popups that come first.
     */
    fun update(activity: BaseActivity) {
        update(activity, false, false, false, Consumer { }, true)
    }

    /**
     * Asks the server for the newest version (an empty answer: this one is the newest). [cb] gets
     * the newer version's name, or "" when this one is the newest. [manual] shows the loading state; [force] makes the dialog uncancellable;
     * [silent] only records the result in Client. [queued] shows the dialog through HomePopupManager
     * (PRIORITY_UPDATE) and hides that popup when the dialog is dismissed.
     */
    fun update(activity: Activity, manual: Boolean, force: Boolean, silent: Boolean, cb: Consumer<String?>, queued: Boolean = false) {
        val builder = Http.get(RTConstants.checkUpdate).form("version_code", getVersionCode())
        if (!manual) builder.silent()
        builder.resultString().subscribe { payload: String ->
            val json = if (payload.isBlank()) JSONObject() else JSONObject(payload)
            val newer = isNewer(json.optLong("version_code"), getVersionCode())
            Client.sCurrVersionIsNewest = !newer
            Client.sNewestVersionName = if (newer) json.optString("version_name") else ""
            cb.accept(Client.sNewestVersionName)
            if (newer && !silent && !activity.isFinishing) {
                val url = json.optString("url")
                val show = {
                    DialogUtils.showNoTitleDialog(
                        activity,
                        "发现新版本 ${json.optString("version_name")}\n${json.optString("content")}",
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            if (url.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        },
                        if (force) null else DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                        "更新",
                        if (force) "" else "取消"
                    )?.apply { setCancelable(!force) }
                }
                if (!queued) show() else HomePopupManager.add(object : HomePopupManager.Popup {
                    private var dialog: Dialog? = null

                    override fun showPopup(): Boolean {
                        dialog = show()?.apply { setOnDismissListener { onHidePopup() } }
                        return dialog != null
                    }

                    override fun hidePopup(): Boolean {
                        dialog?.dismiss()
                        return true
                    }

                    override fun priority(): Int = HomePopupManager.PRIORITY_UPDATE
                })
            }
        }
    }

    fun isNewer(serverCode: Long, localCode: Long): Boolean = serverCode > localCode
}
