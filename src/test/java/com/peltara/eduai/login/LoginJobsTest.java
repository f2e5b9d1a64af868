/*
 * Runs each login path end to end. A test sets up its entry point: a guest action through RTUser,
 * a page opened from an intent, or a bundle sent as WeChat would send it. It then drives the page
 * with the LoginRig helpers and checks ClientN's login state, the stored LoginResult or the next
 * started activity. Codes typed into pages come from smsCode, which reads what the server logged
 * for that area, phone and type. newPhone gives each test an unused number, and LoginRig empties
 * the started-activity queue before each test, so started() sees only the current test's starts.
 */
package com.peltara.eduai.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.chuanglan.shanyan_sdk.AuthActivity;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.example.platformcore.utils.sharedPreference.SPUtils;
import com.example.platformcore.utils.storage.RTStorage;
import com.example.platformcore.utils.device.DeviceUtil;
import com.peltara.eduai.R;
import com.peltara.eduai.db.UserAccountDao;
import com.peltara.eduai.databinding.ActivityCheckCodeBinding;
import com.peltara.eduai.entity.common.SmsParams;
import com.peltara.eduai.entity.login.LoginBean;
import com.peltara.eduai.entity.login.LoginInfo;
import com.peltara.eduai.entity.login.YouzanInfoBean;
import com.peltara.eduai.entity.user.AreaCodeBean;
import com.peltara.eduai.executor.RTUser;
import com.peltara.eduai.global.ClientN;
import com.peltara.eduai.home.phone.HomeActivity;
import com.peltara.eduai.login.activity.ChooseAreaCodeActivity;
import com.peltara.eduai.login.activity.LoginRegisterLandscapeActivity;
import com.peltara.eduai.login.activity.LoginRegisterPortraitActivity;
import com.peltara.eduai.login.activity.PwdForgetActivity;
import com.peltara.eduai.mine.order.MyOrderActivity;
import com.peltara.eduai.network.internal.ApiFrequencyLimitInterceptor;
import com.peltara.eduai.module.mall.WebActivity;
import com.peltara.eduai.splash.SplashActivity;
import com.peltara.eduai.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import java.lang.reflect.Field;
import kotlin.Lazy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRecords;

/** Login gate, one-key, phone page, WeChat, auto-login, pipeline, logout, ... */
public class LoginJobsTest extends LoginRig {
    private static final String MALL = "eduai://h5?url=http%3A%2F%2F127.0.0.1%2Fmall";

