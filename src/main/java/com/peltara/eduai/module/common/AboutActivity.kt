/*
 * Shows the about screen with the current version, the newest-version status, protocol links and a
 * bug-report entry. Views are bound in initView, and every click is sent by view id through
 * processClick. The update row calls RTVersion and then reads the shared Client update flags again
 * in its callback. Two hidden tap counters, both timed with now(), open a base-URL dialog after
 * repeated taps on the version row and show the channel after five quick logo taps.
 */
package com.peltara.eduai.module.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.example.platformcore.utils.DateUtils
import com.example.platformcore.utils.StringUtils
import com.example.platformcore.utils.env.AppEnvUtil
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.example.platformcore.view.util.DialogUtils
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.BasicActivity
import com.peltara.eduai.base.RTBug
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTCommon
import com.peltara.eduai.executor.RTVersion
import com.peltara.eduai.global.Client
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.module.school.system.ui.DialogUtil
import com.peltara.eduai.utils.ConfigUtils
import com.peltara.eduai.utils.logcat.LogcatUtil

import io.reactivex.functions.Consumer

import org.json.JSONObject

class AboutActivity : BaseActivity() {
    private var ivLogo: ImageView? = null
    private var mTvCurrentVersionText: TextView? = null

    private var tvReportBug: TextView? = null

    private var mTvNewVersionInfo: TextView? = null

    private var mRlCheckToUpdateContainer: RelativeLayout? = null
    private var mTvNoNewVersion: TextView? = null
    private var ivyVersion: View? = null

    override fun getLayoutId(): Int {
        return R.layout.about
    }

    override fun initView() {
        mTvCurrentVersionText = findViewById(R.id.tv_current_version_text)
        mTvNewVersionInfo = findViewById(R.id.tv_new_version_info)
        mTvNoNewVersion = findViewById(R.id.tv_no_new_version)

        mRlCheckToUpdateContainer = findViewById(R.id.rl_check_to_update_container)
        tvReportBug = findViewById(R.id.tvReportBug)

        ivLogo = findViewById(R.id.iv_about_logo)
        // The activity itself is the click handler for every view bound here, so processClick
        // tells them apart by view id.
        ivLogo!!.setOnClickListener(listener)

        ivyVersion = findViewById(R.id.ivyVersion)
        ivyVersion!!.setOnClickListener(listener)

        findViewById<View>(R.id.ivyWeChatAccount).setOnClickListener(listener)

        val tvProtocolService = findViewById<View>(R.id.tvProtocolService)
        val tvProtocolPrivate = findViewById<View>(R.id.tvProtocolPrivate)
        val tvProtocolPromise = findViewById<View>(R.id.tvProtocolPromise)

        tvProtocolService.setOnClickListener(listener)
        tvProtocolPrivate.setOnClickListener(listener)
        tvProtocolPromise.setOnClickListener(listener)
        tvReportBug!!.setOnClickListener(listener)

        // 根据配置开关控制是否显示
        RTCommon.getAloneConfig(
            "APP",
            "eduai_mianzeshengming"
        ) { `object`: JSONObject ->
            if (`object`.optInt("is_open") == 1) {
                tvProtocolPromise.visibility = View.VISIBLE
            } else {
                tvProtocolPromise.visibility = View.GONE
            }
        }
    }

    /**
     * Returns this activity cast to a click listener, so every view registered with it shares one
     * handler.
     */
    private val listener: View.OnClickListener
        get() = this as View.OnClickListener

    override fun initListener() {
        // Uses the !! operator on the container, so it relies on initView having already bound it.
        mRlCheckToUpdateContainer!!.setOnClickListener(this)
    }

    override fun initData() {
        mTvCurrentVersionText!!.text = ConfigUtils.getCurrVersionName(applicationContext)
        title = getString(R.string.about)
        updateNewVersionInfo()
    }

    private fun updateNewVersionInfo() {
        // If the current version is not newest and no newest name is known, both labels keep their
        // previous visibility.
        if (Client.sCurrVersionIsNewest) {
            mTvNoNewVersion!!.visibility = View.VISIBLE
            mTvNewVersionInfo!!.visibility = View.GONE
        } else if (!StringUtils.isNull(Client.sNewestVersionName)) {
            mTvNoNewVersion!!.visibility = View.GONE
            mTvNewVersionInfo!!.visibility = View.VISIBLE
            mTvNewVersionInfo!!.text = Client.sNewestVersionName
        }
    }

