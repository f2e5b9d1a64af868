package com.peltara.eduai.entity.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.platformcore.utils.encrypt.MD5Utils;
import com.peltara.eduai.network.Http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A bottom tab from the eduai_bottom_icon setting: its title, text colours and the urls of its two
 * icons. download() stores the icons as files (named after their urls, so a later bean with the
 * same urls finds them) and keeps them decoded; exists() tells whether both files are there.
 */
public class BottomTabBean {
    private String title;
    private int color;
    private int selected_color;
    private String icon;
    private String icon_selected;

    private transient Bitmap bitmapSelected;
    private transient Bitmap bitmapUnselected;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getSelected_color() { return selected_color; }
    public void setSelected_color(int selected_color) { this.selected_color = selected_color; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getIcon_selected() { return icon_selected; }
    public void setIcon_selected(String icon_selected) { this.icon_selected = icon_selected; }

    public Bitmap getBitmapSelected() { return bitmapSelected; }
    public Bitmap getBitmapUnselected() { return bitmapUnselected; }

    public String getFilePathSelected() { return fileFor(icon_selected).getPath(); }
    public String getFilePathUnselected() { return fileFor(icon).getPath(); }

    public boolean exists() {
        return isSet(icon) && isSet(icon_selected) && fileFor(icon).isFile() && fileFor(icon_selected).isFile();
    }

    /**
     * Fetches whichever icon file is missing, then decodes both. Runs on the caller's thread;
     * an icon that cannot be fetched stays missing, so exists() stays false.
     */
    public void download() {
        bitmapUnselected = fetch(icon);
        bitmapSelected = fetch(icon_selected);
    }

    private static boolean isSet(String url) {
        return url != null && !url.isEmpty();
    }

    private static Bitmap fetch(String url) {
        if (!isSet(url)) return null;
        File file = fileFor(url);
        if (!file.isFile()) {
            File part = new File(file.getPath() + ".part");
            try {
                try (Response response = Http.client().newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) return null;
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                    }
                }
                if (!part.renameTo(file)) return null;
            } catch (Exception e) {
                part.delete();
                return null;
            }
        }
        return BitmapFactory.decodeFile(file.getPath());
    }

    // Android points java.io.tmpdir at the app's cache directory.
    private static File fileFor(String url) {
        File dir = new File(System.getProperty("java.io.tmpdir"), "bottom_tab");
        return new File(dir, "tab_" + MD5Utils.INSTANCE.md5(url == null ? "" : url));
    }
}
