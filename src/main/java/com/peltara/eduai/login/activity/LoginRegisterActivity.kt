/*
 * Drives phone login, registration and phone binding on one screen. initView reads the mode from
 * the intent. next checks the phone, then either logs in by password or picks an SMS type and
 * calls startSms, which stores the SMS params and sends a code after fetching a server timestamp.
 * The check-code view is inflated once and laid over the content. When all four digits are typed,
 * submitCode posts them to the endpoint that the mode and phoneExists select. Both login paths end
 * in onLogin, which saves the account, hands the result to RTUser and closes the page.
 */
package com.peltara.eduai.login.activity

import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.example.platformcore.utils.encrypt.MD5Utils
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityCheckCodeBinding
import com.peltara.eduai.databinding.ActivityLoginRegisterBinding
import com.peltara.eduai.db.UserAccountDao
import com.peltara.eduai.entity.TimeStampBean
import com.peltara.eduai.entity.common.SmsParams
import com.peltara.eduai.entity.login.LoginBean
import com.peltara.eduai.entity.login.LoginInfo
import com.peltara.eduai.entity.user.AreaCodeBean
import com.peltara.eduai.entity.user.UserAccountBean
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.RTConstants
import com.peltara.eduai.network.HttpBuilder
import com.peltara.eduai.objects.DefaultTextWatcher
import org.json.JSONObject

/**
 * Phone login / register page (the portrait and landscape screens extend it).
 *
 * Login mode (`extra_type` 0): a phone with an SMS code (a known phone logs in, a new one is
 * registered) or with a password; forgot password, area code and WeChat login. Bind mode
 * (`extra_type` 2 with the WeChat `code`): a WeChat login that got no token binds a phone by SMS
 * code; `extra_type` 1 binds a phone to a third-party channel the same way. The SMS step is the
 * check-code view (4 digits, resend countdown) laid over the page.
 */
open class LoginRegisterActivity : BA<ActivityLoginRegisterBinding>(R.layout.activity_login_register) {

    companion object {
        const val TYPE_LOGIN = 0
        const val TYPE_CHANNEL_BIND = 1
        const val TYPE_WX_BIND = 2
    }

    private var type = TYPE_LOGIN
    private var wxCode: String? = null
    /**
     * Toggled by the password-login button; next reads it to choose between password login and the
     * SMS flow.
     */
    private var passwordMode = false
    private var area: AreaCodeBean = RTUser.areaBean
    /**
     * Set only by the phone-exists reply in login mode. submitCode reads it to choose between
     * registering and SMS login, so that reply must arrive before a code is submitted.
     */
    private var phoneExists = false
    /**
     * Replaced by startSms on each SMS flow. sendCode and the check-code title read it, and
     * onLogin reuses its type.
     */
    private var smsParams = SmsParams()
    /**
     * Set while the check-code view is attached and nulled when it is removed; onBackPressed and
     * clearCode use it to tell whether that view is showing.
     */
    private var checkCode: ActivityCheckCodeBinding? = null

    override fun initView(binding: ActivityLoginRegisterBinding) {
        type = intent.getIntExtra("extra_type", TYPE_LOGIN)
        wxCode = intent.getStringExtra("code")
        binding.tvLoginTitle.text = if (type == TYPE_LOGIN) "手机号登录/注册" else "绑定手机号"
        title = binding.tvLoginTitle.text // the title bar shows the activity title (BasicActivity.onTitleChanged)
        binding.tvAreaCode.text = area.area_code
        binding.btnForgetPwd.text = "忘记密码"
        // The bind modes hide password login, quick login and WeChat login, so they only have the
        // SMS flow.
        if (type != TYPE_LOGIN) {
            hideViews(binding.btnPasswordLogin, binding.llQuickLogin, binding.ivWechatLogin)
        }
        // The page starts in SMS mode, which also hides the password field and the forgot-password
        // button.
        setPasswordMode(false)
    }

    override fun initListener(binding: ActivityLoginRegisterBinding) {
        setListeners(
            binding.vAreaCode, binding.tvAreaCode, binding.btnNext, binding.btnPasswordLogin,
            binding.btnForgetPwd, binding.ivWechatLogin
        )
    }

    private fun setPasswordMode(on: Boolean) {
        passwordMode = on
        // passwordMode is stored before this check, so the flag is kept even when there is no
        // binding to update.
        val binding = mBinding ?: return
        binding.btnPasswordLogin.text = if (on) "验证码登录" else "密码登录"
        binding.btnNext.text = if (on) "登录" else getString(R.string.send_code)
        if (on) {
            showViews(binding.vPassword, binding.etPassword, binding.btnForgetPwd)
        } else {
            hideViews(binding.vPassword, binding.etPassword, binding.btnForgetPwd)
        }
    }

