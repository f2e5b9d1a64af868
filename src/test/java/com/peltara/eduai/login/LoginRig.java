package com.peltara.eduai.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.example.platformcore.utils.device.DeviceUtil;
import com.example.platformcore.utils.sharedPreference.SPUtils;
import com.peltara.eduai.entity.TimeStampBean;
import com.peltara.eduai.entity.common.SmsParams;
import com.peltara.eduai.entity.login.LoginBean;
import com.peltara.eduai.executor.RTUser;
import com.peltara.eduai.global.ClientN;
import com.peltara.eduai.network.Http;
import com.peltara.eduai.splash.StartupRig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The startup rig plus what the login/profile tests share: the SMS codes the replacement server
 * sends (it has no SMS gateway and writes them to its log), a fresh phone per test, a clean
 * started-activity queue, and small view helpers.
 */
public abstract class LoginRig extends StartupRig {
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    private static final Pattern SMS_LINE = Pattern.compile("SMS code for (\\S+) (\\d+) \\((\\w+)\\): (\\d+)");
    private static int nextPhone = (int) (System.nanoTime() % 100000);

    @BeforeClass
    public static void readSmsLog() {
        Logger.getLogger("stubserver").addHandler(new Handler() {
            @Override
            public void publish(LogRecord r) {
                Matcher m = SMS_LINE.matcher(String.valueOf(r.getMessage()));
                if (m.find()) SMS.put(m.group(1) + m.group(2) + "/" + m.group(3), m.group(4));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    @Before
    public void cleanState() {
        DeviceUtil.INSTANCE.setPad(false);
        SPUtils.getInstance().put(SPUtils.SHAN_YAN_LOGIN, false);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier tests started
        }
    }

    /** A phone number no test used before. */
    protected static String newPhone() {
        return String.format("139%08d", (nextPhone++ % 100000) * 1000 + 7);
    }

    /** The code the server sent to (area, phone) for type, waiting for it up to 30 s. */
    protected static String smsCode(String area, String phone, String type) throws InterruptedException {
        String key = area + phone + "/" + type;
        await(() -> SMS.containsKey(key));
        return SMS.remove(key);
    }

    /** A code that is not [code]. */
    protected static String wrong(String code) {
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next started activity of class [cls] (others are skipped), or null after 30 s. */
    protected static Intent started(Class<?> cls) throws InterruptedException {
        Intent[] got = new Intent[1];
        await(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    got[0] = i;
                    return true;
                }
            }
            return false;
        });
        return got[0];
    }

    protected static <A extends Activity> A open(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A finger's tap on the laid-out screen of page, at the middle of where view is drawn. */
    protected static void tap(Activity page, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** Sends an SMS code through the app's own helper and returns the code sent. */
    protected static String sendSms(String phone, String type) throws InterruptedException {
        SmsParams p = new SmsParams();
        p.setPhone(phone);
        p.setArea_code("+86");
        p.setArea_code_id("1");
        p.setType(type);
        List<Object> sent = new ArrayList<>();
        RTUser.INSTANCE.getTimeStamp().result(TimeStampBean.class).subscribe(ts -> {
            p.setTimestamp(ts.getTimestamp());
            RTUser.INSTANCE.sendSmsCode(p).result().subscribe(sent::add);
        });
        await(() -> !sent.isEmpty());
        return sent.isEmpty() ? null : smsCode("+86", phone, type);
    }

    /** A new member (registered by SMS login) handed to ClientN, as after a login. */
    protected static LoginBean newMember(String phone) throws InterruptedException {
        String code = sendSms(phone, "login");
        List<LoginBean> got = new ArrayList<>();
        Http.post("api/core/user/login/loginBySmsCode").form("phone", phone).form("area_code", "+86")
                .form("area_code_id", "1").form("sms_code", code).result(LoginBean.class).subscribe(got::add);
        await(() -> !got.isEmpty());
        ClientN.INSTANCE.onLogin(got.get(0));
        return got.get(0);
    }
}
