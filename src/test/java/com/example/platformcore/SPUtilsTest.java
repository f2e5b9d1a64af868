/*
 * Checks SPUtils against Robolectric's shared preferences, which start empty in each test: unset
 * keys must give the passed or type default, written values must be read back, and each first-time
 * gate must answer true and then false.
 */
package com.example.platformcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.platformcore.app.BaseApp;
import com.example.platformcore.utils.sharedPreference.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings the jobs read before anything was stored, and the once-a-day / once-per-period gates. */
@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Before
    public void setUp() {
        // Runs before each test so BaseApp holds Robolectric's application before SPUtils is
        // touched.
        BaseApp.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void unsetKeysGiveTheDefaults() {
        SPUtils sp = SPUtils.getInstance();
        assertFalse(sp.getBoolean(SPUtils.userProtocol));
        assertTrue(sp.getBoolean(SPUtils.MINIPROGRAM_TEST_MODE, true));
        assertEquals("", sp.getString("SP_AD_NEW"));
        assertEquals("0", sp.getString("WX_PAY_RESULT", "0"));

        sp.put(SPUtils.userProtocol, true);
        sp.put("WX_PAY_RESULT", "1");
        assertTrue(SPUtils.instance.getBoolean(SPUtils.userProtocol, false));
        assertEquals("1", sp.getString("WX_PAY_RESULT", "0"));
    }

    @Test
    public void firstTimeGatesAnswerTrueOnce() {
        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.isFirstTimeToday("SP_AD_LAST_TIME"));
        assertFalse(sp.isFirstTimeToday("SP_AD_LAST_TIME"));
        // Each key has its own gate, so a different key still answers true on the same day.
        assertTrue(sp.isFirstTimeToday("SP_CHANNEL_POPUP_TIME"));

        assertTrue(sp.isFirstTime(SPUtils.ShanYanPermission, 12f));
        assertFalse(sp.isFirstTime(SPUtils.ShanYanPermission, 12f));
        // With a period of 0 the same key passes again at once, so the period argument decides
        // when the gate reopens.
        assertTrue(sp.isFirstTime(SPUtils.ShanYanPermission, 0f));
    }
}
