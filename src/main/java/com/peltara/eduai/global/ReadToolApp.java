/*
 * Application subclass that sets up process-wide state and third-party SDKs when the app starts.
 * onCreate first initialises the shared base utilities, publishes the static instance, context,
 * package name and main-thread handler, then configures environment, crash reporting and
 * analytics. The heavier init() runs only when the current process's name equals the package name,
 * or when the process list cannot be read. attachBaseContext installs MultiDex before onCreate
 * runs, and the static getters expose the activity stored during onCreate.
 */
package com.peltara.eduai.global;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.bindingx.plugin.weex.BindingX;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.example.platformcore.Executors;
import com.example.platformcore.Toolkit;
import com.example.platformcore.app.AppConfig;
import com.example.platformcore.app.BaseApp;
import com.example.platformcore.utils.activity.ActivityUtil;
import com.example.platformcore.utils.device.DeviceUtil;
import com.example.platformcore.utils.env.AppEnvUtil;
import com.example.platformcore.utils.sharedPreference.SPUtils;
import com.facebook.stetho.Stetho;
import com.peltara.eduai.R;
import com.peltara.eduai.base.RTBug;
import com.peltara.eduai.config.AppEnvConfig;
import com.peltara.eduai.config.AppInfoConfig;
import com.peltara.eduai.executor.RTLifecycle;
import com.peltara.eduai.network.Http;
import com.peltara.eduai.utils.UmengShareUtil;
import com.peltara.eduai.weex.provider.JsExceptionAdapter;
import com.peltara.eduai.weex.provider.WeexImageLoader;
import com.peltara.umeng.util.statistic.UStatisticUtil;
import com.mcxiaoke.packer.helper.PackerNg;
import com.sobot.chat.SobotApi;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;
import com.tencent.smtt.sdk.QbSdk;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdkx5.YouZanSDKX5Adapter;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

public final class ReadToolApp extends MultiDexApplication {
    /**
     * These statics are assigned in onCreate and stay null until then, so static helpers such as
     * getSpecifiedActivity return null if called earlier.
     */
    public static ReadToolApp instance;

    public static Context sContext;
    public static String packageName;
    public static Handler sHandler;

    /**
     * Assigned in this class only once, in onCreate, from ActivityUtil; getSpecifiedActivity reads
     * it.
     */
    public Activity currentActivity;

    private Object Consumer;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate() {
        super.onCreate();
        BaseApp.INSTANCE.init(this);
        ActivityUtil.INSTANCE.init(this);
        // ActivityUtil is initialised on the line above, before the current activity is read from
        // it.
        currentActivity = ActivityUtil.INSTANCE.getCurrentActivity();

        // Loads the native library named by the android.app.lib_name meta-data; failures are only
        // printed, so start-up continues without it.
        onLoadNativeLibraries();
        instance = this;
        sContext = this;
        packageName = getPackageName();
        // A Handler built with no Looper binds to the calling thread's Looper; onCreate runs on
        // the main thread, so sHandler posts to the main thread.
        sHandler = new Handler();

        // The pad flag comes from a boolean resource, so its value can differ per resource
        // qualifier.
        DeviceUtil.INSTANCE.setPad(sContext.getResources().getBoolean(R.bool.app_is_pad));

        // AppConfig is initialised here before AppConfig.isDebug() is read for the analytics mode
        // below.
        AppConfig.init(AppInfoConfig.INSTANCE.getAppInfoConfig());
        AppEnvUtil.initAppEnv(AppEnvConfig.INSTANCE.getAAppEnvInfo(), AppEnvConfig.INSTANCE.getDivHostUrl());

        OneKeyLoginManager.getInstance().setDebug(true);

        UStatisticUtil.INSTANCE.initMode(AppConfig.isDebug());

        // Crash reporting receives the test-environment flag, so AppEnvUtil has to be initialised
        // first, as it is above.
        RTBug.INSTANCE.init(this, AppEnvUtil.isTest());

        //预初始化友盟统计
        UStatisticUtil.INSTANCE.preInitStatistic(this, "YOUR_UMENG_APP_KEY", PackerNg.getMarket(this));
        // The full analytics configuration waits until the user-protocol flag is stored as true.
        // When the flag is absent it defaults to false, and only the pre-initialisation above has
        // run.
        if (SPUtils.getInstance().getBoolean(SPUtils.userProtocol, false)) {
            //已同意过隐私政策，直接初始化统计
            UStatisticUtil.INSTANCE.initStatisticConfig(this, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET", PackerNg.getMarket(this), 3);
        }

        //仅在主进程中执行完整初始化
        int pid = android.os.Process.myPid();
        // If the system service or the process list is unavailable, init() still runs rather than
        // being skipped.
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            this.init();
        } else {
            List<ActivityManager.RunningAppProcessInfo> appProcessInfos = mActivityManager.getRunningAppProcesses();
            if (appProcessInfos == null || appProcessInfos.isEmpty()) {
                this.init();
            } else {
                // Finds this process by pid. init() runs only when its process name equals the
                // package name, so a secondary process such as package:remote gets only the setup
                // above. If no entry matches the pid, init() is not run.
                for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
                    if (appProcessInfo.pid == pid) {
                        Toolkit.log("ReadToolApp", "packageName: "+packageName+", processName: "+appProcessInfo.processName);
                        if (TextUtils.equals(appProcessInfo.processName, ReadToolApp.packageName)) this.init();
                        break;
                    }
                }
            }
        }

