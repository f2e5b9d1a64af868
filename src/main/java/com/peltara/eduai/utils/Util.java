package com.peltara.eduai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.peltara.eduai.R;
import com.peltara.eduai.base.BasicActivity;
import com.peltara.eduai.global.Constants;
import com.peltara.eduai.login.activity.ChooseAreaCodeActivity;

/**
 * Small UI helpers.
 */
public class Util {

    private static long sLastClickTime = -BasicActivity.FAST_CLICK_INTERVAL;

    private Util() {
    }

    /** Whether the WeChat app is installed. */
    public static boolean checkWXAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(Constants.PACKAGE_NAME_WEIXIN, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when called again within BasicActivity.FAST_CLICK_INTERVAL of the last call that returned false. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        if (now - sLastClickTime < BasicActivity.FAST_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    /** Focuses the field and opens the soft keyboard once it is laid out. */
    public static void setSoftKeyBoardUp(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(() -> showSoftInput(editText));
    }

    /** Opens the soft keyboard (SHOW_IMPLICIT) for a focused field. */
    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Opens the area code page; the chosen AreaCodeBean comes back under
     * Constants.REQUEST_CODE_CHOOSE_AREA_CODE.
     */
    public static void startAreaCodeActivityForResult(Activity activity) {
        ChooseAreaCodeActivity.launchForResult(activity, Constants.REQUEST_CODE_CHOOSE_AREA_CODE);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_exit);
    }
}
