/*
 * Feeds a ViewPager with rounded banner images that seem to repeat without end: the reported count
 * is Int.MAX_VALUE, and each position maps to a list entry by modulo. Each page is an ImageView,
 * either taken from a small pool or newly built. It gets a click handler that records the source
 * and an analytics event and then opens the entry's link, and ImageLoader fills it. destroyItem
 * hands pages back to the pool.
 */
package com.peltara.eduai.module.home.mine.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.util.Pools
import androidx.viewpager.widget.PagerAdapter
import com.example.platformcore.utils.MathUtil
import com.peltara.eduai.R
import com.peltara.eduai.entity.family.FamilyBannerBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTStatistics
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.utils.image.ImageLoader

class MineBannerAdapter(val mActivity: Activity, val mList: List<FamilyBannerBean>) : PagerAdapter() {

    /**
     * Corner radius in pixels, converted from 10dp once and reused for every image load.
     */
    private val radius = MathUtil.dip2px(10f)

    // Each adapter has its own, so no view outlives mActivity; at most two released views are
    // held.
    private val pool = Pools.SynchronizedPool<ImageView>(2)

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Position wraps onto the list, so with 3 entries position 7 shows entry 1. mList must be
        // non-empty, because the modulo throws on zero.
        val index = position % mList.size
        val bean = mList[index]

        val view = pool.acquire() ?: ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP

        }
        // The listener is set on every bind because a pooled view still carries the handler of the
        // page it showed before.
        view.setOnClickListener {
            // The entry's own app_url wins. When it is empty, the nested jump link is used, then
            // an empty string.
            val url = if (bean.app_url.isNotEmpty()) bean.app_url else bean.jump?.app_url
                    ?: ""

            RTStatistics.setSourceFrom("我的Banner")
            RTStatistics.setAudioFrom("我的Banner")
            RTStatistics.setVideoFrom("我的Banner")

            RTAnalyze2.onClickMineBanner(index,bean.id.toString(),bean.title)

            PageLauncher.launch(mActivity, url)
        }

        container.addView(view)

        ImageLoader
                .with(mActivity)
                .load(bean.pic_url)
                .round(radius)
                .replace(R.drawable.default_mine_banner)
                .into(view)

        return view
    }

    /**
     * Released views are reused by instantiateItem. If the pool already holds two, release returns
     * false and the view is simply dropped.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any): Unit {
        container.removeView(view as View)
        if (view is ImageView) {
            pool.release(view)
        }
    }

}
