package com.peltara.umeng.listener.statistics

import com.peltara.eduai.global.ReadToolApp
import com.peltara.umeng.util.statistic.PageStatisticsUtils
import com.umeng.analytics.MobclickAgent

/** Sends the app's events to Umeng analytics. */
class UmengEventStatistic : PageStatisticsUtils.EventStatistics {
    override fun onEvent(event: String, params: Map<String, Any>) {
        MobclickAgent.onEventObject(ReadToolApp.sContext, event, params)
    }
}
