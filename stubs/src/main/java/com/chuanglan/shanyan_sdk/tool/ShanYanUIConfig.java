// Stand-in for ShanYan's one-key login page design (com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig).
// It holds what the app's Builder calls set; AuthActivity lays the page out from it. Sizes and
// offsets are in dp, offsets counted from the bottom of the navigation bar (the privacy line from
// the bottom of the page).
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShanYanUIConfig {
    /** A view the app adds to the page; finish closes the page when it is clicked. */
    public static final class CustomView {
        public final View view;
        public final boolean finish;
        public final boolean type;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            this.view = view;
            this.finish = finish;
            this.type = type;
            this.listener = listener;
        }
    }

    public int navColor = Color.WHITE;
    public String navText = "";
    public int navTextColor = Color.BLACK;
    public boolean navHidden;
    public Drawable navReturnImg;
    public boolean navReturnImgHidden;
    public Drawable logoImg;
    public int logoWidth = 70;
    public int logoHeight = 70;
    public int logoOffsetY = 20;
    public boolean logoHidden;
    public int numberColor = Color.BLACK;
    public int numFieldOffsetY = 150;
    public int numberSize = 18;
    public String logBtnText = "";
    public int logBtnTextColor = Color.WHITE;
    public Drawable logBtnImg;
    public int logBtnOffsetY = 220;
    public int logBtnWidth = -1;
    public String privacyName = "";
    public String privacyUrl = "";
    public int privacyBaseColor = Color.GRAY;
    public int privacyLinkColor = Color.BLUE;
    public String[] privacyText = {"", "", "", "", ""};
    public int privacyOffsetBottomY = 20;
    public boolean checkBoxHidden;
    public boolean sloganHidden;
    public List<CustomView> customViews = Collections.emptyList();

    public static class Builder {
        private final ShanYanUIConfig c = new ShanYanUIConfig();
        private final List<CustomView> views = new ArrayList<>();

        public Builder setNavColor(int color) { c.navColor = color; return this; }
        public Builder setNavText(String text) { c.navText = text; return this; }
        public Builder setNavTextColor(int color) { c.navTextColor = color; return this; }
        public Builder setAuthNavHidden(boolean hidden) { c.navHidden = hidden; return this; }
        public Builder setNavReturnImgPath(Drawable d) { c.navReturnImg = d; return this; }
        public Builder setNavReturnImgHidden(boolean hidden) { c.navReturnImgHidden = hidden; return this; }
        public Builder setLogoImgPath(Drawable d) { c.logoImg = d; return this; }
        public Builder setLogoHeight(int dp) { c.logoHeight = dp; return this; }
        public Builder setLogoWidth(int dp) { c.logoWidth = dp; return this; }
        public Builder setLogoOffsetY(int dp) { c.logoOffsetY = dp; return this; }
        public Builder setLogoHidden(boolean hidden) { c.logoHidden = hidden; return this; }
        public Builder setNumberColor(int color) { c.numberColor = color; return this; }
        public Builder setNumFieldOffsetY(int dp) { c.numFieldOffsetY = dp; return this; }
        public Builder setNumberSize(int sp) { c.numberSize = sp; return this; }
        public Builder setLogBtnText(String text) { c.logBtnText = text; return this; }
        public Builder setLogBtnTextColor(int color) { c.logBtnTextColor = color; return this; }
        public Builder setLogBtnImgPath(Drawable d) { c.logBtnImg = d; return this; }
        public Builder setLogBtnOffsetY(int dp) { c.logBtnOffsetY = dp; return this; }
        public Builder setLogBtnWidth(int dp) { c.logBtnWidth = dp; return this; }
        public Builder setAppPrivacyOne(String name, String url) { c.privacyName = name; c.privacyUrl = url; return this; }
        public Builder setAppPrivacyColor(int base, int link) { c.privacyBaseColor = base; c.privacyLinkColor = link; return this; }

        /** The words around the privacy names: before, between, and the three after. */
        public Builder setPrivacyText(String before, String between, String after1, String after2, String after3) {
            c.privacyText = new String[]{before, between, after1, after2, after3};
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int dp) { c.privacyOffsetBottomY = dp; return this; }
        public Builder setCheckBoxHidden(boolean hidden) { c.checkBoxHidden = hidden; return this; }
        public Builder setSloganHidden(boolean hidden) { c.sloganHidden = hidden; return this; }

        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            views.add(new CustomView(view, finish, type, listener));
            return this;
        }

        public ShanYanUIConfig build() {
            c.customViews = Collections.unmodifiableList(new ArrayList<>(views));
            return c;
        }
    }
}
