/*
 * Shows the order list by placing a WeexFragment, built from the bundle path
 * pages/goods-order-list/index.js, into the R.id.content container during initView. The page name
 * is also used as the title, and launch opens this screen through PageLauncher.
 */
package com.peltara.eduai.mine.order

import android.app.Activity
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityUserMyOrderBinding
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.weex.provider.WeexFragment

class MyOrderActivity : BA<ActivityUserMyOrderBinding>(R.layout.activity_user_my_order) {
    override fun initView(binding: ActivityUserMyOrderBinding) {
        setTitle(pageName)
        // replace rather than add, so any fragment already in R.id.content is swapped out instead
        // of stacked.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content
                , WeexFragment.get("pages/goods-order-list/index.js"))
            .commit()
    }

    override fun getPageName(): String {
        return "我的订单"
    }

    override fun getStatusTextColor(): Int? {
        return 0
    }

    companion object {
        fun launch(a: Activity?) {
            PageLauncher.start(a, MyOrderActivity::class.java)
        }
    }

    override fun isAutoProcessPlayAnim(): Boolean {
        return false
    }
}
