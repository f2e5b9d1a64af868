/*
 * Lets the user replace the account phone number: the screen shows the current number passed to
 * launch and takes a new number and an SMS code. It submits them together with the selected area
 * code. One text watcher keeps the get-code and complete buttons enabled or disabled as the fields
 * change. Getting a code first fetches a server timestamp and then sends the SMS request; on
 * success a 60-second countdown is bound to the code button. Picking another area code goes
 * through a separate activity and returns through onActivityResult, replacing mAreaCodeBean, which
 * both requests read. A successful change broadcasts it, updates preferences, caches the area
 * code, stores an account record and closes the screen.
 */
package com.peltara.eduai.module.user;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.platformcore.utils.StringUtils;
import com.example.platformcore.utils.encrypt.EncryptionUtils;
import com.example.platformcore.utils.sharedPreference.SPUtils;
import com.example.platformcore.view.util.DialogUtils;
import com.peltara.eduai.R;
import com.peltara.eduai.base.BasicActivity;
import com.peltara.eduai.db.UserAccountDao;
import com.peltara.eduai.entity.TimeStampBean;
import com.peltara.eduai.entity.common.SmsParams;
import com.peltara.eduai.entity.user.AreaCodeBean;
import com.peltara.eduai.entity.user.UserAccountBean;
import com.peltara.eduai.executor.RTUser;
import com.peltara.eduai.global.ClientN;
import com.peltara.eduai.global.Constants;
import com.peltara.eduai.global.ReadToolApp;
import com.peltara.eduai.module.view.TimeCountNew;
import com.peltara.eduai.utils.ConfigUtils;
import com.peltara.eduai.utils.Util;
import com.peltara.library.uilibs.widget.editText.ClearEditText;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public class ModifyPhoneNumNewActivity extends BasicActivity {
    private IvyGradientTextView mBtnComplete;

    private LinearLayout mLlChooseAreaCode;
    /**
     * The Old label keeps the area code the screen opened with, and the New label shows the one
     * currently chosen; startGetVerificationCodeCheck compares their texts.
     */
    private IvyCustomFontTextView mTvToAreaCodePageOld;
    private IvyCustomFontTextView mTvToAreaCodePageNew;
    /**
     * Area code sent with both the SMS request and the change request; it starts as RTUser's area
     * bean and is replaced when the user picks another.
     */
    private AreaCodeBean mAreaCodeBean;

    private IvyCustomFontTextView mTvCurrentPhoneNum;
    private ClearEditText mEtInputPhoneNum;
    private ClearEditText mEtInputVerificationCode;
    private Button mBtnGetVerificationCode;

    /**
     * Countdown now driving the get-code button; it is null until a code is first sent and is
     * cancelled in onDestroy.
     */
    private TimeCountNew mTime;

    /**
     * Does nothing when act is null. The number travels under the "delever_phone_num" extra, which
     * initData reads back, so both keys must stay the same.
     */
    public static void launch(Activity act, String phoneNum) {
        if (act == null) {
            return;
        }

        Intent intent = new Intent(act, ModifyPhoneNumNewActivity.class);
        intent.putExtra("delever_phone_num", phoneNum);

        act.startActivity(intent);
    }

    @Override
    protected void initView() {
        sPageName = "ModifyPhoneNumber";

        mTvCurrentPhoneNum = findViewById(R.id.tv_current_phone_num);
        mEtInputPhoneNum = findViewById(R.id.et_input_phone_num);
        mEtInputVerificationCode = findViewById(R.id.et_input_verification_code);
        mBtnComplete = findViewById(R.id.btn_complete);
        mBtnGetVerificationCode = findViewById(R.id.btn_get_verification_code);

        mLlChooseAreaCode = findViewById(R.id.ll_choose_area_code);
        // Both labels start with the same text, so the equality check in
        // startGetVerificationCodeCheck treats the area as unchanged until a new one is chosen.
        mAreaCodeBean = RTUser.INSTANCE.getAreaBean();
        mTvToAreaCodePageOld = findViewById(R.id.tv_to_area_code_page_old);
        mTvToAreaCodePageOld.setText(mAreaCodeBean.getArea_code());
        mTvToAreaCodePageNew = findViewById(R.id.tv_to_area_code_page_new);
        mTvToAreaCodePageNew.setText(mAreaCodeBean.getArea_code());
    }

    @Override
    protected void initListener() {
        // One watcher serves both fields and recomputes every button state from both fields,
        // whichever field changed.
        mEtInputPhoneNum.addTextChangedListener(mWatcher);
        mEtInputVerificationCode.addTextChangedListener(mWatcher);
        mBtnComplete.setOnClickListener(this);
        mBtnGetVerificationCode.setOnClickListener(this);
        mLlChooseAreaCode.setOnClickListener(this);

        Util.setSoftKeyBoardUp(mEtInputPhoneNum);
    }

    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            Editable verifyNum = mEtInputVerificationCode.getText();
            String phoneNum = mEtInputPhoneNum.getText().toString().trim();

            if (!StringUtils.isNull(verifyNum)) {
                mEtInputVerificationCode.setClearIconVisible(true);
            }else {
                mEtInputVerificationCode.setClearIconVisible(false);
            }

            if (!StringUtils.isNull(phoneNum)) {
                mEtInputPhoneNum.setClearIconVisible(true);
            }else {
                mEtInputPhoneNum.setClearIconVisible(false);
            }

            // The get-code button depends only on the trimmed number passing
            // StringUtils.isPhoneNo; the code field has no effect on it.
            if (StringUtils.isPhoneNo(phoneNum)){
                mBtnGetVerificationCode.setEnabled(true);
            }else {
                mBtnGetVerificationCode.setEnabled(false);
            }

            // Complete needs only both fields to be non-empty; the number format is checked again
            // on tap in startModifyPhoneNumCheck.
            if (!StringUtils.isNull(phoneNum) && !StringUtils.isNull(verifyNum)) {
                mBtnComplete.setEnabled(true);
            }else {
                mBtnComplete.setEnabled(false);
            }

        }
    };

    @Override
    protected void initData() {
        setTitle(getString(R.string.modify_phone_no));
        Intent intent = getIntent();
        String currentNum = intent.getStringExtra("delever_phone_num");
        mTvCurrentPhoneNum.setText(currentNum);
    }

    @Override
    protected void processClick(View v) {
        int id = v.getId();

        // Each of the three views registered in initListener maps to one handler; other ids are
        // ignored.
        if (id == R.id.btn_complete) {
            startModifyPhoneNumCheck();
        } else if (id == R.id.btn_get_verification_code) {
            startGetVerificationCodeCheck();
        } else if (id == R.id.ll_choose_area_code) {
            toChooseAreaCodePage();
        }
    }

    /**
     * 跳转到 选择国家/地区 页面
     */
    private void toChooseAreaCodePage() {
        Util.startAreaCodeActivityForResult(this);
    }

    /**
     * 验证整体流程
     */
    private void startGetVerificationCodeCheck() {
        String inputPhoneNum = mEtInputPhoneNum.getText().toString().trim();
        if (!StringUtils.isPhoneNo(inputPhoneNum)){
            DialogUtils.showToast(getString(R.string.please_input_right_phone_num));
            return;
        }

        String currentPhoneNum = mTvCurrentPhoneNum.getText().toString();
        // 获取验证码时才判断
        if (inputPhoneNum.equals(currentPhoneNum)
                && mTvToAreaCodePageNew.getText().equals(mTvToAreaCodePageOld.getText())){
            DialogUtils.showToast(getString(R.string.input_phone_num_equals_current));
            return;
        }

        // The button is disabled before the requests so repeated taps cannot send several SMS;
        // every error path and the success path enable it again, and on success the countdown then
        // takes over the button.
        mBtnGetVerificationCode.setEnabled(false);
        getVerifiCationCode(inputPhoneNum);
    }

    @Override
    protected RefreshType getRefreshType() {
        return RefreshType.ProgressBar;
    }

    /**
     * 获取验证码的请求及处理结果
     */
    private void getVerifiCationCode(String account) {
        EncryptionUtils.getRSAPhoneNum(account);

        SmsParams smsParams = new SmsParams();
        smsParams.setPhone(account);
        smsParams.setArea_code(mAreaCodeBean.getArea_code());
        smsParams.setArea_code_id(mAreaCodeBean.getArea_code_id());
        smsParams.setType("update_phone_no");

        // The timestamp request runs first and its value is copied into smsParams, so the SMS
        // request always carries a freshly fetched timestamp; because the calls are nested, a
        // failed timestamp request never sends the SMS.
        RTUser.INSTANCE.getTimeStamp()
                .handleError(msg -> {
                    mBtnGetVerificationCode.setEnabled(true);
                    toast(msg);
                })
                .result(TimeStampBean.class)
                .subscribe( tb -> {
                    smsParams.setTimestamp(tb.getTimestamp());
                    RTUser.INSTANCE.sendSmsCode(smsParams)
                            .handleError(msg -> {
                                mBtnGetVerificationCode.setEnabled(true);
                                toast(msg);
                            })
                            .result()
                            .subscribe(response -> {
                                // After enabling the button, fillData(60) starts a countdown bound
                                // to it.
                                mBtnGetVerificationCode.setEnabled(true);
                                toast(R.string.verification_code_has_send);
                                fillData(60);
                            });
                });

    }

    /**
     * 60 秒倒计时相关
     */
    private void fillData(int second) {
        // Converts seconds to milliseconds: 60 becomes 60000, counted down in 1000 ms steps, which
        // is 60 ticks.
        int sec = second * 1000;
        startToCountTime(sec);
    }

    private void startToCountTime(int sec) {
        // Any running countdown is cancelled before it is replaced, so two timers never drive the
        // button at once; both branches attach the same button.
        if (mTime == null) {
            mTime = new TimeCountNew(this, sec, 1000L);
            mTime.setButton(mBtnGetVerificationCode);
        } else {
            mTime.cancel();
            mTime = new TimeCountNew(this, sec, 1000L);
            mTime.setButton(mBtnGetVerificationCode);
        }
        mTime.start();
    }

    /**
     * 修改手机号第一步校验
     */
    private void startModifyPhoneNumCheck() {
        String newPhoneNum = mEtInputPhoneNum.getText().toString().trim();
        String verifyCode = mEtInputVerificationCode.getText().toString().trim();

        if (!StringUtils.isPhoneNo(newPhoneNum)) {
            DialogUtils.showToast(getString(R.string.please_input_right_phone_num));
            return;
        }

        String currentPhoneNum = mTvCurrentPhoneNum.getText().toString();
        // Only the digits are compared here, so the current number is rejected whatever area code
        // is selected.
        if (newPhoneNum.equals(currentPhoneNum)) {
            DialogUtils.showToast(getString(R.string.input_phone_num_equals_current));
            return;
        }

        // 请求期间禁用按钮，防止重复提交
        mBtnComplete.setEnabled(false);
        startModifyPhoneNum(newPhoneNum, verifyCode);
    }

    /**
     * 修改手机号
     */
    private void startModifyPhoneNum(String newPhoneNum, String verifyCode) {

        // The area code sent is whatever mAreaCodeBean holds when Complete is tapped.
        httpPost("api/mobile/member/changePhone")
                .form("phone", newPhoneNum)
                .form("sms_code", verifyCode)

                .form("area_code", mAreaCodeBean.getArea_code())
                .form("area_code_id", mAreaCodeBean.getArea_code_id())

                .handleError(msg -> {
                    mBtnComplete.setEnabled(true);
                    toast(msg);
                })
                .result()
                .subscribe(response -> {
                    mBtnComplete.setEnabled(true);
                    modifyPhoneNumSuccess(newPhoneNum);
                });
    }

    /**
     * Other screens learn of the change through the "modify_phone_num" broadcast, and the new
     * number is stored under the "sp_phone_no" preference key. finish() only schedules closing, so
     * the cache and database writes after it still run in this call.
     */
    private void modifyPhoneNumSuccess(String newPhoneNum) {
        // 发送广播 通知手机号已修改
        Intent intent = new Intent("modify_phone_num");
        sendBroadcast(intent);
        // 修改sp中的手机号
        SPUtils.getInstance().put("sp_phone_no", newPhoneNum);
        finish();

        ConfigUtils.cacheAreaCode(ReadToolApp.sContext, mAreaCodeBean);

        // 存储到本地db
        UserAccountBean userAccountBean = new UserAccountBean();
        userAccountBean.setPhone_num(newPhoneNum);
        userAccountBean.setArea_code(mAreaCodeBean.getArea_code());
        userAccountBean.setArea_code_id(mAreaCodeBean.getArea_code_id());
        userAccountBean.setMember_uuid(ClientN.uuid());
        UserAccountDao.INSTANCE.add(userAccountBean);
    }



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button once the screen is gone; mTime is
        // null when no code was ever sent.
        if (mTime != null) {
            mTime.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the area-code request is handled. The chosen bean is read
        // from "deliver_area_code_bean" and updates only the New label, leaving the Old label as
        // the starting value for comparison.
        if (requestCode == Constants.REQUEST_CODE_CHOOSE_AREA_CODE && resultCode == RESULT_OK) {
            mAreaCodeBean = (AreaCodeBean) data.getSerializableExtra("deliver_area_code_bean");
            mTvToAreaCodePageNew.setText(mAreaCodeBean.getArea_code());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone_num_new;
    }
}
