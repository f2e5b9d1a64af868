package com.peltara.eduai.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.example.platformcore.app.BaseApp;
import com.example.platformcore.utils.env.AppEnvUtil;
import com.peltara.eduai.config.AppEnvConfig;
import com.peltara.eduai.entity.login.LoginBean;
import com.peltara.eduai.entity.user.UserBean;
import com.peltara.eduai.global.ClientN;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The network layer against the replacement backend (stubserver), started here on a free port. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpTest {
    private static StubServer server;
    /**
     * Filled only by the default handler, so it must stay empty when a request has its own error
     * handler or is silent; there is one list per test instance.
     */
    private final List<String> failures = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl then reports the real address.
        server = StubServer.start("127.0.0.1", 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the host property and the default handler keeps this class's static settings
        // out of later test classes in the same JVM.
        System.clearProperty(AppEnvConfig.HOST_PROPERTY);
        NetworkConfig.defaultHandler.set(null);
    }

    @Before
    public void pointAtServer() {
        BaseApp.INSTANCE.init(RuntimeEnvironment.getApplication());
        // The property is set before the environment is rebuilt, so each test starts from the
        // server URL even after a test has switched hosts.
        System.setProperty(AppEnvConfig.HOST_PROPERTY, server.baseUrl());
        AppEnvUtil.initAppEnv(AppEnvConfig.INSTANCE.getAAppEnvInfo(), AppEnvConfig.INSTANCE.getDivHostUrl());
        // A blank LoginBean carries no token, so requests that need a login fail until a real
        // login result is passed in.
        ClientN.INSTANCE.onLogin(new LoginBean());
        NetworkConfig.defaultHandler.set(new NetworkHandler() {
            @Override
            public void onFail(@NonNull String message) {
                failures.add(message);
            }
        });
    }

    /** Runs the main looper until [n] values arrived or 10 s passed. */
    private static <T> List<T> await(List<T> values, int n) throws InterruptedException {
        // At most 1000 rounds of 10 ms bounds the wait at about 10 s; the loop ends early once n
        // values have arrived.
        for (int i = 0; i < 1000 && values.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle delivers anything posted after the final check; a short list is still
        // returned, so a later get(i) fails with an index error instead of hanging.
        shadowOf(Looper.getMainLooper()).idle();
        return values;
    }

    private LoginBean login() throws InterruptedException {
        List<LoginBean> got = new ArrayList<>();
        Http.post("api/core/user/login/loginByPhone").form("phone", "13800000000").form("area_code", "+86")
                .form("area_code_id", "1").form("password", Store.md5("abc123"))
                .form("device_id", "test-" + System.nanoTime())
                .result(LoginBean.class).subscribe(got::add);
        return await(got, 1).get(0);
    }

    @Test
    public void failuresReachHandlerOrDefaultWithTheirMessage() throws Exception {
        List<String> handled = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        // With a wrong password, handleError receives the message, so neither the subscriber nor
        // the default handler may see anything.
        Http.post("api/core/user/login/loginByPhone").form("phone", "13800000000").form("password", "bad")
                .handleError(handled::add).result(LoginBean.class).subscribe(results::add);
        assertEquals("手机号或密码错误", await(handled, 1).get(0));
        assertTrue(results.isEmpty() && failures.isEmpty());

        // Without a token memberInfo fails, and because this request has no handler of its own the
        // message goes to the default handler.
        Http.get("api/mobile/member/memberInfo").result(UserBean.class).subscribe(results::add);
        assertEquals("请先登录", await(failures, 1).get(0));
        List<Integer> done = new ArrayList<>();
        // silent() keeps the default handler out of it, so the completion callback is the only
        // sign the request ended, and failures must still hold exactly one message.
        Http.get("api/mobile/member/memberInfo").silent().result().subscribe(results::add, e -> { }, () -> done.add(1));
        await(done, 1);
        assertEquals(1, failures.size());

        int deadPort;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the next request cannot connect.
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        AppEnvUtil.initAppEnv(AppEnvConfig.INSTANCE.getAAppEnvInfo(), "http://127.0.0.1:" + deadPort + "/");
        Http.get("api/core/user/member/getTimestamp").result().subscribe(results::add);
        // The unreachable host must produce the second failure, carrying the network-unconnected
        // message, and no result.
        assertEquals(NetworkConfig.NETWORK_UNCONNECTED_RETRY, await(failures, 2).get(1));
        assertTrue(results.isEmpty());
    }

    @Test
    public void requestCarriesTokenAndMemberUuidAndEndsWithItsPage() throws Exception {
        LoginBean bean = login();
        ClientN.INSTANCE.onLogin(bean);
        LifecycleRegistry[] page = new LifecycleRegistry[1];
        // The owner lambda reads the array, so the owner can exist before the LifecycleRegistry
        // that needs it in its constructor.
        LifecycleOwner owner = () -> page[0];
        page[0] = new LifecycleRegistry(owner);
        page[0].setCurrentState(Lifecycle.State.RESUMED);
        List<UserBean> dropped = new ArrayList<>();
        Http.get("api/mobile/member/memberInfo").setLifecycle(owner).result(UserBean.class).subscribe(dropped::add);
        // Destroying the owner right after subscribing must drop that request's reply, so dropped
        // stays empty.
        page[0].setCurrentState(Lifecycle.State.DESTROYED);

        List<UserBean> got = new ArrayList<>();
        Http.get("api/mobile/member/memberInfo").result(UserBean.class).subscribe(got::add);
        // memberInfo answering with the login's member uuid shows the session goes out with each
        // request.
        assertEquals(bean.getUser().getMem_uuid(), await(got, 1).get(0).getMem_uuid());
        assertTrue(failures.isEmpty() && dropped.isEmpty());
    }

    @Test
    public void cacheFirstAnswersFromCacheThenNetwork() throws Exception {
        ClientN.INSTANCE.onLogin(login());
        List<String> nicks = new ArrayList<>();
        // The first read fills the cache; after the update, the second read answers first from the
        // cache with the old nickname and then from the network with the new one, giving the three
        // entries below.
        Http.get("api/mobile/member/memberInfo").cacheFirstS().result().subscribe(j -> nicks.add(j.optString("member_nick")));
        await(nicks, 1);
        List<Object> done = new ArrayList<>();
        Http.post("api/mobile/member/updateMemberInfo").form("member_nick", "新昵称").result().subscribe(done::add);
        await(done, 1);
        Http.get("api/mobile/member/memberInfo").cacheFirstS().result().subscribe(j -> nicks.add(j.optString("member_nick")));
        assertEquals(List.of("演示家长", "演示家长", "新昵称"), await(nicks, 3));

        List<String> mode = new ArrayList<>();
        // formNoToken and cacheOrNetS on the same query let getCacheString below find the stored
        // reply; the cache holds the JSON string literal with its quotes, while resultString
        // delivers the bare text.
        Http.get("api/mobile/app_config/getSetting").form("cat", "COURSE").form("key", "dubbing_video_resize")
                .formNoToken().cacheOrNetS().resultString().subscribe(mode::add);
        assertEquals("cover", await(mode, 1).get(0));
        assertEquals("\"cover\"", Http.get("api/mobile/app_config/getSetting").form("cat", "COURSE")
                .form("key", "dubbing_video_resize").formNoToken().getCacheString());
    }

    @Test
    public void uploadIsServedBackAndDownloads() throws Exception {
        ClientN.INSTANCE.onLogin(login());
        File src = File.createTempFile("avatar", ".png");
        // Five known bytes let the downloaded file's length prove the round trip.
        Files.write(src.toPath(), new byte[]{1, 2, 3, 4, 5});
        List<String> urls = new ArrayList<>();
        Http.upload("api/mobile/tool/fileUpload").formFile(src, "file").result()
                .subscribe(j -> urls.add(j.optString("url")));
        String url = await(urls, 1).get(0);
        File dest = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl/avatar.png");
        List<File> files = new ArrayList<>();
        Http.download(url).file(dest.getPath()).result(true).subscribe(files::add);
        assertEquals(5, await(files, 1).get(0).length());
        // After the download, the downloader must also report the file at dest as downloaded for
        // that url.
        assertTrue(HttpDownloader.INSTANCE.isDownloaded(url, dest));
    }
}
