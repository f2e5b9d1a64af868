/*
 * Drives the "Mine" tab: it binds the views, builds a three-column service grid, sizes the
 * pull-to-refresh header, and loads the page data from the server. Data flows from getMineInfo
 * into mineInfo, and then refreshLayout draws the profile, the study-week entry and the looping
 * banner carousel from mineInfo and ClientN.user(). Broadcasts for login, logout, user-info
 * changes and refresh requests either redraw from cached data or fetch again. Taps on the profile
 * area or the weekly report send guests to login.
 */
package com.peltara.eduai.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.example.platformcore.utils.MathUtil
import com.example.platformcore.utils.device.DeviceUtil
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseFragment2
import com.peltara.eduai.databinding.FragmentMineHomeMineBinding
import com.peltara.eduai.entity.home.mine.PageMineBean
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.mine.adapter.MineBannerAdapter
import com.peltara.eduai.mine.adapter.MineItem2Adapter
import com.peltara.eduai.module.user.UserInfoActivity
import com.peltara.eduai.objects.wrapper.ReceiverPair
import com.peltara.eduai.utils.ImageLoaderUtil
import com.peltara.eduai.weex.bridge.WeexUtil
import com.peltara.library.uilibs.widget.refresh.ivy.widget.PeltaRaHeader

import io.reactivex.functions.Consumer

class HomeMineFragment : BaseFragment2(R.layout.fragment_mine_home_mine) {

    /**
     * Set once in initView. All later view access uses safe calls, so work done before binding
     * does nothing.
     */
    private var mBinding: FragmentMineHomeMineBinding? = null
    /**
     * Holds the last page response. Null means the page has never loaded, and onVisible and the
     * broadcast receiver use this to decide whether to fetch.
     */
    private var mineInfo: PageMineBean? = null

    override fun initView(view: View?) {
        // The first let stores the binding and returns the activity. The second block runs only
        // when both are non-null.
        getBinding<FragmentMineHomeMineBinding>()?.let {
            mBinding = it
            activity
        }?.let { act ->
            setListeners(
                mBinding?.ivHeaderPic, mBinding?.tvParentName,
                mBinding?.tvBabyName, mBinding?.ivEditName, mBinding?.vMineStudyWeek
            )
            mBinding?.rvItemService?.layoutManager = GridLayoutManager(act, 3)
            mBinding?.rvItemService?.adapter = MineItem2Adapter(act, ArrayList(HomeMineBuilder.buildList2()))
            mBinding?.ivyRefreshLayout?.header?.maxDragLength = dip2px(181f)
            // On notched devices the refresh frame gets taller by twice the notch height. For
            // example, an 80px notch with 68dp equal to 204px gives 364px.
            if (DeviceUtil.hasNotch()) {
                mBinding?.ivyRefreshLayout?.findViewById<FrameLayout>(R.id.flRefresh)?.let { flRefresh ->
                    flRefresh.layoutParams.let { param ->
                        param.height = DeviceUtil.notchPixels * 2 + dip2px(68f)
                        flRefresh.layoutParams = param
                    }
                }
            }
        }
    }

    override fun getStatusTextColor(): Int? {
        return 1
    }