    override fun processClick(v: View?) {
        val binding = mBinding ?: return
        when (v?.id) {
            // A chosen area replaces both area and the shown code; a result without an
            // AreaCodeBean leaves both unchanged.
            R.id.vAreaCode, R.id.tvAreaCode -> RTUser.toChooseAreaCode(this) { data ->
                val bean = data.getSerializableExtra("deliver_area_code_bean") as? AreaCodeBean
                if (bean != null) {
                    area = bean
                    binding.tvAreaCode.text = bean.area_code
                }
            }
            R.id.btnPasswordLogin -> setPasswordMode(!passwordMode)
            R.id.btnForgetPwd -> {
                // Forgot password needs a phone first, and its SMS params go with the type
                // forget_pwd.
                if (checkEmpty(binding.etPhone, R.string.hint_input_phone)) return
                PwdForgetActivity.launch(this, newSmsParams("forget_pwd"), false)
            }
            R.id.iv_wechat_login -> RTUser.wxLogin(this)
            R.id.btnNext -> next()
            // The resend button exists only on the check-code view; it sends a new code with the
            // current smsParams.
            R.id.btnSendAgain -> sendCode()
        }
    }

    /**
     * Returns an empty string, never null, when there is no binding or no text.
     */
    private fun phone(): String = mBinding?.etPhone?.text?.toString()?.trim() ?: ""

    private fun newSmsParams(smsType: String) = SmsParams().apply {
        phone = phone()
        area_code = area.area_code
        area_code_id = area.area_code_id
        type = smsType
    }

    private fun next() {
        val binding = mBinding ?: return
        if (unconnected()) return
        if (checkEmpty(binding.etPhone, R.string.hint_input_phone)) return
        if (passwordMode) {
            if (checkEmpty(binding.etPassword, R.string.hint_input_password)) return
            passwordLogin(binding.etPassword.text.toString())
            return
        }
        // In login mode the server is first asked whether the phone exists, and the answer picks
        // the SMS type: exists=true gives login, while false or a missing field gives register.
        when (type) {
            TYPE_WX_BIND -> startSms("bind_weixin")
            TYPE_CHANNEL_BIND -> startSms("bind_channel")
            else -> httpPost(RTConstants.phoneExists)
                .form("phone", phone())
                .form("area_code", area.area_code)
                .form("area_code_id", area.area_code_id)
                .addCallback(self, true)
                .result()
                .subscribe { jo: JSONObject ->
                    phoneExists = jo.optBoolean("exists")
                    startSms(if (phoneExists) "login" else "register")
                }
        }
    }

    private fun startSms(smsType: String) {
        smsParams = newSmsParams(smsType)
        sendCode()
    }

    private fun sendCode() {
        // The timestamp is fetched first and written into smsParams before the send, so each SMS
        // request carries a new one. An error in either step is only toasted, and the check-code
        // view is not shown.
        RTUser.getTimeStamp()
            .handleError { toast(it) }
            .result(TimeStampBean::class.java)
            .subscribe { bean ->
                smsParams.timestamp = bean.timestamp
                RTUser.sendSmsCode(smsParams).addCallback(self, true)
                    .handleError { toast(it) }
                    .result().subscribe { showCheckCode() }
            }
    }

