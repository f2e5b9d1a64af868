// Stand-in for Sobot's link callback: the chat screen asks it first when a link in a message is
// tapped; true means the app handled it, false lets the chat screen open it.
package com.sobot.chat.listener;

public interface NewHyperlinkListener {
    boolean onUrlClick(String url);

    boolean onEmailClick(String email);

    boolean onPhoneClick(String phone);
}
