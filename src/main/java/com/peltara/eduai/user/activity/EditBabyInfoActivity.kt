/*
 * Lets the user enter a baby's nickname, gender, birthday and avatar, then saves them to the
 * server and to the locally stored user. initView fills the form from ClientN.user(). onClick
 * sends taps to the photo picker, to the date picker (whose answer comes back through
 * onActivityResult) and to the gender toggle. storeBabyInfo then checks the form and submits it,
 * reading state that earlier steps left in chooseBoy/chooseGirl, avatarFile and avatarUrl. Back
 * presses and logout broadcasts go through exitActivity, which blocks leaving while
 * ClientN.needEditInfo() holds unless the user tries twice quickly.
 */
package com.peltara.eduai.user.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.Selection
import android.text.Editable
import android.view.View

import com.example.platformcore.Executors
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.device.DeviceUtil
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.base.BasicActivity
import com.peltara.eduai.databinding.ActivityEditUserInfoBinding
import com.peltara.eduai.entity.login.LoginBean
import com.peltara.eduai.entity.user.UserBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTAd
import com.peltara.eduai.executor.RTCommon
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.home.phone.HomeActivity
import com.peltara.eduai.module.common.DatePickerActivity
import com.peltara.eduai.module.user.RTUserInfo
import com.peltara.eduai.objects.DefaultTextWatcher
import com.peltara.eduai.objects.wrapper.ReceiverPair

import java.io.File

import org.json.JSONObject

/**
 * 修改个人信息页面
 */
open class EditBabyInfoActivity : BA<ActivityEditUserInfoBinding>(R.layout.activity_edit_user_info) {

    /**
     * Time of the last exit attempt that showed the notice; exitActivity compares the current time
     * against it to spot a second attempt within 2500 ms.
     */
    private var lastTime: Long = 0
    /**
     * Read from the "show_back" extra, which launch sets from fromHome; it decides whether ivBack
     * is visible.
     */
    private var showBack: Boolean = false
    /**
     * setGender keeps this flag and chooseGirl opposite; both stay false until a gender is picked,
     * and storeBabyInfo refuses to save while both are false.
     */
    private var chooseBoy: Boolean = false
    private var chooseGirl: Boolean = false
    /**
     * Picture chosen in the photo picker during this visit; when it is non-null, storeBabyInfo
     * uploads it first and sends the returned url instead of avatarUrl.
     */
    private var avatarFile: File? = null
    /**
     * Avatar address sent when no new picture was chosen; initView replaces it with the stored
     * baby avatar when one exists, and a successful upload overwrites it.
     */
    private var avatarUrl: String = "http://media.example/unamed/3d6cde3e-e317-3f91-583c-b3f502533c02.png"

    /**
     * Picks the progress-dialog refresh style from the base class.
     */
    override fun getRefreshType(): BasicActivity.RefreshType {
        return BasicActivity.RefreshType.ProgressDialog
    }

