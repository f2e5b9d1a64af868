/*
 * Starts SplashActivity and Guide2Activity under Robolectric on the shared StartupRig setup, then
 * checks which activity each path opens and with which extras, reading it through nextStarted. The
 * splash helper builds the splash with an optional data URI: null is a normal launch and a set URI
 * is a deep link. Routing depends on the login stored in RTStorage, which member(...) fills with a
 * token, a user and a chosen baby nickname.
 */
package com.peltara.eduai.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.example.platformcore.utils.storage.RTStorage;
import com.peltara.eduai.executor.PageLauncher;
import com.peltara.eduai.executor.RTLifecycle;
import com.peltara.eduai.global.ReadToolApp;
import com.peltara.eduai.home.phone.HomeActivity;
import com.peltara.eduai.module.login.Guide2Activity;
import com.peltara.eduai.module.mall.WebActivity;
import com.peltara.eduai.user.activity.EditBabyInfoPortraitActivity;
import com.taobao.weex.WXSDKEngine;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Bootstrap, launcher routing, the guide and the external deep link. */
public class SplashStartTest extends StartupRig {

    /**
     * setup() runs create, start and resume, so routing started in those callbacks is already
     * under way when the helper returns.
     */
    private static SplashActivity splash(Uri uri) {
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).setData(uri)).setup().get();
    }

    @Test
    public void bootstrapSetsUpTheAppInTheMainProcess() {
        ReadToolApp app = (ReadToolApp) RuntimeEnvironment.getApplication();
        assertSame(app, ReadToolApp.instance);
        assertSame(app, ReadToolApp.sContext);
        assertSame(app, WXSDKEngine.getApplication());
        // Counting alive activities around one setup checks that RTLifecycle tracks each created
        // activity.
        int alive = RTLifecycle.INSTANCE.getAliveActivityCount();
        Robolectric.buildActivity(Guide2Activity.class).setup();
        assertEquals(alive + 1, RTLifecycle.INSTANCE.getAliveActivityCount());
    }

    @Test
    public void guestGoesHomeOnceTheAdIsFetched() throws Exception {
        SplashActivity splash = splash(null);
        Intent next = nextStarted();
        // A guest lands on home with the splash-screen flag set and tab index 0, and the splash
        // finishes.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_need_show_splash_screen", false));
        assertEquals(0, next.getIntExtra("launch_main_with_index", -1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedLoginWithoutBabyInfoOpensBabyInfoPage() throws Exception {
        // A stored login with an empty baby nickname must route to the baby info page instead of
        // home.
        RTStorage.INSTANCE.put("LoginResult", member(""));
        splash(null);
        assertEquals(EditBabyInfoPortraitActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deepLinkWhileInForegroundIsRoutedAndSplashCloses() throws Exception {
        // A running Guide2Activity puts the app in the foreground before the deep link arrives.
        Robolectric.buildActivity(Guide2Activity.class).setup();
        SplashActivity splash = splash(Uri.parse("eduai://h5?url=http%3A%2F%2F127.0.0.1%2Fpage"));
        Intent next = nextStarted();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The url query parameter reaches WebActivity percent-decoded.
        assertEquals("http://127.0.0.1/page", next.getStringExtra("url"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guideMarksShownAndBackEntersHomeAsGuest() throws Exception {
        Guide2Activity guide = Robolectric.buildActivity(Guide2Activity.class).setup().get();
        // Opening the guide stores 1 under SP_SHOW_GUIDE_PAGE in the platformcore_sp preferences.
        assertEquals(1, guide.getSharedPreferences("platformcore_sp", 0).getInt("SP_SHOW_GUIDE_PAGE", 0));
        guide.onBackPressed();
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The default of true means this passes only if the extra is set to false explicitly.
        assertFalse(next.getBooleanExtra("is_need_show_splash_screen", true));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void externalDeepLinkIsOpenedAsView() throws Exception {
        Guide2Activity guide = Robolectric.buildActivity(Guide2Activity.class).setup().get();
        // An eduai link is opened as an ACTION_VIEW intent with the link as its data.
        PageLauncher.INSTANCE.toDeepLink(guide, "eduai://my/coupon");
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("eduai://my/coupon", String.valueOf(next.getData()));
    }
}
