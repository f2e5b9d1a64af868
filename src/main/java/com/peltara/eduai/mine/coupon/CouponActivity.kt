/*
 * Shows the coupon page by placing a WeexFragment, built from the bundle path
 * pages/coupon/index.js, into the R.id.content container during initView. The page name is also
 * used as the title, and launch opens this screen through PageLauncher.
 */
package com.peltara.eduai.mine.coupon

import android.app.Activity
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityMyCouponBinding
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.weex.provider.WeexFragment

class CouponActivity : BA<ActivityMyCouponBinding>(R.layout.activity_my_coupon) {
    override fun initView(binding: ActivityMyCouponBinding) {
        setTitle(pageName)
        // replace rather than add, so any fragment already in R.id.content is swapped out instead
        // of stacked.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content
                , WeexFragment.get("pages/coupon/index.js"))
            .commit()
    }

    override fun getPageName(): String {
        return "优惠券"
    }

    override fun getStatusTextColor(): Int? {
        return 0
    }

    companion object {
        fun launch(a: Activity?) {
            PageLauncher.start(a, CouponActivity::class.java)
        }
    }

    override fun isAutoProcessPlayAnim(): Boolean {
        return false
    }

}