    /** The SMS step: the check-code view over the page, the countdown running. */
    private fun showCheckCode() {
        // The view is inflated and attached only on the first show. Later shows, such as after a
        // resend, reuse it and only reset its texts, focus and countdown.
        val cc = checkCode ?: ActivityCheckCodeBinding.inflate(layoutInflater).also { cc ->
            checkCode = cc
            findViewById<ViewGroup>(android.R.id.content)?.addView(
                cc.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // Clickable so that touches on the overlay don't reach the login views underneath.
            cc.root.isClickable = true
            val fields = arrayOf<EditText>(cc.etCode0, cc.etCode1, cc.etCode2, cc.etCode3)
            fields.forEachIndexed { i, et ->
                et.addTextChangedListener(object : DefaultTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        // Clearing a field fires this watcher too; empty text is ignored, so
                        // clearCode neither moves focus nor submits.
                        if (s.isNullOrEmpty()) return
                        // Each typed digit moves focus to the next field. The last field submits
                        // only when all four are filled; e.g. 1, 2, 3, 4 gives 1234.
                        if (i < fields.size - 1) {
                            fields[i + 1].requestFocus()
                        } else {
                            val code = fields.joinToString("") { it.text.toString() }
                            if (code.length == fields.size) submitCode(code)
                        }
                    }
                })
            }
            setListeners(cc.btnSendAgain)
        }
        val phone = smsParams.phone
        cc.tvContentTitle.text =
            "${smsParams.area_code} ${if (phone.length >= 7) phone.replaceRange(3, 7, "****") else phone}"
        cc.tvDesc.text = "验证码已发送"
        cc.tvNotice?.text = ""
        cc.etCode0.requestFocus()
        // The resend button counts down from 60; hideCheckCode and onDestroy stop it.
        cc.btnSendAgain.start(60)
    }

    private fun hideCheckCode() {
        val cc = checkCode ?: return
        // The countdown is stopped before the view is detached and the reference dropped.
        cc.btnSendAgain.stop()
        (cc.root.parent as? ViewGroup)?.removeView(cc.root)
        checkCode = null
    }

    private fun clearCode() {
        val cc = checkCode ?: return
        // Runs after a failed submit: all four fields are emptied and focus returns to the first.
        arrayOf<EditText>(cc.etCode3, cc.etCode2, cc.etCode1, cc.etCode0).forEach { it.setText("") }
        cc.etCode0.requestFocus()
    }

    private fun submitCode(code: String) {
        if (unconnected()) return
        // Registering happens only in login mode, for a phone the server reported as new; the bind
        // modes never register.
        val register = type == TYPE_LOGIN && !phoneExists
        val path = when (type) {
            TYPE_WX_BIND -> RTConstants.wxBind
            TYPE_CHANNEL_BIND -> RTConstants.thirdChannelBind
            else -> if (register) RTConstants.register else RTConstants.smsLogin
        }
        val from = when (type) {
            TYPE_WX_BIND -> "微信绑定手机号"
            TYPE_CHANNEL_BIND -> "渠道绑定手机号"
            else -> if (register) "注册" else "验证码登录"
        }
        // The WeChat bind request also carries the code from the intent. On an error the message
        // is toasted and shown in the view's notice, and the digits are cleared for another try.
        loginRequest(path)
            .apply { if (type == TYPE_WX_BIND) form("code", wxCode) }
            .form("sms_code", code)
            .handleError {
                toast(it)
                checkCode?.tvNotice?.text = it
                clearCode()
            }
            .result(LoginBean::class.java)
            .subscribe { bean ->
                if (register) RTUser.onRegisterSuccess()
                // SMS logins pass an empty password, so the saved account and LoginInfo hold no
                // password for them.
                onLogin(bean, "", from)
            }
    }

    private fun passwordLogin(password: String) {
        // The password is sent as its MD5 hash, while onLogin gets the raw password, which goes
        // into the saved account and LoginInfo.
        loginRequest(RTConstants.pwdLogin)
            .form("password", MD5Utils.md5(password))
            .result(LoginBean::class.java)
            .subscribe { bean -> onLogin(bean, password, "密码登录") }
    }

    /**
     * Every login request shares these fields: phone, area, app name and the included jpush_data
     * and share_data.
     */
    private fun loginRequest(path: String): HttpBuilder = httpPost(path)
        .form("phone", phone())
        .form("area_code", area.area_code)
        .form("area_code_id", area.area_code_id)
        .form("app_name", "peltara_eduai")
        .formInclude("jpush_data,share_data")
        .addCallback(self, true)

    private fun onLogin(bean: LoginBean, password: String, from: String) {
        // Rebuilt from the current phone field and area, and keeping the type of the last SMS
        // flow.
        val params = newSmsParams(smsParams.type)
        // Saves the account locally with the login time; member_uuid is empty when the reply has
        // no user.
        UserAccountDao.add(UserAccountBean().apply {
            phone_num = params.phone
            raw_pwd = password
            area_code_id = params.area_code_id
            area_code = params.area_code
            member_uuid = bean.user?.mem_uuid ?: ""
            last_login_date = System.currentTimeMillis()
        })
        bean.loginInfo = LoginInfo(params.phone, password, params)
        // The check-code view is removed and its countdown stopped before RTUser is told and the
        // page closes.
        hideCheckCode()
        RTUser.onLoginSuccess(self, bean, from = from)
        exitActivity()
    }

    override fun onBackPressed() {
        // Back first closes the check-code view, and only a second Back leaves the page.
        if (checkCode != null) {
            hideCheckCode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Stops the countdown in case the check-code view is still attached.
        checkCode?.btnSendAgain?.stop()
        super.onDestroy()
    }
}
