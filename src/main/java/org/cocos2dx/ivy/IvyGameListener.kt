package org.cocos2dx.ivy

/** The native side's listener of a game's events (set by IvyGame.launch). */
interface IvyGameListener {

    /** An event the game asks the app about; the answer goes back to the game. */
    fun onEvent(type: String, value: String?): String?

    /** An event the game only reports. */
    fun onLogEvent(type: String, value: String?)
}