        //初始化客服
        SobotApi.initSobotSDK(sContext, "YOUR_SOBOT_APP_KEY", "eduai");

        // Runs in every process, after SDK setup, to suppress the hidden-API warning dialog.
        closeAndroidPDialog();

        // Routes RxJava errors that no subscriber handles to crash reporting, passing the top
        // activity and the error message.
        RxJavaPlugins.setErrorHandler(e -> RTBug.INSTANCE.postDefinedError(ActivityUtil.INSTANCE.topActivity(),166959,e.getMessage(),false));
    }

    /**
     * 通过反射关闭 Android P 上使用隐藏 API 时的警告弹窗。
     */
    private void closeAndroidPDialog() {
        try {
            // The first block only looks up a PackageParser$Package constructor and makes it
            // accessible. Any failure, such as the class being absent, is printed and ignored.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sets mHiddenApiWarningShown on the current ActivityThread so the warning counts as
            // already shown. Each reflective step can throw, and the catch below handles it.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setup for the main process only: X5 and shop SDKs first, then HTTP, executors and lifecycle
     * hooks, then sharing, Stetho and Weex. afterAppInit is called last, after every SDK here has
     * been set up.
     */
    private void init() {
        //注意：如果开启独立进程，将不执行此方法
        this.initX5();
        Http.init();
        Executors.init(this);

        RTLifecycle.INSTANCE.onApplicationCreated(this);

        UmengShareUtil.getInstance().initConfig(this);

        Stetho.initializeWithDefaults(this);

        Toolkit.log("weex", "weex init");
        // Weex is configured with the app's own image loader and JS exception adapter.
        WXSDKEngine.initialize(this, new InitConfig.Builder().setImgAdapter(new WeexImageLoader()).setJSExceptionAdapter(new JsExceptionAdapter()).build());

        try {
            // BindingX registration failures are swallowed so that afterAppInit is still reached.
            BindingX.register();
        } catch (Exception ignored) {
        }
        RTLifecycle.INSTANCE.afterAppInit(this);
    }

    private void initX5() {
        HashMap<String, Object> event = new HashMap<>();
        // TBS settings are applied before initX5Environment is called; the null callback means no
        // initialisation result is reported here.
        event.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(event);
        QbSdk.initX5Environment(this, null);
        // The Youzan SDK is given the X5 adapter, and it is initialised after the X5 environment.
        YouzanSDK.init(this, "YOUR_YOUZAN_CLIENT_ID", new YouZanSDKX5Adapter());
    }


    /**
     * 获取指定的Activity
     * @return Activity
     */
    @Nullable
    public static <T extends Activity> T getSpecifiedActivity(Class<T> clazz) {
        // Returns currentActivity cast to T only when the app instance exists, the stored activity
        // is non-null and isInstance confirms the type; otherwise it returns null. Example: with a
        // stored ChooseAreaCodeActivity, asking for BasicActivity.class returns it, because that
        // class extends BasicActivity.
        if (instance != null
                && instance.currentActivity != null
                && clazz.isInstance(instance.currentActivity))
            return (T) instance.currentActivity;
        else return null;
    }

    /**
     * 获取当前显示的Activity
     * @return Activity
     */
    @Nullable
    public static Activity activity() {
        // Activity.class matches any non-null stored activity, so this returns currentActivity or
        // null.
        return ReadToolApp.getSpecifiedActivity(Activity.class);
    }

    protected void onLoadNativeLibraries() {
        try {
            // A missing meta-data bundle or key ends in an exception, which is caught and printed.
            System.loadLibrary(getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("android.app.lib_name"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext, before onCreate loads classes from secondary
        // dex files.
        MultiDex.install(this);
    }
}
