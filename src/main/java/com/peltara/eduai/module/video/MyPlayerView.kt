package com.peltara.eduai.module.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.peltara.eduai.R
import com.peltara.eduai.module.video.controller.IVideo

/**
 * The app's player view: a PlayerView whose controller is a MyPlayerControlView, to which it
 * hands the player, the video and the seek limit. A layout that names no controller of that kind
 * gets one with the app's controls (my_player_control) and a cover image.
 */
class MyPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : PlayerView(context, attrs, defStyleAttr) {

    /** The controller this view made itself, when the layout had none. */
    private var ownControl: MyPlayerControlView? = null

    init {
        val declared = findViewById<View?>(R.id.exo_controller)
        if (declared !is MyPlayerControlView) {
            // The library's plain controller steps aside for the app's one.
            useController = false
            (declared?.parent as? ViewGroup)?.removeView(declared)
            addView(ImageView(context).apply {
                id = R.id.ivy_exo_cover
                scaleType = ImageView.ScaleType.CENTER_CROP
                visibility = View.GONE
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            ownControl = MyPlayerControlView(context).also {
                it.id = R.id.exo_controller
                it.setLayoutIds(R.layout.my_player_control, 0, true)
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        }
    }

    private val controlView: MyPlayerControlView?
        get() = MyPlayerControlView.get(this)

    override fun setPlayer(player: Player?) {
        super.setPlayer(player)
        ownControl?.player = player
    }

    fun setVideo(video: IVideo) {
        controlView?.setVideo(video)
    }

    /** Seeking forward is allowed up to position (of duration). */
    fun setMaxLimitArea(position: Long, duration: Long) {
        controlView?.setMaxLimitArea(position, duration)
    }

    fun getMaxLimitArea(): Long = controlView?.getMaxLimitArea() ?: 0
}
