/*
 * Shows the settings screen and routes each row's click to its action. These actions include
 * clearing the audio or video caches after confirmation, toggling the mobile-network preference,
 * and logging out. Other rows open About, account management, customer service, the app market
 * page or the address page. initView binds the views, initListener points most of them at
 * processClick, and initData sets the title, hides logout for guests and syncs the network switch.
 * The mobile-network flag lives in SPUtils under one key, shared by the toggle and the sync
 * method.
 */
package com.peltara.eduai.module.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.example.platformcore.global.constants.FileType;
import com.example.platformcore.utils.file.FileUtil;
import com.example.platformcore.utils.logcat.LogUtil;
import com.example.platformcore.utils.sharedPreference.SPUtils;
import com.example.platformcore.utils.storage.RTStorage;
import com.example.platformcore.view.util.DialogUtils;
import com.peltara.eduai.R;
import com.peltara.eduai.base.BaseActivity;
import com.peltara.eduai.executor.PageLauncher;
import com.peltara.eduai.executor.RTUser;
import com.peltara.eduai.global.ClientN;
import com.peltara.eduai.global.ReadToolApp;
import com.peltara.eduai.module.player.GoogleExoPlayer;
import com.peltara.eduai.module.user.AccountManageActivity;
import com.peltara.eduai.objects.wrapper.LoginRequestWrapper;
import com.peltara.eduai.weex.bridge.WeexUtil;
import com.peltara.umeng.util.statistic.PageStatisticsUtils;

import java.util.HashMap;

public class SettingActivity extends BaseActivity {

    private RelativeLayout mRlAbout;
    private RelativeLayout mRlClearCache;
    private RelativeLayout mRlClearVideoCache;
    private RelativeLayout mRlAccountManage;
    private SwitchCompat mScUseMobileNetwork;
    private LinearLayout mLlExit;
    private TextView mTvExitLogin;

    /**
     * Rows that open customer service and the app market page.
     */
    private LinearLayout llPraise,llDebunk;

    /**
     * Address row; its clicks go through LoginRequestWrapper rather than straight to this
     * activity.
     */
    private View vMyDeliveryAddress;
    public static void launch(Activity activity) {
        // With no activity, the application context is used and the start goes through
        // launchFromBg.
        Intent intent = new Intent(activity != null ? activity : ReadToolApp.sContext, SettingActivity.class);
        if (activity != null)
            activity.startActivity(intent);
        else
            launchFromBg(ReadToolApp.sContext, intent);

    }

    @Override
    protected void initView() {
        sPageName = "Settings";
        mScUseMobileNetwork = findViewById(R.id.sc_use_mobile_network);
        mRlClearCache = (RelativeLayout) find(R.id.rl_container_clear_cache);
        mRlClearVideoCache = findViewById(R.id.rl_container_clear_video_cache);
        mRlAbout = findViewById(R.id.rl_container_about);
        mTvExitLogin = findViewById(R.id.tv_exit_login);
        mLlExit = findViewById(R.id.ll_exit_container);
        llDebunk = findViewById(R.id.llDebunk);
        llPraise = findViewById(R.id.llPraise);
        mRlAccountManage = findViewById(R.id.rl_container_account_manage);
        vMyDeliveryAddress = findViewById(R.id.vMyDeliveryAddress);
    }

