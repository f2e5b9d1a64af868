/*
 * Lets a user reset a forgotten password with an SMS code and then signs them in with the new
 * password. launch puts SmsParams and a sent flag into the intent, and initView reads them back,
 * masks the phone number, and either starts the resend countdown or requests a code. Text watchers
 * enable the next button only when the code is filled in and the password passes the rule. next
 * posts the code and an MD5 of the new password to forgetPwd. On success, autoLogin posts the same
 * hash to loginByPhone, saves the account locally, hands the result to RTUser, opens the main page
 * and closes this one.
 */
package com.peltara.eduai.login.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.text.Editable
import android.view.View
import com.example.platformcore.utils.device.DeviceUtil
import com.example.platformcore.utils.encrypt.MD5Utils
import com.peltara.eduai.R
import com.peltara.eduai.base.BasicActivity
import com.peltara.eduai.databinding.ActivityPwdModifyBinding
import com.peltara.eduai.db.UserAccountDao
import com.peltara.eduai.entity.TimeStampBean
import com.peltara.eduai.entity.common.SmsParams
import com.peltara.eduai.entity.login.LoginBean
import com.peltara.eduai.entity.login.LoginInfo
import com.peltara.eduai.entity.user.UserAccountBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ReadToolApp
import com.peltara.eduai.module.login.PreHomeActivity
import com.peltara.eduai.objects.DefaultTextWatcher

class PwdForgetActivity : PreHomeActivity(R.layout.activity_pwd_modify) {
    companion object {
        /**
         * When sent is true, initView only starts the countdown. When it is false, initView
         * requests a code itself.
         */
        fun launch(activity: Activity, smsParams: SmsParams, sent: Boolean = true) {
            val intent = Intent(ReadToolApp.sContext, PwdForgetActivity::class.java)
            intent.putExtra("params", smsParams)
            intent.putExtra("sent", sent)
            PageLauncher.launch(null, activity, intent)
        }
    }

    private lateinit var smsParams: SmsParams

    /**
     * Zero resources turn off the enter transition; exitActivity does the same on leaving.
     */
    override fun switchAnim() {
        overridePendingTransition(0, 0)
    }

    override fun getRefreshType(): BasicActivity.RefreshType = BasicActivity.RefreshType.ProgressDialog

    private var mBinding: ActivityPwdModifyBinding? = null
    override fun initView() {
        requestedOrientation = if (!DeviceUtil.isPad()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 竖屏模式
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE // 横屏模式
        }
        // The params extra must be a SmsParams, or this cast throws.
        smsParams = intent.getSerializableExtra("params") as SmsParams
        mBinding = binding as ActivityPwdModifyBinding
        mBinding?.apply {
            // Replaces characters 3 to 6 with a single star, so "13812345678" shows as "138*5678".
            // The phone needs at least seven characters.
            val mobile = smsParams.phone.replaceRange(3, 7, "*")
            tvContentTitle.text = "${smsParams.area_code} $mobile"
            setListeners(btnSendAgain, btnNext)
            // With no connection the page closes before any request is made.
            if (unconnected()) {
                exitActivity()
                return
            }
            if (intent.getBooleanExtra("sent", true)) {
                onSendSuccess()
            } else {
                sendCode()
            }
            val watcher = object : DefaultTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    checkButtonEnabled()
                }
            }
            etCode.addTextChangedListener(watcher)
            etPassword.addTextChangedListener(watcher)

