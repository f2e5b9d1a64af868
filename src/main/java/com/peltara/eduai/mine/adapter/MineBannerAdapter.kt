/*
 * Shows a banner pager that seems endless: the count is Integer.MAX_VALUE, and each position wraps
 * onto the bean list by modulo, so the list must not be empty or the modulo throws. Each page is a
 * plain ImageView taken from a small pool or newly built. It gets a click handler that fills the
 * statistics sources and launches a page, then loads the rounded picture. destroyItem detaches the
 * view and hands it back to the pool for later pages.
 */
package com.peltara.eduai.mine.adapter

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
import com.peltara.eduai.utils.image.ImageLoader

class MineBannerAdapter(
        val mActivity: Activity,
        val mList: List<FamilyBannerBean>
    ) : PagerAdapter() {

    /**
     * Converted from 10dp to pixels once per adapter and used as the corner radius for every
     * banner image.
     */
    private val radius = MathUtil.dip2px(10f).toInt()

    override fun getCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so an identity match is enough.
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With 3 beans, position 7 maps to index 1.
        val val_position = position % mList.size

        val bean = mList[val_position]

        // A pooled view keeps the CENTER_CROP set when it was built, so only new views set it. The
        // click listener is replaced on every bind.
        var view: ImageView? = pool.acquire()
        if (view == null) {
            view = ImageView(container.context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The bean's own app_url wins; otherwise the jump's app_url is used, or an empty
                // string if there is no jump.
                val url = if (bean.app_url.isNotEmpty()) {
                    bean.app_url
                } else {
                    bean.jump?.app_url ?: ""
                }

                // The three source fields are set before the launch call.
                RTStatistics.sourceFrom = "我的Banner"
                RTStatistics.audioFrom = "我的Banner"
                RTStatistics.videoFrom = "我的Banner"
                PageLauncher.launch(mActivity, url)
            }
        })
        container.addView(view)
        ImageLoader.with(mActivity)
                .load(bean.pic_url)
                .round(radius)
                .replace(R.drawable.default_mine_banner)
                .into(view!!)
        return view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
        if (view is ImageView) {
            pool.release(view)
        }
    }

    /**
     * This adapter's own pool, so no view outlives mActivity. It holds at most 2 released views;
     * further releases are not kept.
     */
    private val pool = Pools.SynchronizedPool<ImageView>(2)
}
