/*
 * Wraps Umeng analytics setup. preInitStatistic only registers the key and channel with
 * UMConfigure. initStatisticConfig installs the Umeng-backed event and page-duration reporters
 * into PageStatisticsUtils, then fully initializes the SDK for phones. Last, it sets
 * MobclickAgent's page collection mode, mapped from one of the MODE_STATISTIC_* values.
 */
package com.peltara.umeng.util.statistic

import android.content.Context
import com.peltara.umeng.listener.statistics.UmengEventStatistic
import com.peltara.umeng.listener.statistics.UmengPageLengthStatistic
import com.umeng.analytics.AnalyticsConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object UStatisticUtil {
    const val MODE_STATISTIC_AUTO = 0
    const val MODE_STATISTIC_MANUAL = 1 // 需要对每个页面手动调用(无论是fragment和activity都需要手动调用)
    const val MODE_STATISTIC_LEGACY_AUTO =
        2 // 原先自动采集的模式。 只对activity自动采集计算页面访问时长，对fragment仅做页面访问次数采集
    const val MODE_STATISTIC_LEGACY_MANUAL = 3 // 在需要自己统计页面时分情况使用


    /**
     * Only init stores this context, and nothing else in this object reads it.
     */
    var sContext: Context? = null

    fun init(context: Context) {
        sContext = context
    }

    fun initMode(debug: Boolean) {
        MobclickAgent.setDebugMode(debug)
    }


    /**
     * 预初始化友盟统计
     */
    fun preInitStatistic(
        context: Context,
        umKey: String,
        appChannel: String,
    ) {
        UMConfigure.preInit(context, umKey, appChannel)
    }

    /**
     * 初始化友盟统计
     */
    fun initStatisticConfig(
        context: Context,
        appKey: String,
        appPushSecret: String,
        appChannel: String,
        mode: Int,
    ) {
        // Any exception is printed and swallowed. A failure in UMConfigure.init therefore leaves
        // the reporters installed but the collection mode unchanged, and the caller is not told.
        try {
            PageStatisticsUtils.setEventStatisticsInterface(UmengEventStatistic())
            PageStatisticsUtils.setPageLengthStatisticsInterface(UmengPageLengthStatistic())
            UMConfigure.init(
                context, appKey, appChannel, UMConfigure.DEVICE_TYPE_PHONE, appPushSecret
            )
            // Runs only after UMConfigure.init has returned without throwing.
            MobclickAgent.setPageCollectionMode(getCollectMode(mode))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getUMChannel(context: Context): String {
        return AnalyticsConfig.getChannel(context)
    }

    /***
     * 将统计模式转换为友盟的页面采集模式
     * @param collectMode int 统计模式,未知值按自动采集处理
     */
    private fun getCollectMode(collectMode: Int): MobclickAgent.PageMode {
        // A value outside 0..3 falls to AUTO. For example, 2 gives LEGACY_AUTO and 7 gives AUTO.
        return when (collectMode) {
            MODE_STATISTIC_AUTO -> {
                MobclickAgent.PageMode.AUTO
            }
            MODE_STATISTIC_MANUAL -> {
                MobclickAgent.PageMode.MANUAL
            }
            MODE_STATISTIC_LEGACY_AUTO -> {
                MobclickAgent.PageMode.LEGACY_AUTO
            }
            MODE_STATISTIC_LEGACY_MANUAL -> {
                MobclickAgent.PageMode.LEGACY_MANUAL
            }
            else -> {
                MobclickAgent.PageMode.AUTO
            }
        }
    }
}
