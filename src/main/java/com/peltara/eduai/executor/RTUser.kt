/*
 * Drives the app's login lifecycle, covering the success and logout side effects, automatic login
 * from a stored LoginResult, and the entry points to the login screens (WeChat, one-key flash
 * login and the login/register activities). A successful login from any path ends in
 * onLoginSuccess. It updates ClientN and push state, persists the bean, fires broadcasts and RxBus
 * events, routes to the edit-info or home page, and replays a deep link held in launchUri. The
 * object keeps two pieces of pending state, launchUri and launchUriYouzan. They are set when a
 * login screen is requested and are consumed or cleared after the login succeeds or is abandoned.
 * The persisted LoginResult under RTStorage is what autoLogin, userInfo, areaBean and
 * resetLoginStateIfNeeded read back.
 */
package com.peltara.eduai.executor

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.example.platformcore.BaseKit
import com.example.platformcore.Executors
import com.example.platformcore.utils.IntervalUtil
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.device.DeviceUtil
import com.example.platformcore.utils.encrypt.MD5Utils
import com.example.platformcore.utils.json.GsonHelper
import com.example.platformcore.utils.rxbus.RxBus
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.example.platformcore.utils.storage.RTStorage
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.BaseNet
import com.peltara.eduai.base.RTBug
import com.peltara.eduai.entity.common.SmsParams
import com.peltara.eduai.entity.login.LoginBean
import com.peltara.eduai.entity.login.SYLoginBean
import com.peltara.eduai.entity.login.YouzanInfoBean
import com.peltara.eduai.entity.user.AreaCodeBean
import com.peltara.eduai.entity.user.UserBean
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.global.Constants
import com.peltara.eduai.home.pad.HomeActivity
import com.peltara.eduai.login.activity.ChooseAreaCodeActivity
import com.peltara.eduai.login.activity.LoginRegisterLandscapeActivity
import com.peltara.eduai.login.activity.LoginRegisterPortraitActivity
import com.peltara.eduai.login.activity.PwdForgetActivity
import com.peltara.eduai.module.login.WXLoginHelper
import com.peltara.eduai.module.mall.YouzanUtil
import com.peltara.eduai.module.upush.UMPushUtil
import com.peltara.eduai.network.Http
import com.peltara.eduai.network.HttpBuilder
import com.peltara.eduai.splash.SplashActivity
import com.peltara.eduai.utils.SYConfigUtils
import com.peltara.eduai.utils.Util

import io.reactivex.functions.Consumer

object RTUser : BaseKit, BaseNet {


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  用户|登录
    ////////////////////////////////////////////////////////////////////////////////////////////////


    //游客登录
    fun guestLogin() {
    }

