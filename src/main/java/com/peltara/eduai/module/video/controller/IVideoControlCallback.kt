package com.peltara.eduai.module.video.controller

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.peltara.eduai.module.video.MyPlayerControlView
import com.peltara.eduai.utils.image.ImageLoader

/**
 * What the host of a MyPlayerControlView is told of; every call has a default.
 */
interface IVideoControlCallback {
    fun onVisibilityChange(controlView: PlayerControlView, visibility: Int) {}
    fun onClickLandscapeOpenFullScreen() {}
    fun onClickLandscapeCloseFullScreen() {}
    fun onLandscape() {}
    fun onPortrait() {}
    fun onClickOutputScreen(controller: VideoScreenController) {}

    /** Shows the cover image until the video draws its first frame. */
    fun displayCover(controlView: MyPlayerControlView, imageView: ImageView, cover: String) {
        ImageLoader.with(controlView).load(cover).cancelCrop().replace(0).into(imageView)
    }

    fun hideCover(controlView: MyPlayerControlView, imageView: ImageView) {
        ImageLoader.with(controlView).clear(imageView)
    }

    fun onPlayStateChanged(player: Player?, isPlaying: Boolean) {}
    fun onClickPlayList() {}
    fun onClickShare() {}

    /** The back arrow leaves the screen. */
    fun onClickBack(context: Context) {
        (context as? Activity)?.onBackPressed()
    }

    /** The full-screen button turns the control view to its landscape layout. */
    fun onClickFullScreen(context: Context, controlView: MyPlayerControlView) {
        controlView.toLandscape()
    }
}
