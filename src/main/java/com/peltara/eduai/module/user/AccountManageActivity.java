/*
 * Account and security screen that loads the member's phone number, area code and WeChat binding
 * from the server and shows them through data binding. initData registers a receiver for the
 * "modify_phone_num" broadcast and makes the first fetch, and each broadcast repeats the fetch.
 * The result goes to fillData, which masks a fallback phone number and caches the area code. The
 * phone number kept in mPhoneNum is handed to the phone-change screen by the Presenter. onDestroy
 * unregisters the receiver.
 */
package com.peltara.eduai.module.user;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.example.platformcore.utils.StringUtils;
import com.peltara.eduai.R;
import com.peltara.eduai.base.BasicActivity;
import com.peltara.eduai.databinding.ActivityAccountManageBinding;
import com.peltara.eduai.entity.user.AreaCodeBean;
import com.peltara.eduai.entity.user.WeixinUserInfoBean;
import com.peltara.eduai.executor.RTUser;
import com.peltara.eduai.utils.ConfigUtils;

import java.lang.ref.WeakReference;

/**
 * 账号与安全
 */
public class AccountManageActivity extends BasicActivity {

    /**
     * Fires on the "modify_phone_num" broadcast registered in initData, so the page reloads after
     * the phone number is changed elsewhere.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getWeiXinUserInfo();
        }
    };

    public static void launch(Activity activity){
        if (null == activity)
            return;
        Intent intent = new Intent(activity,AccountManageActivity.class);
        activity.startActivity(intent);
    }

    private String mPhoneNum;
    private ActivityAccountManageBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    @Override
    protected void initView() {
        sPageName = "Account";
        mBinding = (ActivityAccountManageBinding) getBinding();
        // Shows the area code from RTUser until the server response replaces the bound bean.
        mBinding.setDefAreaCode(RTUser.INSTANCE.getAreaBean().getArea_code());
        mBinding.setPresenter(new Presenter(this));
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.account_manage));
        IntentFilter intentFilter = new IntentFilter("modify_phone_num");
        registerReceiver(mReceiver, intentFilter);
        getWeiXinUserInfo();
    }

    @Override
    protected RefreshType getRefreshType() {
        return RefreshType.ProgressBar;
    }

    /**
     * 获取用户手机号（含区号）和微信信息
     */
    private void getWeiXinUserInfo() {
        // The binding flag is set only for a non-empty nickname, and an area code id of "1" only
        // for "+86". For other area codes the id stays unset, and fillData then skips caching.
        String url = "api/mobile/member/memberAccount";
        httpGet(url).result().subscribe((response)->{
            String phone = response.optString("phone");
            String area_code = response.optString("area_code");
            String wechat_nickname = response.optString("wechat_nickname");
            WeixinUserInfoBean weixinUserInfoBean = new WeixinUserInfoBean();
            if (!isEmpty(wechat_nickname) ) {
                weixinUserInfoBean.set_bind_weixin("1");
                weixinUserInfoBean.setMember_wx_nick_name(wechat_nickname);
            }
            weixinUserInfoBean.setPhone_num(phone);
            weixinUserInfoBean.setArea_code(area_code);
            if ("+86".equals(area_code))
                weixinUserInfoBean.setArea_code_id("1");
            // Server phone values are shown exactly as received. Only the local fallback in
            // fillData is masked.
            fillData(weixinUserInfoBean);
        });
    }

    private void fillData(WeixinUserInfoBean weixinUserInfoBean) {
        mBinding.setWeixinUserInfoBean(weixinUserInfoBean);
        mPhoneNum = weixinUserInfoBean.getPhone_num();
        // An empty server phone falls back to the locally stored number. The substring calls need
        // at least 7 characters: "13812345678" becomes "138****5678".
        if (StringUtils.isNull(mPhoneNum)) {
            mPhoneNum = ConfigUtils.getPhoneNumber(getApplicationContext());
            mPhoneNum = mPhoneNum.substring(0,3) + "****" + mPhoneNum.substring(7,mPhoneNum.length());
        }
        weixinUserInfoBean.setPhone_num(mPhoneNum);

        // 缓存区号信息
        String area_code = weixinUserInfoBean.getArea_code();
        String area_code_id = weixinUserInfoBean.getArea_code_id();
        // Caches area code and id together only when both pass the StringUtils.isNull check, so a
        // partial pair is never stored.
        if (!StringUtils.isNull(area_code) && !StringUtils.isNull(area_code_id)) {
            AreaCodeBean areaCodeBean = new AreaCodeBean();
            areaCodeBean.setArea_code(area_code);
            areaCodeBean.setArea_code_id(area_code_id);
            ConfigUtils.cacheAreaCode(getApplicationContext(),areaCodeBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            // Clearing the field after unregistering keeps a repeated onDestroy from unregistering
            // the same receiver twice.
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Click handler bound into the layout. It holds the activity through a WeakReference, so the
     * binding's reference to the presenter does not keep a finished activity reachable.
     */
    public class Presenter {
        private WeakReference<AccountManageActivity> manageActivityWeakReference;

        Presenter(AccountManageActivity manageActivity) {
            manageActivityWeakReference = new WeakReference<>(manageActivity);
        }

        public void toModifyPhoneNumPage(View view) {
            AccountManageActivity manageActivity = manageActivityWeakReference.get();
            // mPhoneNum is null before the first response arrives and may be the masked fallback
            // form afterwards.
            if (manageActivity != null)
                ModifyPhoneNumNewActivity.launch(manageActivity, manageActivity.mPhoneNum);
        }
    }

}