    override fun processClick(v: View) {
        when (v.id) {
            R.id.iv_about_logo -> onLogoClick()
            R.id.rl_check_to_update_container -> {
                // Disabling the row blocks repeated update requests until the delayed re-enable in
                // checkToUpdateApp.
                mRlCheckToUpdateContainer!!.isClickable = false
                checkToUpdateApp()
            }

            R.id.tvProtocolService -> PageLauncher.toProtocolService(this)
            R.id.tvProtocolPrivate -> PageLauncher.toProtocolPrivate(this)
            R.id.tvProtocolPromise -> PageLauncher.toProtocalPromise(this)
            R.id.tvReportBug -> {
                // If there is no user, the key ends in "null", because Kotlin concatenates a null
                // id as that text.
                SPUtils.getInstance().put(
                    SPUtils.APP_FEEDBACK_DATE + "_" + ClientN.user()?.id,
                    DateUtils.formatSystemDate(System.currentTimeMillis())
                )
                RTBug.setTag(this, 167516)
                LogcatUtil.collectPastPeriodLogcat()
            }

            R.id.ivyVersion -> onVersionClick()
            R.id.ivyWeChatAccount -> onWeChatClick()
        }
    }

    override fun getRefreshType(): BasicActivity.RefreshType {
        return BasicActivity.RefreshType.ProgressBar
    }

    @SuppressLint("CheckResult")
    private fun checkToUpdateApp() {
        // An empty result is taken as no update, which shows the already-newest dialog; the labels
        // are refreshed after any result.
        RTVersion.update(this, true, false, false, Consumer<String?> { s ->
            if (isEmpty(s)) {
                DialogUtils.showNoTitleDialog(
                    this,
                    "已是最新版本",
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() },
                    null,
                    "",
                    ""
                )
            }
            updateNewVersionInfo()
        })

        // The row becomes clickable again 500 ms after the request is issued, whether or not the
        // callback has run.
        mHandler.postDelayed(
            { mRlCheckToUpdateContainer!!.isClickable = true },
            500
        )
    }

    private fun onWeChatClick() {
    }

    /* 连续点击版本号，打开切换域名的对话框 */
    private var weixinClickCount = 0
    private var weixinClickTime: Long = 0
    private fun onVersionClick() {
        val curTime = now()
        // Taps count as one run when they are at most interval (600 ms) apart; for example, taps
        // at 0, 400, 800, 1200 and 1600 ms reach a count of 5.
        if (curTime - weixinClickTime <= interval) {
            weixinClickCount++
        } else {
            weixinClickCount = 1
        }
        weixinClickTime = curTime

        triggerChangeBaseUrl()
    }

    private fun triggerChangeBaseUrl() {
        // 测试包或非正式环境只需点击 5 次，正式包需要 10 次
        val needClickCount =
            if (AppEnvUtil.isTest() || !AppEnvUtil.environmentRawRelease()) 5 else 10
        // Both counters are reset once the dialog opens, so the next run starts from zero.
        if (weixinClickCount >= needClickCount) {
            weixinClickCount = 0
            weixinClickTime = 0
            DialogUtil().showChangeUrlPrefixPortaitDialog(this)
        }
    }

    /* 连续点击 logo 5 次，提示当前渠道 */
    private var logoClickCount = 0
    private var logoClickTime: Long = 0
    private val interval: Long = 600
    private fun onLogoClick() {
        val curTime = now()
        // This uses a fixed 500 ms window rather than interval; taps at 0, 300, 600, 900 and 1200
        // ms reach 5 and show the toast.
        if (curTime - logoClickTime <= 500) {
            logoClickCount++
        } else {
            logoClickCount = 1
        }
        // On the fifth tap the state is reset and the method returns before recording the time, so
        // the next tap starts a new run.
        if (logoClickCount == 5) {
            toast(RTVersion.getUMengChannel())
            logoClickCount = 0
            logoClickTime = 0
            return
        }
        logoClickTime = curTime
    }

    companion object {
        fun launch(activity: Activity?) {
            // A null activity is ignored, and nothing is launched.
            if (activity == null) {
                return
            }
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }
}