            checkButtonEnabled()
        }
    }

    private fun checkButtonEnabled() {
        mBinding?.apply {
            // The password must be 6 to 20 non-whitespace characters and must not be only
            // uppercase, only lowercase, only digits, or only symbols and underscores. For
            // example, "abcdef" fails and "abc123" passes.
            val enabled =
                etCode.text.toString().isNotBlank() && etPassword.text.toString().isNotBlank()
                        && etPassword.text.toString().matches(Regex("^(?![A-Z]+$)(?![a-z]+$)(?!\\d+$)(?![\\W_]+$)\\S{6,20}$"))
            btnNext.isEnabled = enabled
            btnNext.getGradientBackground()
                .setColor(Color.parseColor(if (enabled) "#00B097" else "#E0EAE8"))
        }
    }

    override fun processClick(v: View?) {
        when (v?.id) {
            R.id.btnSendAgain -> {
                sendCode()
            }

            R.id.btnNext -> {
                next()
            }
        }
    }

    /**
     * Fetches a server timestamp first and writes it into the shared smsParams, then sends the
     * SMS. Either failure shows a toast and closes the page.
     */
    private fun sendCode() {
        if (unconnected()) {
            exitActivity()
            return
        }
        RTUser.getTimeStamp()
            .handleError({ msg ->
                toast(msg)
                exitActivity()
            })
            .result(TimeStampBean::class.java)
            .subscribe { bean ->
                smsParams.timestamp = bean.timestamp
                RTUser.sendSmsCode(smsParams).addCallback(self, true)
                    .handleError({
                        toast(it)
                        exitActivity()
                    })
                    .result().subscribe { onSendSuccess() }
            }
    }

    internal fun onSendSuccess() {
        // This relies on initView having set mBinding. It calls start(60) on the resend button,
        // and onDestroy calls stop() on it.
        mBinding!!.btnSendAgain.start(60)
    }

    private fun next() {
        if (unconnected()) return
        // Returns early whenever checkEmpty returns true for a field.
        if (checkEmpty(mBinding!!.etCode, R.string.hint_input_code)) return
        if (checkEmpty(mBinding!!.etPassword, R.string.hint_input_password)) return
        val code = mBinding!!.etCode.text.toString()
        val password = mBinding!!.etPassword.text.toString()
        // Checks the same rule as checkButtonEnabled again before anything is sent.
        if (!password.matches(Regex("^(?![A-Z]+$)(?![a-z]+$)(?!\\d+$)(?![\\W_]+$)\\S{6,20}$"))) {
            toast(R.string.hint_input_password)
            return
        }
        // Only the hash goes to the server. The plain password is kept for the saved account and
        // LoginInfo.
        val pwd = MD5Utils.md5(password)
        httpPost("api/mobile/member/forgetPwd")
            .form("phone", smsParams.phone)
            .form("area_code", smsParams.area_code)
            .form("area_code_id", smsParams.area_code_id)
            .form("smscode", code)
            .form("new_pwd", pwd)
            .result()
            .subscribe {
                // Runs only after the reset request succeeds, and logs in with the same hash.
                autoLogin(pwd, password)
            }
    }

    private fun autoLogin(pwd: String, password: String) {
        httpPost("api/core/user/login/loginByPhone")
            .form("phone", smsParams.phone)
            .form("area_code", smsParams.area_code)
            .form("area_code_id", smsParams.area_code_id)
            .form("password", pwd)
            .form("app_name", "peltara_eduai")
            .formInclude("jpush_data,share_data")
            .result(LoginBean::class.java)
            .subscribe { bean: LoginBean ->
                toast("密码修改成功")
                val userAccountBean = UserAccountBean().apply {
                    phone_num = smsParams.phone
                    raw_pwd = password
                    area_code_id = smsParams.area_code_id
                    area_code = smsParams.area_code
                    // Falls back to an empty uuid when the response has no user.
                    member_uuid = bean.user?.mem_uuid ?: ""
                    last_login_date = System.currentTimeMillis()
                }
                // Stores the account with its plain password and the current time as the last
                // login.
                UserAccountDao.add(userAccountBean)

                // Attaches the phone, plain password and SMS parameters to the login result before
                // it is handed on.
                bean.loginInfo = LoginInfo(smsParams.phone, password, smsParams)

                RTUser.onLoginSuccess(self, bean, from = "忘记密码登录")

                // 跳转到首页
                PageLauncher.toMainPage(this)
                // Closes this page only after the main page has been launched.
                exitActivity()
            }
    }

    override fun exitActivity() {
        super.exitActivity()
        overridePendingTransition(
            0,
            0
        )
    }

    override fun onDestroy() {
        // Stops the resend countdown before the view is torn down.
        mBinding?.btnSendAgain?.stop()
        super.onDestroy()
    }

    override fun getLoadingContent(): String {
        return "请求中..."
    }
}
