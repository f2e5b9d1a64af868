// Stand-in for the image loader Sobot's chat screen draws pictures with; the app supplies its own
// subclass through SobotBitmapUtil.setImageLoader.
package com.sobot.chat.imageloader;

import android.content.Context;
import android.widget.ImageView;

public abstract class SobotImageLoader {
    /** Shows the picture at url in view, loadingRes while it loads and failureRes if it fails (0: none). */
    public abstract void displayImage(Context context, ImageView view, String url, int loadingRes, int failureRes);
}
