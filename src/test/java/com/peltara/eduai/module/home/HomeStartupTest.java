/*
 * Checks start-up on the home screen: the consent popup, work deferred until the main queue is
 * idle, and HomePopupManager showing popups one at a time. consent builds Guide2Activity, runs
 * HomeLifecycle.onCreate on it and returns the showing consent dialog, keeping the activity in
 * home. Popup logs each show as its name and each hide as -name in a shared list, and passes
 * control back to the manager when hidden.
 */
package com.peltara.eduai.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.example.platformcore.utils.sharedPreference.SPUtils;
import com.peltara.eduai.R;
import com.peltara.eduai.executor.RTVersion;
import com.peltara.eduai.global.Client;
import com.peltara.eduai.module.login.Guide2Activity;
import com.peltara.eduai.splash.StartupRig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServerRecords;

/** The consent popup, deferred home init and the popup queue by priority. */
public class HomeStartupTest extends StartupRig {

    /**
     * Set by consent, so it holds an activity only after consent has run.
     */
    private Guide2Activity home;

    private Dialog consent() {
        home = Robolectric.buildActivity(Guide2Activity.class).setup().get();
        HomeLifecycle.INSTANCE.onCreate(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void acceptingConsentStoresItAndClosesThePopup() {
        Dialog dialog = consent();
        dialog.findViewById(R.id.btnOK).performClick();
        assertTrue(SPUtils.getInstance().getBoolean(SPUtils.userProtocol, false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refusingConsentLeavesTheApp() {
        Dialog dialog = consent();
        Guide2Activity home = (Guide2Activity) dialog.getOwnerActivity();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(SPUtils.getInstance().getBoolean(SPUtils.userProtocol, false));
        // The dialog may have no owner activity, so either null or a finishing activity counts as
        // leaving.
        assertTrue(home == null || home.isFinishing());
    }

    @Test
    public void theUpdateDialogWaitsBehindTheConsentPopup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the installed version code to 0 makes the server's version newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(0);
        Client.sCurrVersionIsNewest = true;
        Dialog consent = consent();
        RTVersion.INSTANCE.update(home);
        // The flag turning false is the sign that the version check has run and found a newer
        // version.
        assertTrue(await(() -> !Client.sCurrVersionIsNewest));
        // The consent dialog is still the latest one, so the update dialog is held back behind it.
        assertSame(consent, ShadowDialog.getLatestDialog());
        consent.findViewById(R.id.btnOK).performClick();
        // After consent is accepted, the looper is drained so the waiting update dialog gets
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertTrue(shadowOf(update).getMessage().toString().startsWith("发现新版本 1.0.0"));
    }

    @Test
    public void deferredInitLogsThePushOpenWhenIdle() throws Exception {
        // Consent is stored beforehand, so onCreate goes on to the deferred init.
        SPUtils.getInstance().put(SPUtils.userProtocol, true);
        HomeLifecycle.INSTANCE.onCreate(Robolectric.buildActivity(Guide2Activity.class).setup().get());
        // The idle work runs when the main queue next empties, so something must run first.
        new Handler(Looper.getMainLooper()).post(() -> { });
        assertTrue(await(() -> !StubServerRecords.pushLogs(server).isEmpty()));
    }

    /** A popup that records when it is shown or hidden. */
    private static class Popup implements HomePopupManager.Popup {
        final String name;
        final int priority;
        final boolean force;
        final List<String> log;

        Popup(String name, int priority, boolean force, List<String> log) {
            this.name = name;
            this.priority = priority;
            this.force = force;
            this.log = log;
        }

        @Override
        public boolean showPopup() {
            log.add(name);
            return true;
        }

        @Override
        public boolean hidePopup() {
            log.add("-" + name);
            return true;
        }

        @Override
        public void onHidePopup() {
            // Calls next on the manager with this popup, so a waiting popup can be shown.
            HomePopupManager.INSTANCE.next(this);
        }

        @Override
        public int priority() {
            return priority;
        }

        @Override
        public boolean force() {
            return force;
        }
    }

    @Test
    public void popupsShowOneAtATimeByPriorityAndForcedOnesJumpTheQueue() {
        List<String> log = new ArrayList<>();
        Popup remind = new Popup("remind", 8, false, log);
        // Nothing is showing yet, so remind appears at once despite its priority of 8.
        HomePopupManager.INSTANCE.add(remind);
        Popup update = new Popup("update", 6, false, log);
        Popup channel = new Popup("channel", 4, false, log);
        Popup protocol = new Popup("protocol", 2, false, log);
        HomePopupManager.INSTANCE.add(update);
        HomePopupManager.INSTANCE.add(channel);
        HomePopupManager.INSTANCE.add(protocol);
        // When remind ends, the lowest waiting number goes first: protocol at 2 before channel at
        // 4 and update at 6.
        remind.onHidePopup();
        protocol.onHidePopup();
        // The forced popup hides the showing channel popup, logged as -channel, and is shown
        // straight away.
        HomePopupManager.INSTANCE.add(new Popup("forced", 20, true, log));
        // Ending update, which was never shown, adds nothing to the log.
        update.onHidePopup();
        assertEquals(Arrays.asList("remind", "protocol", "channel", "-channel", "forced"), log);
    }
}