    @Override
    protected void initListener() {
        mRlAbout.setOnClickListener(this);
        mRlClearCache.setOnClickListener(this);
        mRlClearVideoCache.setOnClickListener(this);
        mTvExitLogin.setOnClickListener(this);
        mScUseMobileNetwork.setOnClickListener(this);
        mRlAccountManage.setOnClickListener(this);
        // Wrapped in LoginRequestWrapper instead of registering this activity directly like the
        // other rows.
        vMyDeliveryAddress.setOnClickListener(new LoginRequestWrapper(this,""));
        llDebunk.setOnClickListener(this);
        llPraise.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.setting));
        // Guests have nothing to log out of, so the exit row is hidden and its text made
        // unclickable.
        if (!ClientN.isGuest()) {
            mLlExit.setVisibility(View.VISIBLE);
            mTvExitLogin.setClickable(true);
        } else {
            mLlExit.setVisibility(View.GONE);
            mTvExitLogin.setClickable(false);
        }
        // Passing null makes the method read the stored value instead of using a passed one.
        updateIsUseMobileNetworkState(null);
    }



    @Override
    protected void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_container_clear_cache:
                showClearCacheDialog();
                break;
            case R.id.rl_container_about:
                toAbout();
                break;
            case R.id.rl_container_clear_video_cache:
                showClearVideoCacheDialog();
                break;
            case R.id.rl_container_account_manage:
                toAccountManagePage();
                break;
            case R.id.sc_use_mobile_network:
                switchIsUseMobileNetwork();
                break;
            case R.id.tv_exit_login:
                exit();
                break;
            case R.id.llDebunk:
                PageLauncher.INSTANCE.toCustomerService();
                break;
            case R.id.llPraise:
                PageLauncher.INSTANCE.toAppMarketDetail();
                break;
            case R.id.vMyDeliveryAddress:
                // Opens the address-management page through WeexUtil with an empty parameter map.
                WeexUtil.INSTANCE.launch(this,"pages/address-management/index.js",null,new HashMap<String,Object>());
                break;
        }
    }

    private void showClearVideoCacheDialog() {
        DialogUtils.showNoTitleDialog(this, "确定清除视频缓存？", (dialog, which) -> {


            // The player is paused before its two cache directories are cleaned.
            GoogleExoPlayer.INSTANCE.pause();
            FileUtil.INSTANCE.cleanDir(GoogleExoPlayer.INSTANCE.getCacheDir(0));
            FileUtil.INSTANCE.cleanDir(GoogleExoPlayer.INSTANCE.getCacheDir(1));

            dialog.dismiss();

            DialogUtils.showToast("视频缓存已清除");

        }, (dialog, which) -> dialog.dismiss(), "确定", "取消");
    }

    private void toAccountManagePage() {
        // Guests get the login/register prompt, with a label string passed along, instead of the
        // account page.
        if(ClientN.isGuest()){
            RTUser.INSTANCE.showLoginRegister(this, "设置_账号管理","");
        }else{
            AccountManageActivity.launch(this);
        }
    }

    private void toGetPermission() {
        if(ClientN.isGuest()){
            RTUser.INSTANCE.showLoginRegister(this, "设置_获取权限","");
        }
    }

    private void showClearCacheDialog() {

        DialogUtils.showNoTitleDialog(this, "确定清除音频缓存？", (dialog, which) -> {


            // Clears shared directories directly, and clears the H_CACHE, A_CACHE and Dubbing
            // folders through cleanAllUsersDir.
            FileUtil.INSTANCE.cleanDir(RTStorage.INSTANCE.getExternalPath(FileType.APK));
            FileUtil.INSTANCE.cleanDir(RTStorage.getPath2(FileType.LRC, null));
            FileUtil.INSTANCE.cleanDir(RTStorage.INSTANCE.getNetworkCacheDir());
            RTStorage.INSTANCE.cleanAllUsersDir(FileType.H_CACHE);
            RTStorage.INSTANCE.cleanAllUsersDir(FileType.A_CACHE);
            RTStorage.INSTANCE.cleanAllUsersDir(FileType.Dubbing);
            FileUtil.INSTANCE.cleanDir(RTStorage.getPath2(FileType.WXRecord, null));

            dialog.dismiss();
            DialogUtils.showToast("音频缓存已清除");

        }, (dialog, which) -> dialog.dismiss(), "确定", "取消");
    }

    private void switchIsUseMobileNetwork() {
        // The new value negates the stored flag (default false), not the switch's own state. For
        // example, a stored false gives true, which is written back and then shown.
        boolean isUseMobileNetwork = !SPUtils.getInstance().getBoolean("sp_settings_is_use_mobile_network", false);
        SPUtils.getInstance().put("sp_settings_is_use_mobile_network", isUseMobileNetwork);
        updateIsUseMobileNetworkState(isUseMobileNetwork);
    }

    /**
     * A null argument means the stored flag is read. A non-null one is applied directly, which
     * spares a second read after switchIsUseMobileNetwork has just written it.
     */
    private void updateIsUseMobileNetworkState(Boolean isUseMobileNetwork) {
        boolean isUse;
        if (isUseMobileNetwork == null) {
            isUse = SPUtils.getInstance().getBoolean("sp_settings_is_use_mobile_network", false);
        } else {
            isUse = isUseMobileNetwork;
        }
        // Setting the checked state explicitly keeps the switch in step with the stored value,
        // even after the switch's own click has toggled it.
        if (isUse) {
            mScUseMobileNetwork.setChecked(true);
        } else {
            mScUseMobileNetwork.setChecked(false);
        }
    }

    private void exit() {
        // Logout happens only on the confirm button; the other button just dismisses the dialog.
        DialogUtils.showExitDialog(this, (dialog, which) -> {
            logout();
            PageStatisticsUtils.onValueEvent("Logout", 1);
            dialog.dismiss();
        }, (dialog, which) -> {
            dialog.dismiss();
        });
    }

    private void logout() {
        // Sends the server logout call; nothing here reads its outcome before the local state is
        // cleared.
        httpPost("api/mobile/member/logout").resultQuietly();
        // Clears the local session and then starts a guest login.
        RTUser.INSTANCE.onLogout();
        RTUser.INSTANCE.guestLogin();
        mLlExit.setVisibility(View.GONE);
        // Leaves the screen once the exit row is hidden.
        exitActivity();
    }

    private void toAbout() {
        // Logs the About tap before opening AboutActivity.
        LogUtil.i("StatisticsUtils", "打开关于 ...");
        AboutActivity.Companion.launch(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


}
