package com.peltara.eduai.module.common;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * The pad form of {@link DatePickerActivity}: the same picker and extras, locked to landscape.
 */
public class DatePickerLandscapeActivity extends DatePickerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }
}
