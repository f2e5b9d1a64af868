/*
 * Robolectric tests, on the shared startup rig and its stub server, for how RTAd prefetches a
 * splash ad into SharedPreferences and the ad directory, shows it as a dialog over a
 * Guide2Activity, and gates it on user consent and a per-day frequency. Other tests call RTAd.init
 * on a host screen and watch the channel popup (an IvyDialog) and the remind dialog appear or stay
 * away, reading the stub server's records and its java.util.logging output. SPUtils entries and ad
 * files are shared state, so each test builds the cache it needs before asking RTAd to show
 * anything.
 */
package com.peltara.eduai.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.example.platformcore.global.constants.FileType;
import com.example.platformcore.utils.json.GsonHelper;
import com.example.platformcore.utils.sharedPreference.SPUtils;
import com.example.platformcore.utils.storage.RTStorage;
import com.peltara.eduai.R;
import com.peltara.eduai.base.IvyDialog;
import com.peltara.eduai.entity.home.mine.AdPageBean;
import com.peltara.eduai.module.login.Guide2Activity;
import com.peltara.eduai.module.mall.WebActivity;
import com.peltara.eduai.splash.StartupRig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import kotlin.Unit;
import stubserver.StubServerRecords;

/** Splash-ad prefetch, the splash ad, the channel popup, remind polling; ad and remind gating. */
public class RTAdTest extends StartupRig {

    private static File adDir() {
        // The ad cache directory as RTStorage resolves it for FileType.AD; cacheSplashAd writes
        // into it and the prefetch test reads the picture and logo files back from it.
        return new File(RTStorage.INSTANCE.getPath2(FileType.AD, null));
    }

    private static Guide2Activity host() {
        // setup() takes the activity through its lifecycle to resumed and visible, so it can host
        // dialogs and start other screens.
        return Robolectric.buildActivity(Guide2Activity.class).setup().get();
    }

