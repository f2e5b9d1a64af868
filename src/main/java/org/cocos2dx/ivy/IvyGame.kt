package org.cocos2dx.ivy

import android.app.Activity
import com.peltara.eduai.executor.RTRouter
import java.io.Serializable

/**
 * 原生业务侧启动游戏，并通过类型区分。
 *
 * 游戏内部的事件通过 {@link IvyGameListener} 回调到原生业务侧。
 */
object IvyGame {

    private var gameListener: IvyGameListener? = null

    /**
     * Launch a game session by the specified type.
     *
     * @param a the current activity
     * @param type the string value to identify different games
     */
    fun launch(a: Activity?, type: String, callback: IvyGameListener?, vararg params: Pair<String, Serializable>) {
        // The type pair comes last, so it overrides any caller param keyed "KEY_GAME_TYPE".
        val map = hashMapOf(*params, "KEY_GAME_TYPE" to type)
        // Only one listener is held; each launch replaces the previous one.
        gameListener = callback
        RTRouter.launchUri(a, "eduai://ivy/game", *map.toList().toTypedArray())
    }

    const val ACTION_FINISH = "com.peltara.eduai.ACTION_FINISH"

    fun log(msg: String?) {
        println("Kit_Game  $msg")
    }

    const val ON_DESTROY = "onDestroy"

    fun event(type: String, value: String?): String {
        return gameListener?.onEvent(type, value) ?: ""
    }

    fun logEvent(type: String, value: String? = null) {
        gameListener?.onLogEvent(type, value)
    }

    fun onDestroy() {
        // Sent before clearing, so the listener still receives ON_DESTROY; later events return "".
        event(ON_DESTROY, null)
        gameListener = null
    }
}
