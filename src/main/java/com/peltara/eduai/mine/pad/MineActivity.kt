/*
 * Builds a full-screen profile page. initView sets up click listeners, a three-column service grid
 * and a limit on how far the refresh header can be dragged. requestData fetches the page payload
 * into mineInfo, and refreshLayout then draws the user header, the weekly report entry and the
 * banner carousel from mineInfo and the current ClientN user. The receiver from generateReceiver
 * keeps the page in step with login, logout and profile changes, and it refetches only after a
 * first payload has arrived. refreshLayout can also run before any fetch, and then the sections
 * driven by mineInfo stay hidden.
 */
package com.peltara.eduai.mine.pad

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityMinePadMineBinding
import com.peltara.eduai.entity.home.mine.PageMineBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.mine.HomeMineBuilder
import com.peltara.eduai.mine.adapter.MineBannerAdapter
import com.peltara.eduai.mine.adapter.MineItem2Adapter
import com.peltara.eduai.module.user.UserInfoActivity
import com.peltara.eduai.objects.wrapper.ReceiverPair
import com.peltara.eduai.utils.ImageLoaderUtil
import com.peltara.eduai.weex.bridge.WeexUtil
import com.peltara.library.uilibs.widget.refresh.ivy.widget.PeltaRaHeader
import io.reactivex.functions.Consumer

class MineActivity : BA<ActivityMinePadMineBinding>(R.layout.activity_mine_pad_mine) {
    /**
     * Null until the first getMineInfo result arrives; the receiver uses this null check to skip
     * refetching, and refreshLayout hides the weekly report and banners while it is null.
     */
    var mineInfo: PageMineBean? = null

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initView(binding: ActivityMinePadMineBinding) {
        super.initView(binding)
        setListeners(binding.ivHeaderPic, binding.tvParentName,
            binding.tvBabyName, binding.ivEditName,
            binding.vMineStudyWeek, binding.ivBack)

        // The builder's list is copied into a new ArrayList before it goes to the adapter.
        mBinding?.rvItemService?.layoutManager = GridLayoutManager(this, 3)
        val dataList = ArrayList(HomeMineBuilder.buildList2())
        val rvAdapter = MineItem2Adapter(this, dataList)
        mBinding?.rvItemService?.adapter = rvAdapter
        // Caps the pull distance of the refresh header at dip2px(228f).
        mBinding?.ivyRefreshLayout?.header?.maxDragLength = dip2px(228f)
    }

    override fun processClick(v: View?) {
        super.processClick(v)
        when (v?.id) {
            R.id.ivBack -> super.exitActivity()
            // All four header views share one action: guests get the login or registration prompt,
            // and everyone else goes to UserInfoActivity.
            R.id.ivHeaderPic, R.id.ivEditName, R.id.tvParentName, R.id.tvBabyName -> {
            if (ClientN.isGuest()) {
                RTUser.showLoginRegister(this, "我的_登录/注册")
            } else {
                UserInfoActivity.launch(this)
            }
        }
            R.id.vMineStudyWeek -> {
            // The weekly report needs a logged-in user; otherwise only the login prompt is shown
            // and the Weex page is not opened.
            if (!ClientN.isLogin()) {
                RTUser.showLoginRegister("我的_成长周报")
                return
            }
            WeexUtil.launch(
                this,
                "pages/grow-up-weekly/index.js",
                hashMapOf("from" to "我的_成长周报")
            )
        }
        }
    }