    /**
     * extra_type 0 is the plain login entry; the WeChat binding start below carries 2.
     */
    private static Intent loginIntent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("extra_type", 0);
    }

    /** What WeChat does: its SDK sends the bundle to the app's .wxapi.WXEntryActivity. */
    private static WXEntryActivity fromWeChat(Bundle b) throws InterruptedException {
        b.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // send addresses this app's own package, so the start it produces is this app's
        // WXEntryActivity, which the test then builds from that intent.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = b;
        args.content = "weixin://sendresp?appid=wx";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return open(WXEntryActivity.class, started(WXEntryActivity.class));
    }

    private static ActivityCheckCodeBinding checkCode(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // The code-entry layout is the last child of the content frame once it is added over the
        // page; the method returns null until a view with etCode0 is there, which lets callers
        // poll it with await.
        View root = content.getChildAt(content.getChildCount() - 1);
        return root.findViewById(R.id.etCode0) == null ? null : ActivityCheckCodeBinding.bind(root);
    }

    private static void enter(ActivityCheckCodeBinding cc, String code) {
        // Puts one digit in each of the four fields; the code must have at least four characters,
        // or substring throws.
        type(cc.etCode0, code.substring(0, 1));
        type(cc.etCode1, code.substring(1, 2));
        type(cc.etCode2, code.substring(2, 3));
        type(cc.etCode3, code.substring(3, 4));
    }

    @Test
    public void guestActionOpensThePhoneLoginPage() throws Exception {
        // A guest action with a pending link must start the portrait login page with entry type 0.
        RTUser.INSTANCE.showLoginRegister(host(), "test", MALL);
        Intent i = started(LoginRegisterPortraitActivity.class);
        assertNotNull(i);
        assertEquals(0, i.getIntExtra("extra_type", -1));
    }

    @Test
    public void oneKeyLoginSignsInTheCarrierPhone() throws Exception {
        String phone = newPhone();
        // The phone the one-key flow should sign in is passed as a system property; finally clears
        // it so later tests do not inherit it.
        System.setProperty("eduai.shanyan.phone", phone);
        try {
            OneKeyLoginManager.getInstance().init(RuntimeEnvironment.getApplication(), "sy", null);
            // Turns on the one-key route; LoginRig turns it off again before the next test.
            SPUtils.getInstance().put(SPUtils.SHAN_YAN_LOGIN, true);
            RTUser.INSTANCE.showLoginRegister(host(), "test", "");
            AuthActivity auth = open(AuthActivity.class, started(AuthActivity.class));
            ViewGroup root = (ViewGroup) ((ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0);
            // Clicks every Button directly under the auth page's root, without picking out which
            // one confirms.
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i) instanceof Button) root.getChildAt(i).performClick();
            }
            assertTrue(await(() -> ClientN.INSTANCE.isLogin()));
            assertEquals(phone, ClientN.INSTANCE.phone());
        } finally {
            System.clearProperty("eduai.shanyan.phone");
        }
    }

    @Test
    public void newPhoneRegistersBySmsCode() throws Exception {
        LoginRegisterPortraitActivity page = open(LoginRegisterPortraitActivity.class, loginIntent(LoginRegisterPortraitActivity.class));
        // Next with an empty phone field must only show the missing-phone toast.
        page.findViewById(R.id.btnNext).performClick();
        assertEquals("请输入手机号", lastToast());

        String phone = newPhone();
        type(page.findViewById(R.id.etPhone), phone);
        page.findViewById(R.id.btnNext).performClick();
        String code = smsCode("+86", phone, "register");
        assertTrue(await(() -> checkCode(page) != null));
        ActivityCheckCodeBinding cc = checkCode(page);
        // wrong() adds one modulo 10000, so 0420 gives 0421 and 9999 gives 0000, and it never
        // equals the real code; the page must then clear the last field and leave the user a
        // guest.
        enter(cc, wrong(code));
        assertTrue(await(() -> "验证码错误".equals(lastToast())));
        assertEquals("", cc.etCode3.getText().toString());
        assertTrue(ClientN.INSTANCE.isGuest());

        // The same binding is used again: after the error, the fields accept a fresh entry of the
        // right code.
        enter(cc, code);
        assertTrue(await(() -> ClientN.INSTANCE.isLogin()));
        assertEquals(phone, ClientN.INSTANCE.phone());
        assertTrue(page.isFinishing());
    }

    @Test
    public void padPageLogsInByPassword() throws Exception {
        // Pad mode leads to the landscape page; cleanState resets it before each test.
        DeviceUtil.INSTANCE.setPad(true);
        LoginRegisterLandscapeActivity page = open(LoginRegisterLandscapeActivity.class, loginIntent(LoginRegisterLandscapeActivity.class));
        page.findViewById(R.id.btnPasswordLogin).performClick();
        type(page.findViewById(R.id.etPhone), "13800000000");
        type(page.findViewById(R.id.etPassword), "abc123");
        page.findViewById(R.id.btnNext).performClick();
        assertTrue(await(() -> ClientN.INSTANCE.isLogin()));
        LoginInfo stored = RTStorage.INSTANCE.get("LoginResult", LoginBean.class).getLoginInfo();
        assertEquals("13800000000", stored.getPhone());
        // The password is kept neither in the stored login nor in the account table.
        assertEquals("", stored.getPassword());
        // The table opened by the test that first used it, in that test's data folder.
        Field helper = UserAccountDao.class.getDeclaredField("helper$delegate");
        helper.setAccessible(true);
        SQLiteDatabase db = ((SQLiteOpenHelper) ((Lazy<?>) helper.get(null)).getValue()).getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT * FROM user_account WHERE phone_num = ?", new String[] {"13800000000"})) {
            String rows = DatabaseUtils.dumpCursorToString(c);
            // The dump is the failure message, so a failing run shows the rows; the row must hold
            // the phone but not the typed password.
            assertTrue(rows, rows.contains("13800000000") && !rows.contains("abc123"));
        }
    }

    @Test
    public void weChatLoginWithoutPhoneBindsOneThenLogsIn() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code is made unique with newPhone, so each run's WeChat response differs from
        // earlier ones.
        resp.code = "wx-code-" + newPhone();
        Bundle b = new Bundle();
        resp.toBundle(b);
        fromWeChat(b);
        Intent bind = started(LoginRegisterPortraitActivity.class);
        // Without a bound phone, the app opens the portrait page as entry type 2 and passes the
        // WeChat code on.
        assertEquals(2, bind.getIntExtra("extra_type", -1));
        assertEquals(resp.code, bind.getStringExtra("code"));

        LoginRegisterPortraitActivity page = open(LoginRegisterPortraitActivity.class, bind);
        String phone = newPhone();
        type(page.findViewById(R.id.etPhone), phone);
        page.findViewById(R.id.btnNext).performClick();
        // The bind flow's code is logged under type bind_weixin, so its key differs from that of a
        // register code.
        String code = smsCode("+86", phone, "bind_weixin");
        assertTrue(await(() -> checkCode(page) != null));
        enter(checkCode(page), code);
        assertTrue(await(() -> ClientN.INSTANCE.isLogin()));

        // An empty LoginBean replaces the session, so the isLogin wait after the second round
        // reflects that round.
        ClientN.INSTANCE.onLogin(new LoginBean());
        // The same code again: the app refuses an identical write within its frequency window.
        Thread.sleep(ApiFrequencyLimitInterceptor.WINDOW_MS);
        fromWeChat(b);
        assertTrue(await(() -> ClientN.INSTANCE.isLogin()));
        // The second round, with the same code, signs in the phone bound during the first.
        assertEquals(phone, ClientN.INSTANCE.phone());
    }

    @Test
    public void weChatMessageOpensTheAppAtItsLinkAfterAutoLogin() throws Exception {
        // A cold start with a stored login: the linked page needs a member.
        RTStorage.INSTANCE.put("LoginResult", serverLogin());
        ClientN.INSTANCE.onLogin(new LoginBean());
        WXMediaMessage msg = new WXMediaMessage();
        // messageExt carries the app link; the entry must hand it to SplashActivity as the intent
        // data and then finish itself.
        msg.messageExt = "eduai://my/order";
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = msg;
        Bundle b = new Bundle();
        req.toBundle(b);
        WXEntryActivity entry = fromWeChat(b);
        Intent splash = started(SplashActivity.class);
        assertEquals("eduai://my/order", String.valueOf(splash.getData()));
        assertTrue(entry.isFinishing());
        open(SplashActivity.class, splash);
        // Opening splash, then the home it starts, must end with MyOrderActivity, so the link
        // survives both hops.
        open(HomeActivity.class, started(HomeActivity.class));
        assertNotNull(started(MyOrderActivity.class));
    }

    @Test
    public void autoLoginRenewsTheStoredLogin() throws Exception {
        LoginBean stored = serverLogin();
        RTStorage.INSTANCE.put("LoginResult", stored);
        ClientN.INSTANCE.onLogin(new LoginBean());
        // The call reports 1, and once it completes the session carries the stored member's uuid,
        // not the empty bean handed in just before.
        assertEquals(1, RTUser.INSTANCE.autoLogin(null, null));
        assertTrue(await(() -> ClientN.INSTANCE.isLogin()));
        assertEquals(stored.getUser().getMem_uuid(), ClientN.INSTANCE.uuid());
    }

    @Test
    public void loginSuccessStoresAndResumesThePendingLink() throws Exception {
        // Sets MALL as the pending link; onLoginSuccess below must store the bean and then start
        // WebActivity with the decoded url.
        RTUser.INSTANCE.showLoginRegister(host(), "test", MALL);
        LoginBean bean = serverLogin();
        ClientN.INSTANCE.onLogin(new LoginBean());
        RTUser.INSTANCE.onLoginSuccess(host(), bean, true, false, "test");
        assertTrue(ClientN.INSTANCE.isLogin());
        assertEquals(bean.getToken(), RTStorage.INSTANCE.get("LoginResult", LoginBean.class).getToken());
        assertEquals("http://127.0.0.1/mall", started(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void signOutLeavesAGuest() throws Exception {
        LoginBean bean = serverLogin();
        RTUser.INSTANCE.storeLoginInfo(bean);
        // StubServerRecords reads the server's own record, so sign-in is checked on both sides;
        // after signOut the client is a guest at once, while the server side is awaited.
        assertTrue(StubServerRecords.signedIn(server, bean.getToken()));
        RTUser.INSTANCE.signOut();
        assertTrue(ClientN.INSTANCE.isGuest());
        assertTrue(await(() -> !StubServerRecords.signedIn(server, bean.getToken())));
        // The stored login stays in place with its token emptied.
        assertEquals("", RTStorage.INSTANCE.get("LoginResult", LoginBean.class).getToken());
    }

    @Test
    public void forgotPasswordSetsANewOneAndLogsIn() throws Exception {
        String phone = newPhone();
        // newMember registers this phone by SMS login; the empty LoginBean after it leaves the
        // page to run without that session.
        newMember(phone);
        ClientN.INSTANCE.onLogin(new LoginBean());
        LoginRegisterPortraitActivity page = open(LoginRegisterPortraitActivity.class, loginIntent(LoginRegisterPortraitActivity.class));
        page.findViewById(R.id.btnPasswordLogin).performClick();
        type(page.findViewById(R.id.etPhone), phone);
        // Forgot-password needs the phone typed first; the page it starts gets SmsParams of type
        // forget_pwd.
        page.findViewById(R.id.btnForgetPwd).performClick();
        Intent i = started(PwdForgetActivity.class);
        assertEquals("forget_pwd", ((SmsParams) i.getSerializableExtra("params")).getType());

        PwdForgetActivity forget = open(PwdForgetActivity.class, i);
        // The code read here is the one the server logged for forget_pwd after the forget page
        // opened.
        String code = smsCode("+86", phone, "forget_pwd");
        type(forget.findViewById(R.id.etCode), code);
        type(forget.findViewById(R.id.etPassword), "newpw1");
        forget.findViewById(R.id.btnNext).performClick();
        assertTrue(await(() -> ClientN.INSTANCE.isLogin()));
        assertEquals(phone, ClientN.INSTANCE.phone());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void areaCodeSearchAndPick() throws Exception {
        ChooseAreaCodeActivity page = open(ChooseAreaCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseAreaCodeActivity.class));
        ListView list = page.findViewById(R.id.lv_area_code_list_raw);
        assertTrue(await(() -> list.getAdapter() != null));
        type(page.findViewById(R.id.cet_search), "xiang");
        int row = -1;
        // The loop keeps the index of the last row whose item is an AreaCodeBean; row stays -1 if
        // no row matched.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof AreaCodeBean) row = i;
        }
        list.performItemClick(null, row, row);
        // The pick comes back through the activity result; the bean must carry +852, and the page
        // must finish.
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("+852", ((AreaCodeBean) result.getSerializableExtra("deliver_area_code_bean")).getArea_code());
        assertTrue(page.isFinishing());
    }

    @Test
    public void smsCodeIsSentWithTheSignedTimestamp() throws Exception {
        // sendSms returns null when the send never completes, so a non-null value means the
        // timestamp request, the send and the server log all went through.
        assertNotNull(sendSms(newPhone(), "register"));
    }

    @Test
    public void youzanLoginStoresTheMallTokenAndOpensTheLink() throws Exception {
        serverLogin();
        // host() builds and resumes a plain activity before the call; youzanLogin itself is given
        // no activity.
        host();
        assertEquals(1, RTUser.INSTANCE.youzanLogin("test", MALL));
        // The mall token arrives asynchronously, so the wait is for the stored YouzanInfoBean; its
        // access token must then be non-empty, and the link must open with the decoded url.
        assertTrue(await(() -> RTStorage.INSTANCE.get("LOGIN_YOUZAN", YouzanInfoBean.class) != null));
        assertFalse(RTStorage.INSTANCE.get("LOGIN_YOUZAN", YouzanInfoBean.class).getAccess_token().isEmpty());
        assertEquals("http://127.0.0.1/mall", started(WebActivity.class).getStringExtra("url"));
    }
}
