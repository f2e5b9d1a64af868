package com.peltara.eduai.module.video.controller

/**
 * A video as the player and the screen-cast UI see it.
 */
interface IVideo {
    val url: String
    val title: String
    val cover: String
    /** In milliseconds; 0 or less when unknown. */
    val duration: Long
    val width: Int
    val height: Int

    fun shouldShowOutputScreen(): Boolean
    fun shouldShowFullScreen(): Boolean
    fun shouldShowShare(): Boolean

    /** Moves on to the next video of a list; a single video has none. */
    fun playNext() {}
}
