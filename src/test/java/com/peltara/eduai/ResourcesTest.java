/*
 * Checks under Robolectric that R.bool.app_is_pad reads false with default qualifiers and true
 * when the large qualifier is set, reading it each time from the application's resources.
 */
package com.peltara.eduai;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The phone and pad forms of the app hang on R.bool.app_is_pad, set by the large qualifier. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void phoneIsNotPad() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(context.getResources().getBoolean(R.bool.app_is_pad));
    }

    /**
     * The qualifier holds only for this method, so phoneIsNotPad keeps the default configuration.
     */
    @Test
    @Config(qualifiers = "large")
    public void largeScreenIsPad() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context.getResources().getBoolean(R.bool.app_is_pad));
    }
}
