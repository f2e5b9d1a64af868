/*
 * Builds a family home screen with a collapsing header, a banner pager, a tab strip that switches
 * a course list, and a floating promo image with a sliding text bubble. One cached request in
 * getAiHomeData feeds initBanners, then initTabs and then showFloat. It runs from requestData,
 * from pull-to-refresh and from login or payment broadcasts. initTabs fills familyMap and
 * recommendIndex, which setHomeData reads whenever a tab is chosen. The app bar offset sets the
 * header alpha and isFloatTop, and the tab listeners read that flag to pick font sizes. Hiding the
 * float text is coordinated through floatTextGone, hideFloatRunnable and the inherited mHandler.
 */
package com.peltara.eduai.family

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.platformcore.utils.ResourceUtil
import com.example.platformcore.utils.anim.AnimUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.BaseFragment2
import com.peltara.eduai.databinding.FragmentFamilyHomeFamilyBinding
import com.peltara.eduai.databinding.TabFamilyHomeBinding
import com.peltara.eduai.entity.family.FamilyBannerBean
import com.peltara.eduai.entity.family.FamilyBean
import com.peltara.eduai.entity.family.FamilyCourseBean
import com.peltara.eduai.entity.family.FamilyTabBean
import com.peltara.eduai.entity.home.PopupBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.family.adapter.FamilyBannerAdapter
import com.peltara.eduai.family.adapter.HomeFamilyAdapter
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.module.home.HomePopupManager
import com.peltara.eduai.objects.SimpleAnimationListener
import com.peltara.eduai.objects.wrapper.ReceiverPair
import com.peltara.library.uilibs.Utils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.functions.Consumer

import kotlin.math.abs
import kotlin.math.min

class HomeFamilyFragment : BaseFragment2(R.layout.fragment_family_home_family) {

    /**
     * Assigned in initView; every later method null-checks it, so calls that arrive before the
     * binding exists leave the views untouched.
     */
    private var mBinding: FragmentFamilyHomeFamilyBinding? = null
    /**
     * True while the app bar is fully collapsed; it picks topSizeList over bottomSizeList, and
     * updateTabLayoutTextSize uses it so fonts are rewritten only when the state flips.
     */
    private var isFloatTop = false
    /**
     * Tab text sizes for the collapsed state, passed to TextView.textSize and so read as sp: index
     * 0 is the selected tab and index 1 every other tab.
     */
    private val topSizeList = arrayListOf(19f, 16f)
    /**
     * The same pair for the expanded state; initTabs also uses it for the first styling, treating
     * tab 0 as selected.
     */
    private var bottomSizeList = arrayListOf(22f, 18f)

    //数据
    private var familyAdapter: HomeFamilyAdapter? = null
    //缓存管理
    private var familyMap: HashMap<Int, ArrayList<FamilyCourseBean>> = HashMap()
    //推荐列表的索引
    private var recommendIndex = -1

