// Stand-in for Sobot's extra settings (com.sobot.chat.ZCSobotApi): keeps the link listener the
// chat screen asks when a link is tapped.
package com.sobot.chat;

import com.sobot.chat.listener.NewHyperlinkListener;

public class ZCSobotApi {
    private static volatile NewHyperlinkListener hyperlinkListener;

    public static void setNewHyperlinkListener(NewHyperlinkListener listener) {
        hyperlinkListener = listener;
    }

    public static NewHyperlinkListener getNewHyperlinkListener() {
        return hyperlinkListener;
    }
}