    /**
     * Closes this screen through exitActivity when the logout broadcast arrives.
     */
    override fun generateReceiver(): ReceiverPair? {
        val pair = ReceiverPair()
        pair.filter = IntentFilter("com.peltara.eduai.ACTION_LOGOUT")
        pair.receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                exitActivity()
            }
        }
        return pair
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate runs; pads get landscape and phones portrait, the same test
        // that launch uses to pick the subclass.
        setRequestedOrientation(if (DeviceUtil.isPad()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        super.onCreate(savedInstanceState)
    }

    override fun initView(binding: ActivityEditUserInfoBinding) {
        showBack = intent.getBooleanExtra("show_back", false)
        setVisibility(showBack, binding.ivBack)
        // Only a non-empty stored address replaces the default avatarUrl; a null user or an empty
        // address shows the default drawable instead.
        if ((ClientN.user()?.baby_avatar_url?.length ?: 0) > 0) {
            avatarUrl = ClientN.user()?.baby_avatar_url ?: ""
            imageLoad(ClientN.user()?.baby_avatar_url ?: "").circle().into(binding.ivBabyAvatar)
        } else {
            imageLoad(R.drawable.avatar_default_baby).circle().into(binding.ivBabyAvatar)
        }

        if ((ClientN.user()?.baby_nick?.length ?: 0) > 0)
        {
            binding.ivyBabyNick.setText("")
            binding.ivyBabyNick.append(ClientN.user()?.baby_nick);
        }
        if ((ClientN.user()?.baby_birthday?.length ?: 0) > 0)
            binding.tvBabyBirthday.setText(ClientN.user()?.baby_birthday)

        if (ClientN.user() != null) {
            // "01" selects boy and "02" girl, the same codes storeBabyInfo sends; any other value
            // leaves both flags false, so the user must pick a gender before saving.
            when(ClientN.user()?.baby_sex) {
                "01" -> {
                    setGender(true)
                }
                "02" -> {
                    setGender(false)
                }
            }
        }
        // Caps the nickname at 12 characters whatever the input, pastes included.
        binding.ivyBabyNick.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val eta: Editable? = binding.ivyBabyNick.getEditableText()
                val max = 12
                // Example: typing a 13th character with the cursor at 13 cuts the text to its
                // first 12 and moves the cursor to 12, while a cursor at 5 stays at 5. The setText
                // call re-enters this listener, but the text is then 12 long, so it does not loop.
                if (eta!!.length > max) {
                    val selectEnd: Int = Selection.getSelectionEnd(eta)
                    val new_str = eta.toString().substring(0, max)
                    binding.ivyBabyNick.setText(new_str)
                    val new_eta: Editable? = binding.ivyBabyNick.getEditableText()
                    //新字符串的长度
                    val newLen: Int = new_eta!!.length
                    //对光标位置进行判断，如果起始位置已经大于了字符串的长度 则将光标放到最后
                    Selection.setSelection(
                        new_eta, if (selectEnd > newLen) newLen else selectEnd
                    )
                    toast("昵称请输入12位以下的中英文、数字")
                }
            }
        })
    }

    /**
     * Registers exactly the views whose ids onClick handles.
     */
    override fun initListener(binding: ActivityEditUserInfoBinding) {
        setListeners(
            binding.ivBabyAvatar,
            binding.ivyBabyBirthday,
            binding.ivyBoy,
            binding.ivyGirl,
            binding.ivyStore,
            binding.ivBack
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.getId()) {
            R.id.ivBabyAvatar -> {
                // Returns without action when mBinding is null.
                val binding = mBinding ?: return
                // The callback receives the chosen file; if the nickname is still empty, focus
                // moves there after 150 ms to prompt the next field.
                showPhotoPicker {
                    avatarFile = it
                    imageLoad(it).circle().into(binding.ivBabyAvatar)
                    if (isEmpty(binding.ivyBabyNick)) {
                        focusAndInput(binding.ivyBabyNick, 150L)
                    }
                }
            }
            R.id.ivyBabyBirthday -> {
                val binding = mBinding ?: return
                // The current birthday text is passed so the picker opens on it; the chosen date
                // comes back in onActivityResult under REQUEST_CODE_START_DATE_PICKER.
                val activity: Activity = self
                // 选择生日
                DatePickerActivity.launchForResult(
                    activity, DatePickerActivity.REQUEST_CODE_START_DATE_PICKER, binding.tvBabyBirthday.text.toString().trim(), false
                )
                overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_exit)
            }
            R.id.ivyBoy -> {
                // 选择性别男
                setGender(true)
            }
            R.id.ivyGirl -> {
                // 选择性别女
                setGender(false)
            }
            R.id.ivyStore -> {
                // 保存宝宝信息
                storeBabyInfo()
            }
            R.id.ivBack -> {
                // Closes directly, without the edit-needed check that exitActivity applies.
                finish()
            }
        }
    }

    /**
     * 设置性别
     * @param isBoy true:男 false:女
     */
    private fun setGender(isBoy: Boolean) {
        // Keeps exactly one of chooseBoy and chooseGirl true, and highlights the matching option
        // by showing its background and colouring its label while resetting the other.
        val binding = mBinding ?: return
        chooseBoy = isBoy
        chooseGirl = !isBoy
        if (isBoy) {
            binding.ivBoyBackground.setVisibility(View.VISIBLE)
            binding.ivGirlBackground.setVisibility(View.INVISIBLE)
            binding.tvBoy.setTextColor(Color.parseColor("#00B097"))
            binding.tvGirl.setTextColor(Color.parseColor("#333333"))
        }
        else {
            binding.ivBoyBackground.setVisibility(View.INVISIBLE)
            binding.ivGirlBackground.setVisibility(View.VISIBLE)
            binding.tvBoy.setTextColor(Color.parseColor("#333333"))
            binding.tvGirl.setTextColor(Color.parseColor("#00B097"))
        }
    }

    /**
     * 保存宝宝信息
     */
    private fun storeBabyInfo() {
        // Checks run in the order network, nickname, gender, birthday, and the first failure stops
        // the save.
        if (unconnected()) return
        val binding = mBinding ?: return
        if (checkEmpty(binding.ivyBabyNick, "请输入宝宝昵称")) return

        if (!chooseBoy && !chooseGirl) {
            toast("请选择宝宝性别")
            return
        }

        val sex = if (chooseBoy) "01" else "02"

        val birthday: String = binding.tvBabyBirthday.text.toString()
        // "0000-00-00" counts the same as an empty field: both mean no birthday was chosen.
        if (birthday == "0000-00-00" || birthday == "") {
            toast("请选择生日")
            return
        }

        val nick: String = binding.ivyBabyNick.text.toString().trim()

        // Two paths follow. With a new picture, the file is uploaded, the "url" field is taken
        // from the reply and sent as baby_avatar_url. Otherwise the current avatarUrl is sent, as
        // long as it is not empty.
        startRefresh()
        if (avatarFile != null) {
            RTCommon.upload(avatarFile!!).result()
                .map { jsonObj: JSONObject -> jsonObj.optString("url") }
                .flatMap { string: String ->
                    avatarUrl = string
                    RTUserInfo.updateMemberInfo()
                        .form("baby_nick", nick)
                        .form("baby_sex", sex)
                        .form("baby_avatar_url", string)
                        .form("baby_birthday", birthday)
                        .addCallback(this, true)
                        .result(UserBean::class.java)
                }
                .subscribe { userBean: UserBean ->
                    val loginBean: LoginBean? = ClientN.loginBean()
                    // With a login record, the returned user replaces the record's user and the
                    // whole record is stored. Without one, each field is written locally, and both
                    // avatar addresses are taken from the server reply.
                    if (loginBean != null) {
                        loginBean.user = userBean
                        RTUser.storeLoginInfo(loginBean)
                    } else {
                        RTUserInfo.updateLocalValue("baby_nick", nick)
                        RTUserInfo.updateLocalValue("baby_sex", sex)
                        RTUserInfo.updateLocalValue("baby_birthday", birthday)

                        val userIcon = userBean.avatar_url
                        val userBabyIcon = userBean.baby_avatar_url
                        RTUserInfo.updateLocalValue("avatar_url", userIcon)
                        RTUserInfo.updateLocalValue("baby_avatar_url", userBabyIcon)
                    }
                    // After storing, listeners are told of the change and RESULT_OK is set. If
                    // neither the phone nor the pad HomeActivity is open, the screen finishes and
                    // opens the main page; otherwise it leaves through exitActivity.
                    RTUserInfo.notifyUserInfoChanged()
                    this@EditBabyInfoActivity.setResult(RESULT_OK)
                    if (!ActivityUtil.has(HomeActivity::class.java)
                        && !ActivityUtil.has(com.peltara.eduai.home.pad.HomeActivity::class.java)
                    ) {
                        finish()
                        PageLauncher.toMainPage(self)
                    } else {
                        exitActivity()
                    }
                }
        } else if (avatarUrl.length > 0) {
            // Same request and same success handling as the upload path, minus the upload step.
            RTUserInfo.updateMemberInfo()
                .form("baby_nick", nick)
                .form("baby_sex", sex)
                .form("baby_avatar_url", avatarUrl)
                .form("baby_birthday", birthday)
                .addCallback(this, true)
                .result(UserBean::class.java)
                .subscribe { userBean: UserBean ->
                    val loginBean: LoginBean? = ClientN.loginBean()
                    if (loginBean != null) {
                        loginBean.user = userBean
                        RTUser.storeLoginInfo(loginBean)
                    } else {
                        RTUserInfo.updateLocalValue("baby_nick", nick)
                        RTUserInfo.updateLocalValue("baby_sex", sex)
                        RTUserInfo.updateLocalValue("baby_birthday", birthday)

                        val userIcon = userBean.avatar_url
                        val userBabyIcon = userBean.baby_avatar_url
                        RTUserInfo.updateLocalValue("avatar_url", userIcon)
                        RTUserInfo.updateLocalValue("baby_avatar_url", userBabyIcon)
                    }

                    RTUserInfo.notifyUserInfoChanged()
                    this@EditBabyInfoActivity.setResult(RESULT_OK)
                    if (!ActivityUtil.has(HomeActivity::class.java)
                        && !ActivityUtil.has(com.peltara.eduai.home.pad.HomeActivity::class.java)
                    ) {
                        finish()
                        PageLauncher.toMainPage(self)
                    } else {
                        exitActivity()
                    }
                }
        }
    }

    /**
     * Routes back presses through exitActivity so the edit-needed check applies here too.
     */
    override fun onBackPressed() {
        exitActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val binding = mBinding ?: return
        // Only the date picker's reply is used; a missing intent or a missing "deliver_date_key"
        // extra leaves the birthday text unchanged.
        if (requestCode == DatePickerActivity.REQUEST_CODE_START_DATE_PICKER) {
            if (data != null) {
                var deliverDate = data.getStringExtra("deliver_date_key")
                if (deliverDate != null) {
                    binding.tvBabyBirthday.setText(deliverDate)
                }
            }
        }
    }

    override fun exitActivity() {
        // While the profile still must be edited, leaving takes two attempts within 2500 ms. The
        // first attempt shows a notice and records the time. For example, attempts at t and t+1000
        // ms end the app, while attempts at t and t+3000 ms show the notice again.
        if (ClientN.needEditInfo()) {
            val now = now()
            if (now - lastTime < 2500) {
                exitApp()
            } else {
                toast(R.string.edit_info_notice)
                lastTime = now
            }
        }
        else {
            // 没有在主页面就直接去主页面
            if (!ActivityUtil.has(HomeActivity::class.java)
                && !ActivityUtil.has(com.peltara.eduai.home.pad.HomeActivity::class.java))
                PageLauncher.toMainPage(self)
            super.exitActivity()
            // The transition animation is switched off for this close.
            overridePendingTransition(0, 0)
            Executors.postDelayed({
                // 通知立即进行提醒弹窗
                RTAd.requestRemindImmediately()
            }, 2000)
        }
    }

    companion object {
        @JvmStatic
        fun launch(a: Activity?, fromHome: Boolean = false) {
            if (DeviceUtil.isPad()) {
                PageLauncher.start(
                    a,
                    EditBabyInfoLandscapeActivity::class.java,
                    "show_back" to fromHome
                )
            } else {
                PageLauncher.start(
                    a,
                    EditBabyInfoPortraitActivity::class.java,
                    "show_back" to fromHome
                )
            }
        }
    }

}
