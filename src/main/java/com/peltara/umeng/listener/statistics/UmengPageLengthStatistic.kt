package com.peltara.umeng.listener.statistics

import com.peltara.umeng.util.statistic.PageStatisticsUtils
import com.umeng.analytics.MobclickAgent

/** Sends page start and end (the time spent on a page) to Umeng analytics. */
class UmengPageLengthStatistic : PageStatisticsUtils.PageLengthStatistics {
    override fun onPageStart(page: String) {
        MobclickAgent.onPageStart(page)
    }

    override fun onPageEnd(page: String) {
        MobclickAgent.onPageEnd(page)
    }
}