    //登录成功
    fun onLoginSuccess(
        activity: Activity?,
        loginBean: LoginBean,
        store: Boolean = true,
        autoLogin: Boolean = false,
        from: String = "其他"
    ) {
        // The statistics event goes first, then ClientN and push state are updated before anything
        // else reads the login. The later broadcasts, lifecycle callbacks and page routing rely on
        // ClientN already holding the new bean.
        RTStatistics.onEventPair("login_success", "From" to from)
        //登录成功
        ClientN.onLogin(loginBean)
        // 登录
        UMPushUtil.onLogin(loginBean)

        log("onLoginSuccess  $loginBean,  st:$store, auto:$autoLogin")
        //存储登录信息
        if (store) {
            // Callers pass store=false to skip persistence. The auto-login path passes store=true,
            // so the refreshed token returned by the server replaces the stored one.
            storeLoginInfo(loginBean)
        }
        // 友赞登录
        val youzanInfo = RTStorage.get("LOGIN_YOUZAN", YouzanInfoBean::class.java)
        // Restores the mall session saved by youzanLogin under LOGIN_YOUZAN, so it survives an app
        // restart without a new youzanInfo request.
        if (youzanInfo != null) {
            YouzanUtil.onLogin(youzanInfo)
        }
        // 登录广播
        Executors.sendBroadcast("com.peltara.eduai.ACTION_LOGIN")
        Executors.sendBroadcast("com.peltara.eduai.LOGIN_STATE_CHANGED")
        // 登录事件
        RxBus.getDefault().post("com.peltara.eduai.ACTION_LOGIN")
        //生命周期回调登录
        RTLifecycle.onLogin(loginBean, autoLogin)
        //登录后提交设备信息
        if (!autoLogin) {
            // Device info and onUserChanged run only for an interactive login. A silent restore at
            // startup is not counted as a user change.
            RTAnalyze2.postDeviceInfo(true)
        }
        if (!autoLogin) {
            onUserChanged(1)
        }

        // A profile that still needs editing is opened only when the network is up. Otherwise the
        // main page opens only if neither the pad nor the phone HomeActivity is already alive,
        // which avoids stacking a second home screen.
        if (ClientN.needEditInfo() && isConnected()) {
            PageLauncher.toEditBabyInfo(activity)
        } else if (
            !ActivityUtil.has(HomeActivity::class.java)
            && !ActivityUtil.has(com.peltara.eduai.home.phone.HomeActivity::class.java)
        ) {
            //不存在首页时打开首页
            PageLauncher.toMainPage(activity)
        }
 
        // Runs after routing, so the new page is started before the splash and login activities
        // beneath it are finished.
        closeRelatedPages()

        // A pay result flagged as "1" before this login is re-broadcast once. The flag is reset to
        // "0" first, so a later login does not send it again.
        if (SPUtils.getInstance().getString("WX_PAY_RESULT", "0") == "1") {
            SPUtils.getInstance().put("WX_PAY_RESULT", "0")
            Executors.sendBroadcast("com.peltara.eduai.wxpay_success")
        }
        // 立即请求通知栏
        RTAd.requestRemindImmediately()
        //拉起跳转
        val uri = launchUri
        // The field is cleared before launching, so a login triggered from inside the launched
        // page cannot replay the same link.
        launchUri = ""
        if (uri.isNotEmpty()) {
            RTRouter.launchUri(activity, uri)
        }
    }

    //登录成功 关闭相关页面
    private fun closeRelatedPages() {
        ActivityUtil.finish(SplashActivity::class.java)
        ActivityUtil.finish(
            if (DeviceUtil.isPad()) LoginRegisterLandscapeActivity::class.java
            else LoginRegisterPortraitActivity::class.java
        )

        // 密码找回界面
        ActivityUtil.finish(PwdForgetActivity::class.java)

    }


    //登录失败退出
    fun onLoginExit() {
        // Called when one-key login is cancelled, so a deep link or mall link saved for this
        // attempt does not fire on some later, unrelated login.
        launchUriYouzan = ""
        launchUri = ""
    }