    /**
     * Login changes and payment success reload the home data, and every action except payment
     * success also refreshes the header. For example, USER_INFO_CHANGED only refreshes the header,
     * while LOGIN_STATE_CHANGED does both.
     */
    override fun generateReceiver(): ReceiverPair {
        val pair = ReceiverPair()
        pair.filter = IntentFilter("com.peltara.eduai.LOGIN_STATE_CHANGED")
        pair.filter!!.addAction("com.peltara.eduai.USER_INFO_CHANGED")
        pair.filter!!.addAction("com.peltara.eduai.wxpay_success")
        pair.receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "com.peltara.eduai.LOGIN_STATE_CHANGED",
                    "com.peltara.eduai.wxpay_success" -> {
                        getAiHomeData()
                    }
                }
                if (intent.action != "com.peltara.eduai.wxpay_success"){
                    updateUserInfo()
                }
            }
        }
        return pair
    }


    /**
     * If getBinding returns null, nothing is wired and mBinding stays null, so every later view
     * update is skipped.
     */
    override fun initView(view: View?) {
        getBinding<FragmentFamilyHomeFamilyBinding>()?.also { binding ->
            mBinding = binding
            // processClick handles the clUserInfo id that is registered here.
            setListeners(binding.clUserInfo)
            initTabsIndicator()
            mBinding?.ablFamily?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    updateTabLayoutTextSize(verticalOffset)
                    //1.0 -> 0
                    val topMargin = dip2px(36f)
                    // The header fades over the first 36dp of collapse. With topMargin at 108px,
                    // an offset of -54 gives (108-54)/108 = 0.5, and any offset from -108 onward
                    // is clamped to 0.
                    val alpha =
                        ((topMargin - abs(verticalOffset)) / (topMargin * 1.0f)).coerceAtLeast(0f)
                    mBinding?.clUserInfo?.alpha = alpha
                }
            })
            familyAdapter = HomeFamilyAdapter()
            //列表
            mBinding?.rvFamilyLesson?.layoutManager = LinearLayoutManager(activity)
            mBinding?.rvFamilyLesson?.adapter = familyAdapter
            // While the list is dragged or settling, a visible text bubble is hidden at once
            // without animation and the float image dims to 0.7; it returns to full opacity when
            // scrolling stops.
            mBinding?.rvFamilyLesson?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        if (!floatTextGone) {
                            hideFloatText(false)
                        }
                        setFloatImageAlpha(true)
                    } else {
                        setFloatImageAlpha(false)
                    }
                }

                // Only calls super; no per-pixel work is done during scrolling.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
            //刷新监听
            mBinding?.srlFamily?.setOnRefreshListener(object : OnRefreshListener {
                // The spinner is stopped inside the success consumer of getAiHomeData.
                override fun onRefresh(refresh: RefreshLayout) {
                    getAiHomeData()
                }
            })
            // Fills the header from the current user right away, without waiting for the network.
            updateUserInfo()
        }
    }

    /**
     * 点击事件的监听
     */
    override fun processClick(v: View?) {
        // Guests get the login or register prompt with "首页" as its source; signed-in users open
        // the baby info editor.
        when (v?.id) {
            R.id.clUserInfo -> {
                if (ClientN.isGuest()) {
                    RTUser.showLoginRegister("首页")
                } else {
                    PageLauncher.toEditBabyInfo(activity, true)
                }

            }
        }
    }

    /**
     * Runs the base request hook first, then the home fetch.
     */
    override fun requestData() {
        super.requestData()
        getAiHomeData()
    }

    /**
     * Also stops the pull-to-refresh animation that the base class does not know about.
     */
    override fun endRefresh() {
        super.endRefresh()
        mBinding?.srlFamily?.finishRefresh()
    }


    //获取数据
    private fun getAiHomeData() {
        // The consumer handles banners first, then tabs (which also shows tab 0's list), then the
        // float popup only when floatingWindow is present, and it stops the refresh spinner last.
        httpGet("api/audios/homes/ai/home").cacheFirstS().result(FamilyBean::class.java)
            .subscribe(Consumer {
                initBanners(it.banners)
                initTabs(it.tabs)
                if (it.floatingWindow != null) {
                    showFloat(it.floatingWindow!!)
                }
                mBinding?.srlFamily?.finishRefresh()
            })
    }

    private fun initTabsIndicator() {
        // Reads TabLayout's private slidingTabIndicator field by reflection; if that lookup yields
        // null, only the indicator drawable is set.
        val tabLayout = mBinding?.ttlFamily ?: return
        val view: View? =
            Utils.getFieldValue(TabLayout::class.java, tabLayout, "slidingTabIndicator") as View?
        view?.viewTreeObserver?.addOnPreDrawListener {
            adjustIndicatorWidth(view)
            true
        }
        tabLayout.setSelectedTabIndicator(R.drawable.family_indicator)
    }


    //初始化tabs
    private fun initTabs(listTab: List<FamilyTabBean>?) {
        // Returns without changes when the binding is gone, the fragment has no activity, or the
        // list is null or empty, so the previous tabs stay in place.
        mBinding ?: return
        val activity = activity ?: return
        mBinding?.ttlFamily?.also { tabLayout ->
            if (listTab.isNullOrEmpty()) return
            // Listeners are cleared before the rebuild, so the listener added below is the only
            // one left by this method.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.removeAllTabs()
            //设置推荐index
            recommendIndex = FamilyTabBean.getHomeCourseList(listTab, familyMap)
            for (index in listTab.indices) {
                val tabBean = listTab[index]
                val tab = tabLayout.newTab()
                // The cast assumes the host activity is a BaseActivity, which provides
                // dataInflate.
                val tabBinding = (activity as BaseActivity).dataInflate<TabFamilyHomeBinding>(
                    R.layout.tab_family_home, null, false
                )
                tab.customView = tabBinding.root
                // The binding is stored as the view tag so the listeners and
                // updateTabLayoutTextSize can reach tvTab from a Tab.
                tabBinding.root.tag = tabBinding
                tabBinding.tvTab.text = tabBean.title
                // TabLayout selects the first tab added to an empty strip, so tab 0 gets the
                // selected style here.
                if (index == 0) {
                    tabBinding.tvTab.setTextColor(Color.parseColor("#FF272727"))
                    tabBinding.tvTab.textSize = bottomSizeList[0]
                } else {
                    tabBinding.tvTab.setTextColor(Color.parseColor("#FFB5B9C1"))
                    tabBinding.tvTab.textSize = bottomSizeList[1]
                }
                tabLayout.addTab(tab)
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Greys the tab and gives it the non-selected size of whichever pair matches the
                // current collapse state.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabTag = tab?.customView?.tag
                    if (tabTag is TabFamilyHomeBinding) {
                        tabTag.tvTab.setTextColor(Color.parseColor("#FFB5B9C1"))
                        if (isFloatTop) {
                            tabTag.tvTab.textSize = topSizeList[1]
                        } else {
                            tabTag.tvTab.textSize = bottomSizeList[1]
                        }
                    }
                }

                // Darkens the tab, applies the selected size, and switches the course list to this
                // tab's position.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabTag = tab?.customView?.tag
                    if (tabTag is TabFamilyHomeBinding) {
                        tabTag.tvTab.setTextColor(Color.parseColor("#FF272727"))
                        if (isFloatTop) {
                            tabTag.tvTab.textSize = topSizeList[0]
                        } else {
                            tabTag.tvTab.textSize = bottomSizeList[0]
                        }
                        setHomeData(tab!!.position)
                    }
                }

                // Reselecting the current tab does nothing.
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            // The listener was attached after the tabs were added, so the automatic selection of
            // tab 0 never reached it; the first list is shown explicitly here.
            setHomeData(0)
        }

    }


    private fun initBanners(listBanner: List<FamilyBannerBean>?) {
        mBinding ?: return
        // A null or empty list hides the whole banner container, leaving the pager as it was.
        if (listBanner.isNullOrEmpty()) {
            mBinding?.vPagerBanner?.visibility = View.GONE
        } else {
            mBinding?.vPagerBanner?.visibility = View.VISIBLE
            // Side padding plus clipToPadding = false lets neighbouring pages peek in. pageMargin
            // is twice the padding, so a padding of 16px gives a 32px gap between pages.
            mBinding?.pagerBanner?.setScrollInterval(5000)
            mBinding?.pagerBanner?.offscreenPageLimit = 3
            val pagerPadding = ResourceUtil.getPixel(R.dimen.family_padding_horizontal)
            mBinding?.pagerBanner?.pageMargin = pagerPadding*2
            mBinding?.pagerBanner?.clipToPadding = false
            mBinding?.pagerBanner?.setPadding(pagerPadding, 0, pagerPadding, 0)
            // A single banner hides the indicator and disables swiping. With two or more, the
            // indicator is bound to the pager and given the page count.
            if (listBanner.size == 1) {
                mBinding?.vPagerIndicator?.visibility = View.GONE
                mBinding?.pagerBanner?.setScrollable(false)
                mBinding?.pagerBanner?.adapter = FamilyBannerAdapter(listBanner)
            } else {
                mBinding?.vPagerIndicator?.visibility = View.VISIBLE
                mBinding?.pagerBanner?.setScrollable(true)
                mBinding?.pagerBanner?.adapter = FamilyBannerAdapter(listBanner)
                mBinding?.vPagerIndicator?.setPager(mBinding?.pagerBanner as ViewPager)
                mBinding?.vPagerIndicator?.setCount(listBanner.size)
            }
        }
    }


    //点击tab
    private fun setHomeData(index: Int) {
        // A missing or empty entry for the position shows the empty view. Otherwise the list is
        // shown with the recommend flag set only when the position equals recommendIndex; with
        // recommendIndex 2, only tab 2 passes true.
        val list = familyMap[index]
        if (list.isNullOrEmpty()) {
            mBinding?.svCourseEmpty?.visibility = View.VISIBLE
            mBinding?.rvFamilyLesson?.visibility = View.GONE

        } else {
            mBinding?.svCourseEmpty?.visibility = View.GONE
            mBinding?.rvFamilyLesson?.visibility = View.VISIBLE
            // The adapter is fed only while the fragment has an activity.
            activity?.also { activity ->
                familyAdapter?.setData(activity, list, index == recommendIndex)
            }
        }
    }

    private fun updateUserInfo() {
        val b = mBinding ?: return
        val user = ClientN.user()
        // With no user, the default avatar is shown, the age and nickname are hidden, and the
        // login prompt is shown.
        if (user == null) {
            imageLoad(R.drawable.default_login).into(b.ivHeaderPic)
            hideViews(mBinding?.flBabyAge, mBinding?.tvBabyNick)
            showView(mBinding?.tvHomeLogin)
        } else {
            // The user's avatar is drawn as a circle, with default_login passed to replace.
            imageLoad(user.baby_avatar_url)
                .replace(R.drawable.default_login)
                .circle()
                .into(b.ivHeaderPic)
            // Nicknames longer than five characters are cut to their first five plus "...", so
            // "abcdefg" becomes "abcde..."; five or fewer are shown unchanged.
            if (user.baby_nick.isNotEmpty() && user.baby_nick.length > 5) {
                val sbNick = StringBuffer()
                sbNick.append(user.baby_nick.subSequence(0, 5))
                sbNick.append("...")
                mBinding?.tvBabyNick?.text = sbNick
            } else {
                mBinding?.tvBabyNick?.text = user.baby_nick
            }
            mBinding?.tvBabyAge?.text = user.baby_age
            showViews(mBinding?.flBabyAge, mBinding?.tvBabyNick)
            hideView(mBinding?.tvHomeLogin)
        }
    }

    /**
     * Called on every offset change. The bar counts as collapsed only when the absolute offset
     * equals totalScrollRange; with a range of 300, -300 collapses and -299 expands. The null
     * fallbacks are 1 for the tab count and 1 for the range.
     */
    private fun updateTabLayoutTextSize(verticalOffset: Int) {
        mBinding ?: return
        val tabCount = mBinding?.ttlFamily?.tabCount ?: 1
        if (tabCount <= 0) return
        val scrollRange = mBinding?.ablFamily?.totalScrollRange ?: 1
        if (abs(verticalOffset) == scrollRange) {
            //收起了
            if (isFloatTop) return
            isFloatTop = true
            // The range includes tabCount, and that index yields no tab, which the tag type check
            // skips.
            for (i in 0..tabCount) {
                val tab = mBinding?.ttlFamily?.getTabAt(i)
                val tabTag = tab?.customView?.tag
                if (tabTag is TabFamilyHomeBinding) {
                    if (tab!!.isSelected) {
                        tabTag.tvTab.textSize = topSizeList[0]
                    } else {
                        tabTag.tvTab.textSize = topSizeList[1]
                    }
                }
            }
        } else {
            //展开
            if (!isFloatTop) return
            isFloatTop = false
            // Same pass as above but with the expanded sizes; it runs only on the
            // collapsed-to-expanded transition.
            for (i in 0..tabCount) {
                val tab = mBinding?.ttlFamily?.getTabAt(i)
                val tabTag = tab?.customView?.tag
                if (tabTag is TabFamilyHomeBinding) {
                    if (tab!!.isSelected) {
                        tabTag.tvTab.textSize = bottomSizeList[0]
                    } else {
                        tabTag.tvTab.textSize = bottomSizeList[1]
                    }
                }
            }
        }
    }

    /**
     * 修改indicator宽度
     */
    private fun adjustIndicatorWidth(view: View) {
        // Reads the strip's indicatorLeft and indicatorRight by reflection and returns if either
        // is missing. It then recenters the indicator to a fixed width of two halves of
        // dip2px(22.5f). With bounds of 100 and 300 and dip2px returning 60, the center is 200 and
        // the new bounds are 170 and 230.
        val clazz: Class<*> = view.javaClass
        val indicatorLeft =
            Utils.getFieldValue(clazz, view, "indicatorLeft") as Int? ?: return
        val indicatorRight =
            Utils.getFieldValue(clazz, view, "indicatorRight") as Int? ?: return
        val indicatorCenter = (indicatorLeft + indicatorRight) / 2
        val newIndicatorLeft = indicatorCenter - dip2px(22.5f) / 2
        val newIndicatorRight = indicatorCenter + dip2px(22.5f) / 2
        Utils.setFieldValue(clazz, view, "indicatorLeft", newIndicatorLeft)
        Utils.setFieldValue(clazz, view, "indicatorRight", newIndicatorRight)
    }

    /**
     *  展示浮窗
     */
    private fun showFloat(bean: PopupBean) {
        mBinding ?: return
        // An id of -1 or an empty pic_url hides the float view and clears its image. Otherwise a
        // priority-20 popup is handed to HomePopupManager, and the image loads only when showPopup
        // runs.
        if (bean.id == -1 || bean.pic_url.length == 0) {
            mBinding!!.vFloatView.visibility = View.GONE
            mBinding!!.ivFloatImage.setImageDrawable(null)
        } else {
            val popup: HomePopupManager.Popup = object : HomePopupManager.Popup {
                override fun priority(): Int {
                    return 20
                }

                override fun showPopup(): Boolean {
                    // onLoadFailed returns true, so Glide does not pass the failure on to the
                    // target and the float view keeps its current visibility. onResourceReady
                    // returns false, so Glide still sets the drawable on ivFloatImage.
                    imageLoad(bean.pic_url).centerInside().addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinding!!.vFloatView.visibility = View.VISIBLE
                            // An empty description hides the bubble without animation. Otherwise
                            // the text and colors are applied and floatTextGone is reset so the
                            // bubble can be hidden again later.
                            if (bean.description.length == 0) {
                                hideFloatText(false)
                            } else {
                                mBinding!!.vFloatTextContainer.visibility = View.VISIBLE
                                mBinding!!.tvFloatText.text = bean.description
                                mBinding!!.tvFloatText.setTextColor(bean.text_color)
                                mBinding!!.tvFloatView.gradientBackground.color = bean.back_color
                                floatTextGone = false
                                // Duration is 75 per character, capped at 600. Four characters
                                // give 300 for the slide-in and 600 for the text fade; eight or
                                // more give 600 and 1200.
                                val duration: Long =
                                    min((bean.description.length * 75).toDouble(), 600.0).toLong()
                                mBinding!!.tvFloatView.startAnimation(
                                    AnimUtil.loadAppearAnimation(
                                        duration,
                                        Gravity.END,
                                        0.8f
                                    )
                                )
                                mBinding!!.tvFloatText.startAnimation(
                                    AnimUtil.loadAlphaAnimation(0.0f, 1.0f, duration * 2L)
                                )
                            }

                            // One listener is shared by the text and the image. It logs the click
                            // event with the popup id and title, then opens app_url.
                            val onClickListener = object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    RTAnalyze2.onEvent(
                                        "Click_Home_Floatad",
                                        RTAnalyze2.userType, "",
                                        bean.id.toString(), bean.title
                                    )
                                    PageLauncher.launch(activity, bean.app_url)
                                }
                            }

                            mBinding!!.tvFloatText.setOnClickListener(onClickListener)
                            mBinding!!.ivFloatImage.setOnClickListener(onClickListener)
                            // Hides the bubble with animation 3000 ms after the image is ready.
                            // The runnable is kept so doHideFloatText can cancel it if the bubble
                            // is hidden earlier.
                            hideFloatRunnable = object : Runnable {
                                override fun run() {
                                    hideFloatText(true)
                                }
                            }
                            mHandler.postDelayed(hideFloatRunnable!!, 3000L)
                            return false
                        }
                    }).into(mBinding!!.ivFloatImage)

                    //2秒之后移除弹窗
                    mHandler.postDelayed(object : Runnable {
                        override fun run() {
                            onHidePopup()
                        }
                    }, 2000L)

                    return true
                }

                // Returns true without touching any view.
                override fun hidePopup(): Boolean {
                    return true
                }
            }
            HomePopupManager.add(popup)

        }
    }


    /**
     * Holds the pending auto-hide; it is non-null only between scheduling in onResourceReady and
     * doHideFloatText.
     */
    internal var hideFloatRunnable: Runnable? = null
    /**
     * Set to false when the bubble is shown and to true as soon as hiding starts. This makes
     * hideFloatText run only once per showing.
     */
    internal var floatTextGone = false
    /**
     * With animation, the text fades and the bubble slides out over 300, and the real hide runs
     * when the slide ends. The flag is set at once, so a call made during the animation returns
     * early.
     */
    internal fun hideFloatText(playAnim: Boolean) {
        if (floatTextGone) {
            return
        }
        if (playAnim) {
            val alphaAnimation: Animation? = AnimUtil.loadAlphaAnimation(1.0f, 0.0f, 300L)
            val slideOutAnimation = AnimUtil.loadDisappearAnimation(300L, Gravity.END, 0.8f)
            slideOutAnimation.setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    doHideFloatText()
                }
            })
            mBinding?.tvFloatText?.startAnimation(alphaAnimation)
            mBinding?.tvFloatView?.startAnimation(slideOutAnimation)
        } else {
            doHideFloatText()
        }
        floatTextGone = true
    }

    /**
     * Cancels any pending auto-hide and stops both animations so that none of them keeps running
     * on the hidden container.
     */
    private fun doHideFloatText() {
        if (hideFloatRunnable != null) {
            mHandler.removeCallbacks(hideFloatRunnable!!)
        }
        hideFloatRunnable = null
        mBinding?.tvFloatView?.clearAnimation()
        mBinding?.tvFloatText?.clearAnimation()
        mBinding?.vFloatTextContainer?.visibility = View.GONE
    }

    /**
     * 0.7 while the list scrolls and 1.0 when it is idle.
     */
    private fun setFloatImageAlpha(translucent: Boolean) {
        val alpha = if (translucent) 0.7f else 1.0f
        mBinding?.ivFloatImage?.alpha = alpha
    }

    override fun getStatusTextColor(): Int? = 0

}