    /**
     * Listens for four actions; each branch decides whether a repaint is enough or the payload
     * must be fetched again.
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
                        // 登出
                        "com.peltara.eduai.ACTION_LOGOUT" -> {
                            // Repaints at once so the header reflects the logout before any
                            // network call; the refetch runs only if a payload was loaded before.
                            refreshLayout()
                            if (mineInfo != null) {
                                getMineInfo()
                            }
                        }

                        "com.peltara.eduai.REFRESH_MINE_INFO", "com.peltara.eduai.ACTION_LOGIN" -> {
                            if (mineInfo != null) {
                                getMineInfo()
                            }
                        }
                        "com.peltara.eduai.USER_INFO_CHANGED" -> {
                            // Profile changes only affect data read from ClientN, so a repaint
                            // without a refetch is done here.
                            refreshLayout()
                        }
                    }
                }
            }
        }
    }

    override fun requestData() {
        super.requestData()
        // Initial fetch; the receiver also calls getMineInfo later.
        getMineInfo()
    }

    private fun getMineInfo() {
        // The result is stored in mineInfo before any repaint, so refreshLayout reads the new
        // data.
        httpGet("api/audios/users/member/appMyPage")
            .formInclude("banners")
            .formFormatNew()
            .result(PageMineBean::class.java)
            .subscribe { result ->
                mineInfo = result
                val binding = mBinding
                val header = binding?.ivyRefreshLayout?.getTypedHeader<PeltaRaHeader>()
                // While a pull-to-refresh is still animating, the repaint waits for the header's
                // settling callback; otherwise it runs straight away.
                if (header != null && header.isRefreshing) {
                    header.setOnSettlingFinishListener(Consumer<Int> {
                        refreshLayout()
                    })
                } else {
                    refreshLayout()
                }
            }
    }

    /**
     * 刷新布局
     */
    fun refreshLayout() {
        // Does nothing while mBinding is null.
        val binding = mBinding ?: return
        val userInfo = ClientN.user()
        val bannerList = mineInfo?.banners
        // 设置成长周报
        val showStudyWeek = mineInfo?.showStudyWeek
        // Only a showStudyWeek value of exactly 1 shows the entry; null, 0 or any other value
        // hides it.
        if (showStudyWeek == null || showStudyWeek != 1) {
            hideView(binding.vMineStudyWeek)
        } else {
            showView(binding.vMineStudyWeek)
            binding.tvMineStudyWeek.text = mineInfo?.getStudyWeekText()
        }
        // With no user, the header shows the logged-out picture and login prompt texts and hides
        // the VIP label and edit icon.
        if (userInfo == null) {
            binding.ivHeaderPic.setImageResource(R.drawable.mine_user_header_logout)
            binding.tvParentName.setText(R.string.mine_login_now)
            binding.tvBabyName.setText(R.string.mine_login_text)
            hideViews(binding.ivVipLabel, binding.ivEditName)
        } else {
            ImageLoaderUtil.load(ClientN.avatar()).circle().intoRaw(binding.ivHeaderPic)
            binding.tvParentName.text = userInfo.member_nick
            binding.tvBabyName.text = userInfo.baby_nick
            showViews(binding.ivEditName)
        }
        // A missing or empty banner list hides the whole banner block.
        if (bannerList == null || bannerList.isEmpty()) {
            hideView(binding.vMineBanner)
        } else {
            showView(binding.vMineBanner)
            binding.pagerBanner.setScrollInterval(5000L)
            binding.pagerBanner.setOffscreenPageLimit(3)
            binding.pagerBanner.setClipToPadding(false)
            binding.pagerBanner.setAdapter(MineBannerAdapter(this, bannerList))
            // Starts at a multiple of the list size; for 3 banners that is item 6000.
            binding.pagerBanner.currentItem = bannerList.size * 2000
            // A single banner stops auto-scroll and disables swiping; otherwise swiping is
            // re-enabled and auto-scroll restarts, since refreshLayout may run again on the same
            // pager.
            if (bannerList.size == 1) {
                binding.pagerBanner.stop()
                binding.pagerBanner.setScrollable(false)
            } else {
                binding.pagerBanner.setScrollable(true)
                binding.pagerBanner.start()
            }
        }
    }

    companion object {
        fun launch(a: Activity?) {
            PageLauncher.start(a, MineActivity::class.java)
        }
    }
}
