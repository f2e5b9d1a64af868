/*
 * Shows banner images in a ViewPager that appears to loop without end. getCount reports
 * Int.MAX_VALUE and instantiateItem maps each page position back into mList by modulo. Page views
 * are plain ImageViews, and destroyItem puts them back into a small pool that instantiateItem
 * draws from. Each view's click listener is set again for its banner every time it is bound.
 */
package com.peltara.eduai.family.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.util.Pools
import androidx.viewpager.widget.PagerAdapter
import com.example.platformcore.utils.MathUtil
import com.example.platformcore.utils.activity.ActivityUtil
import com.peltara.eduai.R
import com.peltara.eduai.entity.common.JumpBean
import com.peltara.eduai.entity.family.FamilyBannerBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.utils.image.ImageLoader

//轮播图适配器
class FamilyBannerAdapter(val mList: List<FamilyBannerBean>) : PagerAdapter() {

    /**
     * The 10dp corner radius is converted to pixels once per adapter and used for every banner
     * image.
     */
    private val radius: Int = MathUtil.dip2px(10f)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // mList must not be empty, because the modulo would divide by zero and throw
        // ArithmeticException. With 3 banners, position 7 gives 7 % 3 = 1, which is the second
        // banner.
        val realPosition = position % mList.size //让数据源循环显示
        val bean = mList[realPosition]
        // A pooled view already has CENTER_CROP from when it was created, so only new views need
        // it set.
        var view = pool.acquire()
        if (view == null) {
            view = ImageView(container.context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // The listener is replaced on every bind, so a reused view opens its current banner and
        // not the banner it showed before.
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The banner's own app_url is used when it is non-empty. Otherwise the code falls
                // back to jump.app_url, and to "" when jump is null.
                val appUrl = if (bean.app_url.isEmpty()) bean.jump?.app_url ?: "" else bean.app_url
                val jumpBean: JumpBean = JumpBean(appUrl)
                // The target activity is looked up at click time, not at bind time.
                PageLauncher.launch(ActivityUtil.topActivity(), jumpBean)
            }
        })
        container.addView(view)
        ImageLoader.with(container).load(bean.pic_url).round(radius).replace(R.drawable.default_square).into(view)
        return view
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so a plain identity-style
        // comparison is enough.
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View?)
        // Only ImageViews go back to the pool, which is the only type instantiateItem creates.
        if (view is ImageView) pool.release(view)
    }

    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    /**
     * Each adapter keeps its own pool of at most 2 spare ImageViews, so no view outlives the screen
     * it was made for. Views released beyond that are dropped.
     */
    private val pool = Pools.SynchronizedPool<ImageView>(2)
}
