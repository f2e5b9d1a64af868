/*
 * Implements the event interface of PageStatisticsUtils by passing each event straight to
 * MobclickAgent.
 */
package com.peltara.umeng.listener.statistics

import com.example.platformcore.app.BaseApp
import com.peltara.umeng.util.statistic.PageStatisticsUtils
import com.umeng.analytics.MobclickAgent

/** Sends the app's events to Umeng analytics. */
class UmengEventStatistic : PageStatisticsUtils.EventStatistics {
    override fun onEvent(event: String, params: Map<String, Any>) {
        // BaseApp's context is used, so no Activity is needed; params go through as the event's
        // attributes.
        MobclickAgent.onEventObject(BaseApp.context, event, params)
    }
}
