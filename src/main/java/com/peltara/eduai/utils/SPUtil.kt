package com.peltara.eduai.utils

import com.example.platformcore.utils.sharedPreference.SPUtils

/**
 * The app's own preference keys, kept in platformcore's SPUtils store.
 */
object SPUtil {
    /** Subtitles (cues) on in English videos. */
    const val ENG_VIDEO_CUE = "eng_video_cue"
    /** Translation shown with the subtitles. */
    const val ENG_VIDEO_TRANSLATE = "eng_video_translate"
    /** Server environment picked in a test build ("release" or a test host key). */
    const val HOST_CONFIG_ENV_CHOOSING = "host_config_env_choosing"
    /** Debug override of a Cocos game bundle, suffixed with "_" + game type. */
    const val APP_DEBUG_COCOS_GAME = "app_debug_cocos_game"
    /** Installed Cocos game bundle, suffixed with "_" + game type. */
    const val APP_COCOS_GAME = "app_cocos_game"

    fun getBoolean(key: String, def: Boolean): Boolean = SPUtils.getInstance().getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = SPUtils.getInstance().put(key, value)

    fun getString(key: String, def: String): String = SPUtils.getInstance().getString(key, def)
}
