package com.peltara.eduai.splash;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.example.platformcore.utils.env.AppEnvUtil;
import com.peltara.eduai.config.AppEnvConfig;
import com.peltara.eduai.entity.login.LoginBean;
import com.peltara.eduai.entity.user.UserBean;
import com.peltara.eduai.global.ClientN;
import com.peltara.eduai.global.ReadToolApp;
import com.peltara.eduai.module.home.HomePopupManager;
import com.peltara.eduai.network.Http;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Shared set-up of the startup tests: the app (ReadToolApp) pointed at the replacement backend,
 * started on a free port; a guest and an empty popup queue before each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ReadToolApp.class)
public abstract class StartupRig {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start("127.0.0.1", 0);
        System.setProperty(AppEnvConfig.HOST_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(AppEnvConfig.HOST_PROPERTY);
    }

    @Before
    public void resetApp() {
        AppEnvUtil.initAppEnv(AppEnvConfig.INSTANCE.getAAppEnvInfo(), AppEnvConfig.INSTANCE.getDivHostUrl());
        ClientN.INSTANCE.onLogin(new LoginBean());
        HomePopupManager.INSTANCE.clear();
    }

    /**
     * Runs the main looper until [done] holds (network replies arrive on it) or 30 s passed: the
     * first test of a class, on a busy machine, can take over 10 s.
     */
    protected static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Runs the main looper for about half a second, for work that should not happen. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The next activity any context started, waiting for it up to 30 s; null if none. */
    protected static Intent nextStarted() throws InterruptedException {
        Intent[] got = new Intent[1];
        await(() -> {
            if (got[0] == null) got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return got[0] != null;
        });
        return got[0];
    }

    /** The started screen's class name and every extra, for matching a target and its params. */
    protected static String describe(Intent intent) {
        if (intent == null) return "nothing started";
        StringBuilder s = new StringBuilder(String.valueOf(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName()));
        s.append(' ').append(intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String k : extras.keySet()) s.append(' ').append(k).append('=').append(extras.get(k));
        }
        return s.toString();
    }

    /** Logs the seeded member in through the backend (phone login) and hands the result to ClientN. */
    protected static LoginBean serverLogin() throws InterruptedException {
        List<LoginBean> got = new ArrayList<>();
        Http.post("api/core/user/login/loginByPhone").form("phone", "13800000000").form("area_code", "+86")
                .form("area_code_id", "1").form("password", Store.md5("abc123")).form("device_id", "startup-test-" + System.nanoTime())
                .result(LoginBean.class).subscribe(got::add);
        await(() -> !got.isEmpty());
        ClientN.INSTANCE.onLogin(got.get(0));
        return got.get(0);
    }

    /** A stored login (as a past login left it) with a token and a user. */
    protected static LoginBean member(String babyNick) {
        UserBean user = new UserBean();
        user.setId(7);
        user.setMem_uuid("uuid-7");
        user.setBaby_nick(babyNick);
        LoginBean bean = new LoginBean();
        bean.setToken("token-7");
        bean.setUser(user);
        return bean;
    }
}
