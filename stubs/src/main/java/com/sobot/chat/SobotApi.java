// Stand-in for Sobot customer-service chat (com.sobot.chat.SobotApi). No Sobot service is reached:
// startSobotChat opens a plain chat screen (ChatActivity) that shows who is talking, keeps what the
// user writes (messages(), and the log under "Sobot") and sends links through the app's
// NewHyperlinkListener (ZCSobotApi).
package com.sobot.chat;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import java.util.ArrayList;
import java.util.List;

public class SobotApi {
    static final String TAG = "Sobot";
    private static volatile String appKey;
    private static volatile String partnerId;
    private static volatile SobotChatTitleDisplayMode titleMode = SobotChatTitleDisplayMode.Default;
    private static volatile String titleText = "";
    private static final List<String> MESSAGES = new ArrayList<>();

    public static void initSobotSDK(Context context, String key, String partner) {
        appKey = key;
        partnerId = partner;
        Log.i(TAG, "init appKey=" + key + " partnerId=" + partner);
    }

    public static void startSobotChat(Context context, Information info) {
        if (context == null || info == null) return;
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatActivity.EXTRA_INFO, info);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setChatTitleDisplayMode(Context context, SobotChatTitleDisplayMode mode, String content, boolean showAvatar) {
        titleMode = mode == null ? SobotChatTitleDisplayMode.Default : mode;
        titleText = content == null ? "" : content;
    }

    /** What users wrote in the chat screen, oldest first. */
    public static List<String> messages() {
        synchronized (MESSAGES) {
            return new ArrayList<>(MESSAGES);
        }
    }

    static void record(String message) {
        synchronized (MESSAGES) {
            MESSAGES.add(message);
        }
        Log.i(TAG, "user: " + message);
    }

    static String title(Information info) {
        switch (titleMode) {
            case ShowFixedText:
                return titleText;
            case ShowCompanyName:
                return info.getApp_key() != null ? info.getApp_key() : String.valueOf(appKey);
            default:
                return "客服";
        }
    }

    static String partnerId() {
        return partnerId;
    }
}
