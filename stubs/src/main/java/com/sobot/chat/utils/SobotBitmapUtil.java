// Stand-in for Sobot's picture helper: keeps the image loader the app supplies for the chat screen.
package com.sobot.chat.utils;

import com.sobot.chat.imageloader.SobotImageLoader;

public class SobotBitmapUtil {
    private static volatile SobotImageLoader loader;

    public static void setImageLoader(SobotImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static SobotImageLoader getImageLoader() {
        return loader;
    }
}
