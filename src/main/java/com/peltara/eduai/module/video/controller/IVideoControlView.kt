package com.peltara.eduai.module.video.controller

import com.google.android.exoplayer2.ui.PlayerControlView

/**
 * A control view that switches between a portrait and a landscape layout.
 */
interface IVideoControlView {
    fun toLandscape()
    fun toPortrait()
    fun setControlVisibilityListener(listener: PlayerControlView.VisibilityListener?)
}
