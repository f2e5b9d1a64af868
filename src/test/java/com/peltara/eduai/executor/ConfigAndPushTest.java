/*
 * Runs on StartupRig and relies on its server, await and nextStarted helpers. The first test
 * fetches the app config through RTCommon's callback, reads it back through the synchronous
 * overload, and fetches one setting on its own. The other two feed in a push payload and check
 * which screen it starts, depending on whether the app's task is listed.
 */
package com.peltara.eduai.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.peltara.eduai.entity.common.ConfigBean;
import com.peltara.eduai.home.pad.MyCourseActivity;
import com.peltara.eduai.module.login.Guide2Activity;
import com.peltara.eduai.module.upush.MipushActivity;
import com.peltara.eduai.splash.SplashActivity;
import com.peltara.eduai.splash.StartupRig;
import com.umeng.message.PushAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import java.util.List;

import kotlin.Unit;

/** Remote config (settings, then from the cache; a single setting), push payload jump (a tapped push). */
public class ConfigAndPushTest extends StartupRig {

    @Test
    public void settingsComeFromTheServerThenFromTheCache() throws Exception {
        // A one-slot array lets the lambda hand the result out, since Java lambdas capture only
        // effectively final locals.
        ConfigBean[] got = {null};
        // Kotlin function types seen from Java must return Unit.INSTANCE.
        RTCommon.INSTANCE.getAppConfig(bean -> {
            got[0] = bean;
            return Unit.INSTANCE;
        });
        assertTrue(await(() -> got[0] != null));
        assertEquals(180, got[0].getDialogInterval());
        assertTrue(got[0].getUserProtocolUrl().endsWith("/media/user_protocol.html"));
        assertTrue(got[0].getMyIncomeUrl().endsWith("/media/distribute_center.html"));
        assertEquals("gh_000000000000", got[0].getRegister().getOrigin_id());

        // The synchronous overload with the same key list is expected to return what the callback
        // call stored, so its income URL matches.
        ConfigBean cached = RTCommon.INSTANCE.getAppConfig("APP",
                "eduai_alert,eduai_other_urls,eduai_bottom_icon,distribute_center,launch_mini_program,eduai_mianzeshengming");
        assertNotNull(cached);
        assertEquals(got[0].getMyIncomeUrl(), cached.getMyIncomeUrl());

        JSONObject[] single = {null};
        RTCommon.INSTANCE.getAloneConfig("APP", "eduai_mianzeshengming", json -> {
            single[0] = json;
            return Unit.INSTANCE;
        });
        assertTrue(await(() -> single[0] != null));
        assertEquals(1, single[0].optInt("is_open"));
    }

    @Test
    public void aTappedPushOpensItsLinkWhileTheAppRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's task is listed (Robolectric lists none by itself).
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        // A task whose base activity is SplashActivity is what makes the app count as running
        // here.
        task.baseActivity = new ComponentName(app, SplashActivity.class);
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        // Installing the task on the shadow ActivityManager makes getAppTasks return it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(List.of(appTask));
        PushAgent.getInstance(app).click(MipushActivity.class.getName(),
                "{\"app_url\":\"eduai://course/myCourse\",\"data\":{\"node_type\":\"course\",\"node_value\":3}}");
        // MipushActivity is built from the intent the push click started; it starts
        // MyCourseActivity for the course link and then finishes.
        MipushActivity screen = Robolectric.buildActivity(MipushActivity.class, nextStarted()).setup().get();
        assertEquals(MyCourseActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pushPayloadStartsTheAppWhenItIsNotRunning() throws Exception {
        Guide2Activity context = Robolectric.buildActivity(Guide2Activity.class).setup().get();
        // No task is listed in this test, so the payload is expected to start SplashActivity
        // rather than the link's target.
        assertTrue(PageLauncher.isNewJumpAndLaunch(
                "{\"app_url\":\"eduai://course/myCourse\",\"data\":{\"node_type\":\"course\",\"node_value\":3}}", context));
        Intent next = nextStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
