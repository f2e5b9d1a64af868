package org.cocos2dx.ivy

/** The game that GameActivity boots: named by the KEY_GAME_TYPE extra of its current intent. */
object Game {

    val gameName: String
        get() = GameActivity.getStringExtra("KEY_GAME_TYPE")

    /** Called when the game activity is destroyed: the game's session with the app ends. */
    fun release() {
        IvyGame.log("Game release")
    }
}
