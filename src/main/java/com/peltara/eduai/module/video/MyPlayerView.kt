package com.peltara.eduai.module.video

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerView
import com.peltara.eduai.module.video.controller.IVideo

/**
 * The app's player view: a PlayerView whose controller is a MyPlayerControlView, to which it
 * hands the video and the seek limit.
 */
class MyPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : PlayerView(context, attrs, defStyleAttr) {

    private val controlView: MyPlayerControlView?
        get() = MyPlayerControlView.get(this)

    fun setVideo(video: IVideo) {
        controlView?.setVideo(video)
    }

    /** Seeking forward is allowed up to position (of duration). */
    fun setMaxLimitArea(position: Long, duration: Long) {
        controlView?.setMaxLimitArea(position, duration)
    }

    fun getMaxLimitArea(): Long = controlView?.getMaxLimitArea() ?: 0
}
