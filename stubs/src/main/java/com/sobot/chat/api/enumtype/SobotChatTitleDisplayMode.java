// Stand-in for Sobot's choice of what the chat screen's title shows (see com.sobot.chat.SobotApi).
package com.sobot.chat.api.enumtype;

public enum SobotChatTitleDisplayMode {
    /** The service's own name. */
    Default,
    /** The text given with the mode. */
    ShowFixedText,
    /** The company (the app key's owner). */
    ShowCompanyName
}