    override fun processClick(v: View?) {
        activity?.let { act ->
            when (v?.id) {
                R.id.ivHeaderPic,
                R.id.ivEditName,
                R.id.tvParentName,
                R.id.tvBabyName -> {
                    // Guests go to the login screen. All other users open their profile page.
                    if (ClientN.isGuest()) {
                        RTUser.showLoginRegister(act, "我的_登录/注册")
                    } else {
                        UserInfoActivity.launch(
                            act
                        )
                    }
                }
                R.id.vMineStudyWeek -> {
                    // This branch checks isLogin() rather than isGuest(). Its login call also
                    // passes only the source label, with no activity.
                    if (ClientN.isLogin()) {
                        WeexUtil.launch(
                            act,
                            "pages/grow-up-weekly/index.js",
                            hashMapOf("from" to "我的_成长周报")
                        )
                    } else {
                        RTUser.showLoginRegister("我的_成长周报")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * A user-info change only redraws from the cached data, and only while the fragment is
     * visible. Login and refresh requests fetch again only if the page has loaded before, because
     * otherwise onVisible will load it. Logout does both.
     */
    override fun generateReceiver(): ReceiverPair? {
        return ReceiverPair().apply {
            filter = IntentFilter("com.peltara.eduai.USER_INFO_CHANGED").apply {
                addAction("com.peltara.eduai.ACTION_LOGIN")
                addAction("com.peltara.eduai.ACTION_LOGOUT")
                addAction("com.peltara.eduai.REFRESH_MINE_INFO")
            }
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        "com.peltara.eduai.USER_INFO_CHANGED" -> {
                            if (isVisible) refreshLayout()
                        }
                        "com.peltara.eduai.ACTION_LOGIN", "com.peltara.eduai.REFRESH_MINE_INFO" -> {
                            if (mineInfo != null) getMineInfo()
                        }
                        "com.peltara.eduai.ACTION_LOGOUT" -> {
                            if (isVisible) refreshLayout()
                            if (mineInfo != null) getMineInfo()
                        }
                    }
                }
            }
        }
    }

    override fun requestData() {
        // Fetches only while the fragment is visible. Hidden fragments pick up data through
        // onVisible instead.
        if (isVisible) getMineInfo()
    }

    override fun onVisible() {
        super.onVisible()
        // Loads here only the first time. Later reloads come from requestData or from broadcasts.
        if (mineInfo == null) {
            getMineInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getMineInfo() {
        // formInclude asks for the banners in the same response, which refreshLayout then reads
        // from mineInfo.banners.
        httpGet("api/audios/users/member/appMyPage")
            .formInclude("banners")
            .formFormatNew()
            .result(PageMineBean::class.java)
            .subscribe(object : Consumer<PageMineBean> {
                override fun accept(it: PageMineBean) {
                    // Stored before any redraw, so refreshLayout, whether it runs now or later,
                    // reads the new data.
                    mineInfo = it
                    val header =
                        if (mBinding != null) mBinding?.ivyRefreshLayout?.getTypedHeader<PeltaRaHeader>()
                        else null
                    // Wait for the pull-to-refresh header to settle before updating the views
                    if (header != null && header.isRefreshing) {
                        // While the header is still refreshing, the redraw waits until the header
                        // settles. Otherwise it happens at once.
                        header.setOnSettlingFinishListener {
                            refreshLayout()
                        }
                    } else {
                        refreshLayout()
                    }
                }
            })
    }

    private fun refreshLayout() {
        mBinding?.run {
            activity?.let { act ->
                val user = ClientN.user()
                // Only the value 1 shows the study-week entry. Null data or any other value hides
                // it.
                if (mineInfo?.showStudyWeek == 1) {
                    showView(vMineStudyWeek)
                    tvMineStudyWeek.text = mineInfo?.studyWeekText
                } else {
                    hideView(vMineStudyWeek)
                }

                // A null user means logged out. Placeholder image and texts are shown, and the VIP
                // label and edit icon are hidden.
                if (user == null) {
                    ivHeaderPic.setImageResource(R.drawable.mine_user_header_logout)
                    tvParentName.setText(R.string.mine_login_now)
                    tvBabyName.setText(R.string.mine_login_text)
                    hideViews(ivVipLabel, ivEditName)
                } else {
                    ImageLoaderUtil.load(ClientN.avatar()).circle().intoRaw(ivHeaderPic)
                    tvParentName.text = user.member_nick
                    tvBabyName.text = user.baby_nick
                    showViews(ivEditName)
                }

                val banners = mineInfo?.banners
                if (!banners.isNullOrEmpty()) {
                    showView(vMineBanner)
                    pagerBanner.setScrollInterval(5000)
                    pagerBanner.setOffscreenPageLimit(3)
                    // Uses an 18dp margin. Pages are spaced two margins apart and the side padding
                    // is one margin, so neighbouring pages show at the edges.
                    val margin = MathUtil.dip2px(18f)
                    pagerBanner.setPageMargin(margin * 2)
                    pagerBanner.clipToPadding = false
                    pagerBanner.setPadding(margin, 0, margin, 0)
                    pagerBanner.setAdapter(MineBannerAdapter(act, banners))
                    // Start far from the first page so the banner can loop in both directions
                    pagerBanner.currentItem = banners.size * 2000
                    // The start item is banners.size * 2000, always a multiple of the list size.
                    // For example, 3 banners give 6000. A single banner stops auto-scrolling and
                    // turns off swiping. Two or more banners turn both on.
                    if (banners.size == 1) {
                        pagerBanner.stop()
                        pagerBanner.setScrollable(false)
                    } else {
                        pagerBanner.setScrollable(true)
                        pagerBanner.start()
                    }
                } else {
                    // A null or empty banner list hides the whole banner block.
                    hideView(vMineBanner)
                }
            }
        }
    }

}
