// Stand-in for Sobot's toast helper, which the app also uses for its own messages: real toasts.
package com.sobot.chat.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
