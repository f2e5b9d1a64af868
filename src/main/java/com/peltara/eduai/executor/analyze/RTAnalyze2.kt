/*
 * Sends analytics events through PageStatisticsUtils.onEvent. onEvent turns its label arguments
 * into a map keyed label1, label2 and so on. The click and display helpers fill those labels in a
 * fixed order, several with the shared userType. postDeviceInfo sends its own map of device fields
 * instead.
 */
package com.peltara.eduai.executor.analyze

import com.peltara.eduai.executor.RTVersion
import com.peltara.eduai.global.ClientN
import com.peltara.umeng.util.statistic.PageStatisticsUtils

/** Analytics events (labels numbered label1..labelN), sent through PageStatisticsUtils. */
object RTAnalyze2 {

    const val USER_GUEST = "游客"
    const val USER_MEMBER = "会员"

    /**
     * Mutable and shared by every helper that reports it; it starts as the guest value and is read
     * at the moment each event is sent.
     */
    var userType = USER_GUEST

    fun onEvent(event: String, vararg labels: String?) {
        val map = HashMap<String, Any?>()
        // A null label becomes an empty string, so its key is still sent; e.g. onEvent("x", "a",
        // null) gives label1=a and label2 as empty.
        labels.forEachIndexed { i, label -> map["label${i + 1}"] = label ?: "" }
        PageStatisticsUtils.onEvent(event, map)
    }

    /** Reports the member's device; [flag] marks the report made right after a login. */
    fun postDeviceInfo(flag: Boolean = false) {
        // Guests send no device report.
        if (ClientN.isGuest()) return
        PageStatisticsUtils.onEvent(
            "device_info", mapOf(
                "member_uuid" to ClientN.uuid(), "device_id" to RTVersion.getUniqueID(),
                "device_name" to RTVersion.getDeviceName(), "sys_version" to RTVersion.getSystemVersion(),
                "version" to RTVersion.getVersionName(), "channel" to RTVersion.getUMengChannel(), "after_login" to flag
            )
        )
    }

    fun onClickMineItem(item: String) = onEvent("ClickMineItem", item, userType)

    fun onClickMineBanner(index: Int, id: String, title: String) = onEvent("ClickMineBanner", index.toString(), id, title)

    fun onClickAd(id: String, title: String) = onEvent("ClickTimes_StartAD", userType, id, title)

    fun onDisplayAd(id: String, title: String) = onEvent("ExposureTimes_StartAD", userType, id, title)

    fun onDisplayUri(uri: String, from: String) = onEvent("DisplayUri", uri, from)
}
