/*
 * Builds the ordered list of entries for the "mine" screen, giving each HomeItemBean a title, an
 * icon and a click action. Six actions are wrapped in LoginRequestWrapper, and four of those also
 * pass a label string. The income, settings and test entries use a plain View.OnClickListener
 * instead. Every action looks up ActivityUtil.topActivity() when it is clicked, not when the list
 * is built, so it targets whatever activity is on top at that moment.
 */
package com.peltara.eduai.mine

import android.view.View
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.env.AppEnvUtil
import com.peltara.eduai.R
import com.peltara.eduai.entity.home.mine.HomeItemBean
import com.peltara.eduai.executor.RTRouter
import com.peltara.eduai.executor.RTStatistics
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.mine.bought.MyBoughtActivity
import com.peltara.eduai.mine.coupon.CouponActivity
import com.peltara.eduai.mine.order.MyOrderActivity
import com.peltara.eduai.module.common.SettingActivity
import com.peltara.eduai.module.entry.UseRedeemCodeActivity
import com.peltara.eduai.objects.wrapper.LoginRequestWrapper
import com.peltara.eduai.weex.bridge.WeexUtil
import com.peltara.eduai.weex.module.TestActivity

class HomeMineBuilder {

    companion object {
        const val sobotAppKey = "YOUR_SOBOT_APP_KEY"

        /**
         * Each call builds a new list, and the order of the add calls sets the order of the items.
         * Eight items are always present, and a ninth is added only in the test environment.
         */
        fun buildList2(): List<HomeItemBean> {
            val list = mutableListOf<HomeItemBean>()

            list.add(HomeItemBean("我的已购").apply {
                this.iconRes = R.drawable.mine_list_mybought
                this.action = LoginRequestWrapper({
                    MyBoughtActivity.launch(ActivityUtil.topActivity())
                }, "我的_我的已购")
            })

            list.add(HomeItemBean("我的订单").apply {
                this.iconRes = R.drawable.mine_list_myorder
                this.action = LoginRequestWrapper({
                    MyOrderActivity.launch(ActivityUtil.topActivity())
                }, "我的_我的订单")
            })

            list.add(HomeItemBean("优惠券").apply {
                this.iconRes = R.drawable.mine_list_coupon
                this.action = LoginRequestWrapper({
                    CouponActivity.launch(ActivityUtil.topActivity())
                }, "我的_优惠券")
            })

            list.add(HomeItemBean("我的收益").apply {
                this.iconRes = R.drawable.mine_list_myincome
                // This is not wrapped in LoginRequestWrapper, and topActivity() is passed to the
                // router as-is, even if it is null.
                this.action = View.OnClickListener {
                    RTRouter.launchPath(ActivityUtil.topActivity(), "my/income")
                }
            })

            list.add(HomeItemBean("使用兑换码").apply {
                this.iconRes = R.drawable.mine_list_useredeemcode
                this.action = LoginRequestWrapper({
                    UseRedeemCodeActivity.launch(ActivityUtil.topActivity())
                }, "我的_使用兑换码")
            })

            list.add(HomeItemBean("藤币充值").apply {
                this.iconRes = R.drawable.mine_list_recharge
                this.action = LoginRequestWrapper({
                    // 统计登录
                    RTStatistics.setLoginFrom("我的_藤币充值")
                    // This entry opens a Weex page by script path rather than a native activity,
                    // and passes "from" = "我的" as a parameter.
                    WeexUtil.launch(
                        ActivityUtil.topActivity(),
                        path = "pages/recharge/index.js", hashMapOf(
                            "from" to "我的",
                        )
                    )
                })
            })

            list.add(HomeItemBean("帮助与反馈").apply {
                this.iconRes = R.drawable.mine_list_sobotchat
                this.action = LoginRequestWrapper({
                    // The ?.let means that when there is no top activity, neither the analytics
                    // event nor the page launch happens.
                    ActivityUtil.topActivity()?.let {
                        RTAnalyze2.onClickMineItem("帮助与反馈")
                        WeexUtil.launch(
                            it,
                            path = "pages/help-feedback/index.js"
                        )
                    }
                })
            })

            list.add(HomeItemBean("设置").apply {
                this.iconRes = R.drawable.mine_list_setting
                this.action = View.OnClickListener {
                    // As with the help entry, the analytics event and the launch both depend on a
                    // non-null top activity.
                    ActivityUtil.topActivity()?.let {
                        RTAnalyze2.onClickMineItem("设置")
                        SettingActivity.launch(it)
                    }
                }
            })

            // When present, the test entry always comes last, and TestActivity.launch() is called
            // without an activity argument.
            if (AppEnvUtil.isTest()) {
                list.add(HomeItemBean("测试入口").apply {
                    this.iconRes = R.drawable.mine_list_test
                    this.action = View.OnClickListener {
                        TestActivity.launch()
                    }
                })
            }

            return list
        }
    }
}
