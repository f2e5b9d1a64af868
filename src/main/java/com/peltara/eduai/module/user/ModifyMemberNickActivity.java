/*
 * Screen for editing the member nickname. Input is limited by a nickname InputFilter built with
 * 12, and the complete button is enabled only while the field has text. The field is refilled from
 * ClientN.memberNick() on every resume. Tapping complete validates the text with
 * StringUtils.validateMemberName, sends it through RTUserInfo.updateMemberInfo under the
 * "member_nick" key, and closes the screen with a slide-out animation when the update callback
 * runs. Back presses show a toast instead of leaving.
 */
package com.peltara.eduai.module.user;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.example.platformcore.utils.StringUtils;
import com.example.platformcore.view.util.DialogUtils;
import com.peltara.eduai.R;
import com.peltara.eduai.base.BasicActivity;
import com.peltara.eduai.global.ClientN;
import com.peltara.library.uilibs.widget.editText.ClearEditText;

public class ModifyMemberNickActivity extends BasicActivity {
    private ClearEditText mEtInputNick;
    private Button mBtnComplete;

    public static void launch(Activity activity){
        if (null == activity)
            return;
        Intent intent = new Intent(activity,ModifyMemberNickActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_member_nick;
    }

    @Override
    protected boolean isAutoProcessPlayAnim() {
        return false;
    }

    @Override
    protected void initView() {
        mEtInputNick = findViewById(R.id.et_input_nick);
        mBtnComplete = findViewById(R.id.btn_complete);
        mEtInputNick.setFilters(new InputFilter[] {new StringUtils.MemberNickInputFilter(12)});
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mBtnComplete.setOnClickListener(this);
        // Registering the watcher here means the setText in onResume also drives the button and
        // clear icon state.
        mEtInputNick.addTextChangedListener(mWatcher);
    }

    @Override
    protected void processClick(View v) {
        switch (v.getId()){
            case R.id.btn_complete:
                toModifyNickCheck();
                break;
        }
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
            // Empty text disables the complete button and hides the clear icon. Any text enables
            // the button and shows the icon.
            if (s == null || s.length() == 0) {
                mBtnComplete.setEnabled(false);
                mEtInputNick.setClearIconVisible(false);
            } else {
                mBtnComplete.setEnabled(true);
                mEtInputNick.setClearIconVisible(true);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so unsaved edits are replaced by the stored nickname when the
        // screen returns from the background.
        mEtInputNick.setText(ClientN.memberNick());
    }

    /**
     * 昵称合法性校验
     */
    private void toModifyNickCheck() {
        String memberNick = mEtInputNick.getText().toString();
        // Invalid names return without a request. Any message to the user is left to
        // validateMemberName.
        if (!StringUtils.validateMemberName(memberNick))
            return;
        startModifyNick(memberNick);
    }
    private void startModifyNick(String memberNick) {
        RTUserInfo.updateMemberInfo("member_nick", memberNick, null, (response)->{
            // The screen closes only in the success callback. No failure handler is passed, so a
            // failed update leaves the screen open.
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied after every finish, including the one after a successful
        // update.
        overridePendingTransition(0,R.anim.activity_bottom_out);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen. Only a successful nickname update
        // finishes it.
        DialogUtils.showToast(getString(R.string.please_write_nick));
    }
}
