// Stand-in for ShanYan's one-key login page: lays out the page the app designed in its
// ShanYanUIConfig (navigation bar, logo, masked number, login button, privacy line and the app's
// own views, which stay clickable) and reports to OneKeyLoginManager. Declare it in the manifest.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class AuthActivity extends Activity {
    private static final int NAV_HEIGHT_DP = 48;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        ShanYanUIConfig c = manager.config();

        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.WHITE);
        int top = 0;

        if (!c.navHidden) {
            RelativeLayout nav = new RelativeLayout(this);
            nav.setBackgroundColor(c.navColor);
            root.addView(nav, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(NAV_HEIGHT_DP)));
            if (!c.navReturnImgHidden && c.navReturnImg != null) {
                ImageView back = new ImageView(this);
                back.setImageDrawable(c.navReturnImg);
                back.setPadding(dp(12), dp(12), dp(12), dp(12));
                back.setOnClickListener(v -> leave());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp(NAV_HEIGHT_DP), dp(NAV_HEIGHT_DP));
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                nav.addView(back, lp);
            }
            TextView title = new TextView(this);
            title.setText(c.navText);
            title.setTextColor(c.navTextColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            nav.addView(title, tlp);
            top = dp(NAV_HEIGHT_DP);
        }

        if (!c.logoHidden && c.logoImg != null) {
            ImageView logo = new ImageView(this);
            logo.setImageDrawable(c.logoImg);
            logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(logo, centred(dp(c.logoWidth), dp(c.logoHeight), top + dp(c.logoOffsetY)));
        }

        TextView number = new TextView(this);
        number.setText(manager.maskedPhone());
        number.setTextColor(c.numberColor);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.numberSize);
        root.addView(number, centred(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, top + dp(c.numFieldOffsetY)));

        Button login = new Button(this);
        login.setText(c.logBtnText);
        login.setTextColor(c.logBtnTextColor);
        login.setAllCaps(false);
        if (c.logBtnImg != null) login.setBackground(c.logBtnImg);
        int screen = getResources().getDisplayMetrics().widthPixels;
        int width = c.logBtnWidth > 0 ? Math.min(dp(c.logBtnWidth), screen - dp(30)) : screen - dp(30);
        root.addView(login, centred(width, dp(45), top + dp(c.logBtnOffsetY)));
        login.setOnClickListener(v -> manager.onLoginClicked(this));

        TextView privacy = new TextView(this);
        privacy.setText(privacyText(c));
        privacy.setTextColor(c.privacyBaseColor);
        privacy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        privacy.setGravity(Gravity.CENTER);
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
        RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        plp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        plp.bottomMargin = dp(c.privacyOffsetBottomY);
        root.addView(privacy, plp);

        for (ShanYanUIConfig.CustomView cv : c.customViews) {
            View v = cv.view;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp == null) lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            root.addView(v, lp);
            if (cv.listener != null || cv.finish) {
                v.setOnClickListener(view -> {
                    if (cv.listener != null) cv.listener.onClick(this, view);
                    if (cv.finish) finish();
                });
            }
        }

        setContentView(root);
        manager.onAuthShown(this);
    }

    @Override
    public void onBackPressed() {
        leave();
    }

    @Override
    protected void onDestroy() {
        OneKeyLoginManager.getInstance().onAuthGone(this);
        super.onDestroy();
    }

    private void leave() {
        OneKeyLoginManager.getInstance().onUserExit(this);
        finish();
    }

    private CharSequence privacyText(ShanYanUIConfig c) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(c.privacyText[0]);
        if (c.privacyName != null && !c.privacyName.isEmpty()) {
            int start = sb.length();
            sb.append("《").append(c.privacyName).append("》");
            String url = c.privacyUrl;
            sb.setSpan(new ForegroundColorSpan(c.privacyLinkColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (url == null || url.isEmpty()) return;
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (RuntimeException ignored) {
                        // no browser
                    }
                }
            }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (int i = 2; i < c.privacyText.length; i++) {
            if (c.privacyText[i] != null) sb.append(c.privacyText[i]);
        }
        return sb;
    }

    private RelativeLayout.LayoutParams centred(int w, int h, int topMargin) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.topMargin = topMargin;
        return lp;
    }

    private int dp(int v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics()));
    }
}