    //退出登录
    fun onLogout() {
        // onUserChanged(0) runs before ClientN clears its state. Overwriting LoginResult with a
        // fresh LoginBean stops the old token from being read back by autoLogin or
        // resetLoginStateIfNeeded.
        log("onLogout")
        onUserChanged(0)
        ClientN.onLogout()
        storeLoginInfo(LoginBean())
        //退出登录成功广播
        Executors.sendBroadcast("com.peltara.eduai.ACTION_LOGOUT")
        Executors.sendBroadcast("com.peltara.eduai.LOGIN_STATE_CHANGED")
        RTLifecycle.onLogout()
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  登录工具
    ////////////////////////////////////////////////////////////////////////////////////////////////


    //当前用户信息
    val userInfo: UserBean
        get() {
            // Resolves in-memory login first, then the persisted LoginResult, then an empty
            // UserBean, so callers never receive null.
            return (ClientN.loginBean() ?: RTStorage.get("LoginResult", LoginBean::class.java))
                ?.user ?: UserBean()
        }

    //当前用户身份信息
    val areaBean: AreaCodeBean
        get() {
            // Uses the same memory-then-storage lookup as userInfo.
            val loginBean: LoginBean? =
                ClientN.loginBean() ?: RTStorage.get("LoginResult", LoginBean::class.java)
            val loginInfo = loginBean?.loginInfo
            return AreaCodeBean().apply {
                // With no stored loginInfo the bean defaults to area_code "+86" and area_code_id
                // "1". Otherwise both values are copied from the stored smsParams.
                if (loginInfo == null) {
                    area_code = "+86"
                    area_code_id = "1"

                } else {
                    area_code = loginInfo.smsParams.area_code
                    area_code_id = loginInfo.smsParams.area_code_id
                }
            }
        }


    //自动登录
    fun autoLogin(activity: Activity? = null, callback: Consumer<Int>? = null): Int {
        // Returns 0 when there is nothing to restore and 1 when a refresh request was sent. The
        // request's result arrives later, so the lifecycle is told only about the login state
        // restored synchronously, or null for 0.
        val ret = autoLoginInternal(activity, callback)
        RTLifecycle.onAutoLoginSync(if (ret == 0) null else ClientN.loginBean())
        return ret
    }

    //存在登录信息  自动登录
    private fun autoLoginInternal(activity: Activity?, callback: Consumer<Int>?): Int {
        val loginBean = RTStorage.get("LoginResult", LoginBean::class.java)

        // Without a stored bean or token, no request is sent and the user stays a guest.
        if (loginBean == null || isEmpty(loginBean.token)) {
            return 0
        }
        // Puts the stored bean into ClientN right away, so the app behaves as logged in while the
        // token refresh is in flight.
        resetLoginStateIfNeeded(loginBean)


        // The stored token is not added here, so this call relies on the login state already
        // placed into ClientN and the request builder to identify the user.
        Http.get("api/core/user/login/loginByPhoneToken")
            .form("app_name", "peltara_eduai")
            .formInclude("jpush_data,share_data")
            .result(LoginBean::class.java)
            .subscribe { result ->
                //确保是同一个用户  避免在登录请求之前先退出登录或者切换用户
                if ((result.user?.mem_uuid ?: "") != (loginBean.user?.mem_uuid ?: "")) {
                } else if (isEmpty(result.token)) {
                    //退出登录
                    onLogout()
                } else {
                    // Keeps the stored loginInfo on the refreshed bean, so areaBean still returns
                    // the area code the user logged in with.
                    result.loginInfo = loginBean.loginInfo
                    onLoginSuccess(
                        activity,
                        result,
                        store = true,
                        autoLogin = true,
                        from = "自动登录"
                    )
                }
            }
        // A reply whose mem_uuid differs from the stored user (for example "" vs "u1") is silently
        // dropped.
        return 1
    }

    //没有登录 重置登录状态等信息
    fun resetLoginStateIfNeeded(loginBean: LoginBean?) {
        // Does nothing if ClientN already has a login, so a live session is never replaced by
        // stale stored data.
        if (ClientN.isLogin()) {
            return
        }
        //未传入时使用本地存储的登录信息
        val v = loginBean ?: RTStorage.get("LoginResult", LoginBean::class.java)
        if (v != null) {
            log("resetLoginStateIfNeeded")
            ClientN.onLogin(v)
            UMPushUtil.onLogin(v)
        }
    }


    //微信登录
    fun wxLogin(activity: Activity) {
        //检测是否安装了微信
        if (Util.checkWXAvailable(activity.applicationContext)) {
            // The WeChat response is handled outside this object. This call only initialises the
            // API and sends the auth request.
            WXLoginHelper.initApi()
            WXLoginHelper.sendReq()
        } else {
            toast(R.string.wx_app_not_install)
        }
    }


    //登录注册界面  使用当前顶部Activity
    fun showLoginRegister(
        from: String = "",                 //打开登录注册原因-统计
        uri: String = ""                   //拉起的Uri
    ) {
        // Delegates with the current top activity, which may be null. The overload below then
        // returns without opening anything.
        showLoginRegister(ActivityUtil.topActivity(), from, uri)
    }

    //登录注册界面
    fun showLoginRegister(
        activity: Activity?,               //当前Activity  为空时取顶部Activity
        from: String = "",                 //打开登录注册原因-统计
        uri: String = ""                   //拉起的Uri
    ) {
        var activity = activity
        if (activity == null) {
            activity = ActivityUtil.topActivity()
        }
        // Returns silently when no activity is available at all, and the passed uri is then not
        // saved.
        if (activity == null) {
            return
        }
        // Returns while either login activity is on the stack, so repeated taps cannot open a
        // second login screen or overwrite the pending launchUri.
        if (ActivityUtil.topActivity(LoginRegisterLandscapeActivity::class.java) != null) {
            // 已经在登录注册界面
            return
        }
        if (ActivityUtil.topActivity(LoginRegisterPortraitActivity::class.java) != null) {
            return
        }
        // Saved before the guest check, so it is still recorded when the user is already logged
        // in. onLoginSuccess or onLoginExit later consumes or clears it.
        launchUri = uri
        RTStatistics.loginFrom = from
        RTStatistics.onEventPair("TapLoginRegister", "from" to from)

        // Only guests are shown a login UI. The SHAN_YAN_LOGIN preference picks the one-key flow
        // over the regular login/register page.
        if (ClientN.isGuest()) {
            if (SPUtils.getInstance().getBoolean(SPUtils.SHAN_YAN_LOGIN)) {
                shanYanLogin(activity)
            } else {
                PageLauncher.toLoginRegister(activity)
            }
        }

    }


    /**
     * Deep link to open after the next successful login, consumed once in onLoginSuccess.
     */
    private var launchUri = ""
    /**
     * Mall link kept across a login so a later youzanLogin call with an empty uri can still open
     * it.
     */
    private var launchUriYouzan = ""

    //有赞登录  登录后打开链接
    fun youzanLogin(
        from: String = "",                 //打开登录注册原因-统计
        uri: String = "",                  //拉起的Uri
        ): Int {
        // While logged out, the link is parked in launchUriYouzan and login is requested with an
        // empty uri, so launchUri is cleared. The return value 0 means no mall login was
        // attempted.
        if (!ClientN.isLogin()) {
            launchUriYouzan = uri
            showLoginRegister(from, "")
            return 0
        }

        IntervalUtil.post(25, 4000, 1) {
            Http.get("api/mobile/member/youzanInfo").silent()
                .result(YouzanInfoBean::class.java)
                .subscribe {
                    //验证仍处于登录状态
                    if (ClientN.isLogin()) {
                        // Stored so onLoginSuccess can restore the mall session after a restart.
                        RTStorage.put("LOGIN_YOUZAN", it)
                        YouzanUtil.onLogin(it)
                        // An explicit uri wins over a parked one, and the parked link is cleared
                        // in both cases. For example, uri "" with a parked "x" opens "x".
                        var link = uri
                        if (link.isEmpty()) {
                            link = launchUriYouzan
                        }
                        launchUriYouzan = ""
                        if (link.isNotEmpty()) {
                            RTRouter.launchUri(null, link)
                        }
                    }
                }
        }
        return 1
    }

    //退出登录
    fun signOut() {
        // The server logout result is ignored, and local logout runs at once without waiting for
        // it.
        Http.post("api/mobile/member/logout").resultQuietly()
        onLogout()
        guestLogin()
    }

    //请求一键登录的授权码
    private fun shanYanLogin(activity: Activity) {
        // The theme must be set on the manager before openLoginAuth displays the authorization
        // page.
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(SYConfigUtils.getSYConfig(activity))
        OneKeyLoginManager.getInstance().openLoginAuth(
            false,
            object : OpenLoginAuthListener {
                override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                    run {
                        // Only codes 1000 and 1031 record the display event. Any other code closes
                        // the auth activity without a message.
                        if (code == 1000 || code == 1031) {
                            RTAnalyze2.onEvent(
                                "login_display", "一键登录", RTStatistics.loginFrom
                            )
                        } else {
                            OneKeyLoginManager.getInstance().finishAuthActivity()
                            //一键登录界面显示失败 或者其他原因
                        }
                    }
                }
            },
            object : OneKeyLoginListener {
                override fun getOneKeyLoginStatus(code: Int, result: String?) {
                    if (code == 1000) {
                        // A null or unparsable result leaves loginBean null, and each form field
                        // below is then sent as null.
                        val loginBean = GsonHelper.parseObject(result ?: "", SYLoginBean::class.java)
                        httpPost("api/core/user/login/loginByFlashV2")
                            .handleError(Consumer<String> {
                                Log.d("SYLogin", "error detail: $it")
                                RTBug.postDefinedError(activity, 166893, "api: api/core/user/login/loginByFlashV2, error detail: $it")
                                OneKeyLoginManager.getInstance().finishAuthActivity()
                                signOut()
                                PageLauncher.toLoginRegister(activity)
                            })
                            .form("app_name", "peltara_eduai")
                            .form("appId", loginBean?.appId)
                            .form("accessToken", loginBean?.accessToken)
                            .form("telecom", loginBean?.telecom)
                            .form("timestamp", loginBean?.timestamp)
                            .form("randoms", loginBean?.randoms)
                            .form("sign", loginBean?.sign)
                            .form("flash_version", loginBean?.version)
                            .form("device", loginBean?.device)
                            .form("flash_token", loginBean?.token)
                            .result(LoginBean::class.java)
                            .subscribe {

                                // The auth activity is closed before onLoginSuccess, so its page
                                // routing runs after the one-key screen is gone.
                                OneKeyLoginManager.getInstance().finishAuthActivity()
                                val from = "一健登录"
                                onLoginSuccess(activity, it, from = from)
                            }

                    } else if (code == 1011) {
                        // Code 1011 drops both pending links without showing any message.
                        onLoginExit()
                    } else if (code == 1007 || code == 1008) {
                        // Codes 1007 and 1008 show the network toast, and every other code shows a
                        // generic failure toast.
                        toast("【网络异常，请重试】")
                    } else {
                        toast("【登录失败，请重试】")
                    }
                }
            })
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  私有方法
    ////////////////////////////////////////////////////////////////////////////////////////////////


    //存储登录信息
    fun storeLoginInfo(loginBean: LoginBean? = ClientN.loginBean()) {
        // A null bean, including when the default finds no login in ClientN, leaves the stored
        // LoginResult untouched.
        if (loginBean != null) {
            RTStorage.put("LoginResult", loginBean)
        }
    }

    //用户退出、登录成功切换
    private fun onUserChanged(state: Int) {

    }

    /**
     * The sign is the MD5 of "sendSmsCode" joined to the same timestamp sent in the form. For
     * timestamp "123" it is md5("sendSmsCode123"). The builder is returned unsent, so the caller
     * attaches result handling.
     */
    fun sendSmsCode(sms: SmsParams): HttpBuilder {
            return Http.post("api/mobile/member/sendSmsCode")
                .form("telephone", sms.phone)
                .form("area_code", sms.area_code)
                .form("area_code_id", sms.area_code_id)
                .formType(sms.type)
                .form("timestamp", sms.timestamp)
                .form("sign", MD5Utils.md5("sendSmsCode" + sms.timestamp))


        }

    /**
     * Returns the unsent request, whose timestamp callers can feed into SmsParams for sendSmsCode.
     */
    fun getTimeStamp(): HttpBuilder{
        return Http.get("api/core/user/member/getTimestamp")
    }

    //获取区号
    fun toChooseAreaCode(activity: BaseActivity, cb: ((Intent) -> Unit)?) {
        // The callback is registered under the same request code used to launch the picker, so the
        // result Intent reaches it.
        if (cb != null) {
            activity.setActivityResult(cb, Constants.REQUEST_CODE_CHOOSE_AREA_CODE)
        }
        ChooseAreaCodeActivity.launchForResult(activity, Constants.REQUEST_CODE_CHOOSE_AREA_CODE)
        // Called right after the launch so the picker slides in from the bottom.
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_exit)
    }

    //注册页面调用,发送注册成功广播
    fun onRegisterSuccess() {
        // Sends only the broadcast. Logging the user in is left to onLoginSuccess.
        log("onRegister")
        Executors.sendBroadcast("com.peltara.eduai.REGISTER_SUCCESS")
    }



}