    /** A splash ad as a past prefetch left it: the JSON in SP_AD_NEW and its picture file. */
    private static void cacheSplashAd(String frequency) throws Exception {
        AdPageBean ad = new AdPageBean(5, "t", "http://127.0.0.1/ad.png", "", frequency,
                "eduai://h5?url=http%3A%2F%2F127.0.0.1%2Fad");
        SPUtils.getInstance().put("SP_AD_NEW", GsonHelper.INSTANCE.toJson(ad));
        adDir().mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(adDir(), "adFile5"))) {
            // A real 4x4 PNG, so the cached picture file is non-empty and holds valid image data.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Dialog showingDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null both when no dialog was ever shown and when the latest one has been dismissed, so
        // tests can check that nothing is on screen.
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void prefetchStoresTheAdJsonPictureAndLogo() throws Exception {
        // A one-element array lets the lambda set a flag that the test thread then polls through
        // await.
        boolean[] done = {false};
        RTAd.INSTANCE.requestAdData(() -> {
            done[0] = true;
            // The callback is a Kotlin function type returning Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        assertTrue(await(() -> done[0]));
        AdPageBean ad = GsonHelper.INSTANCE.parseOrNull(SPUtils.getInstance().getString("SP_AD_NEW"), AdPageBean.class);
        // The id comes from the stub server's reply, and the picture is saved as adFile followed
        // by that id, here adFile11.
        assertEquals(11, ad.getId());
        assertTrue(new File(adDir(), "adFile11").length() > 0);
        // The logo URL is polled rather than checked at once, as it need not be stored by the time
        // the callback fires.
        assertTrue(await(() -> SPUtils.getInstance().getString("SP_AD_LOGO").endsWith("/media/ad_logo.png")));
        assertTrue(new File(adDir(), "logoFile").length() > 0);
    }

    @Test
    public void splashAdCountsDownAndItsClickFollowsTheLink() throws Exception {
        // Consent has to be stored first; the next test shows showAd returning false without it.
        SPUtils.getInstance().put(SPUtils.userProtocol, true);
        cacheSplashAd("on_start");
        Guide2Activity home = host();
        assertTrue(RTAd.showAd(home));
        // Runs the posted main-thread work so the dialog is actually showing before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = showingDialog();
        assertNotNull(dialog);
        // The skip button's text starts at the countdown's first value, 5.
        assertEquals("跳过 5", ((TextView) dialog.findViewById(R.id.btnSkip)).getText().toString());
        dialog.findViewById(R.id.ivAd).performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/ad", next.getStringExtra("url"));
    }

    @Test
    public void splashAdNeedsConsentAndOnNewDayShowsOncePerDay() throws Exception {
        cacheSplashAd("on_new_day");
        Guide2Activity home = host();
        // The ad is cached, yet it is refused while no consent is stored.
        assertFalse(RTAd.showAd(home));
        SPUtils.getInstance().put(SPUtils.userProtocol, true);
        assertTrue(RTAd.showAd(home));
        showingDialog().dismiss();
        // on_new_day allows one showing per day, so a second call on the same day returns false.
        assertFalse(RTAd.showAd(home));
    }

    @Test
    public void channelPopupShowsOnceStoredAndOncePerDay() throws Exception {
        Guide2Activity home = host();
        RTAd.init(home);
        // The first init only stores the channel ad in SP_AD_CHANNEL; the popup is expected after
        // the second init.
        assertTrue(await(() -> !SPUtils.getInstance().getString("SP_AD_CHANNEL").isEmpty()));
        RTAd.init(home);
        assertTrue(await(() -> showingDialog() instanceof IvyDialog));
        Dialog popup = showingDialog();
        popup.findViewById(R.id.ivPic).performClick();
        assertFalse(popup.isShowing());
        // The ad's link reaches the router: its screen opens, or an unroutable link is refused by name.
        String seen = describe(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) + " " + ShadowToast.getTextOfLatestToast();
        // Either outcome proves the link reached the router: MyCourseActivity started, or the
        // toast names the course/myCourse path it refused.
        assertTrue(seen, seen.contains("MyCourseActivity") || seen.contains("course/myCourse"));

        // A third init on the same day must not show the popup again; settle lets pending work
        // finish before the check.
        RTAd.init(home);
        settle();
        assertFalse(showingDialog() instanceof IvyDialog);
    }

    @Test
    public void remindShowsOnAPageThatAllowsItAndIsReported() throws Exception {
        // Clearing first means the reminded list only holds what this test causes.
        StubServerRecords.clearReminded(server); // no remind shown yet, whatever ran before
        Guide2Activity home = host();
        // WebActivity, opened last, is the top page here; the final test shows that with only
        // Guide2Activity on top, no remind is asked for.
        Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "http://127.0.0.1/x")).setup();
        RTAd.init(home);
        // The remind dialog is told apart from the channel popup by not being an IvyDialog.
        assertTrue(await(() -> showingDialog() != null && !(showingDialog() instanceof IvyDialog)));
        assertNotNull(showingDialog().findViewById(R.id.ivPic));
        // The showing is reported back, and the stub server records it in its reminded list.
        assertTrue(await(() -> !StubServerRecords.reminded(server).isEmpty()));
    }

    @Test
    public void afterALoginTheRemindIsPolledOncePerInterval() throws Exception {
        List<String> polls = new CopyOnWriteArrayList<>();
        // Collects each stub server log line for a /getRemind request so polls can be counted; the
        // list is thread-safe because logging may happen off the test thread.
        Handler log = new StreamHandler() {
            @Override
            public void publish(LogRecord r) {
                if (r.getMessage().contains("/getRemind ")) polls.add(r.getMessage());
            }
        };
        Logger.getLogger("stubserver").addHandler(log);
        try {
            Guide2Activity home = host();
            Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "http://127.0.0.1/x")).setup();
            RTAd.init(home);
            RTUser.INSTANCE.onLoginSuccess(home, serverLogin(), true, false, "test");
            // The polls caused by the start itself are waited for before any interval is timed.
            await(() -> polls.size() >= 2);
            settle();
            // The first interval lets the start's settings replies (each restarts polling) arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
            settle();
            int before = polls.size();
            // One more 180-second stretch of main-looper time must cause exactly one more poll,
            // not several.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
            await(() -> polls.size() > before);
            settle();
            assertEquals(before + 1, polls.size());
        } finally {
            // Removed in finally so the handler never outlives this test on the shared logger.
            Logger.getLogger("stubserver").removeHandler(log);
        }
    }

    @Test
    public void remindIsNotAskedForWhereTheTopPageForbidsIt() throws Exception {
        // Called for its effect on the server; its return value is not needed here.
        serverLogin(); // a member not reminded yet, whatever ran before
        int reminded = StubServerRecords.reminded(server).size();
        RTAd.init(host());
        assertTrue(await(() -> !SPUtils.getInstance().getString("SP_AD_CHANNEL").isEmpty()));
        settle();
        // With only Guide2Activity on top, the reminded count is unchanged and no dialog is
        // showing.
        assertEquals(reminded, StubServerRecords.reminded(server).size());
        assertEquals(null, showingDialog());
    }
}
