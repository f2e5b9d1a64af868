/*
 * A custom ExoPlayer control view that switches between a portrait and a landscape child layout.
 * It binds its own widget set from whichever layout is current and keeps those widgets in step
 * with a MyPlayer through the inner ComponentListener. Play, pause and seek requests go through
 * MyControlDispatcher: while output to an external screen is active they go to a
 * VideoScreenController, otherwise to the local player. OutputScreenCallback saves the local
 * player and the PlayerView controller settings on entering screen output and restores them on
 * exit. Widgets are looked up in the current child layout, so applyPlayerWidgets has to run again
 * after every layout swap.
 */
package com.peltara.eduai.module.video

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.platformcore.Toolkit
import com.example.platformcore.utils.JavaUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Util
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.executor.RTLifecycle
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.module.player.GoogleExoPlayer
import com.peltara.eduai.module.player.MyPlayer
import com.peltara.eduai.module.video.controller.IVideo
import com.peltara.eduai.module.video.controller.IVideoControlCallback
import com.peltara.eduai.module.video.controller.IVideoControlView
import com.peltara.eduai.module.video.controller.VideoScreenController
import com.peltara.eduai.utils.image.ImageLoader
import com.peltara.eduai.widget.IvyTimeBar

import java.util.Formatter
import java.util.Locale

open class MyPlayerControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                                    playbackAttrs: AttributeSet? = attrs)
    : PlayerControlView(context, attrs, defStyleAttr, playbackAttrs), IVideoControlView, BaseKitK {
    /**
     * Created together with videoScreenController the first time outputScreen runs with output
     * allowed, and registered on that controller.
     */
    private var callback: OutputScreenCallback? = null
    /**
     * Installed on the superclass in init and called directly by the click and scrub handlers, so
     * every play, pause and seek can be redirected while on screen.
     */
    private val controlDispatcher = MyControlDispatcher()
    private val componentListener = ComponentListener()
    /**
     * Util.getStringForTime writes into this shared builder through formatter, so all position and
     * duration texts reuse one buffer.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    /**
     * Starts as an empty implementation so the ?. calls do something before setCallback is called;
     * after setCallback(null), checkShowCover falls back to ImageLoader.
     */
    private var controlCallback: IVideoControlCallback? = object : IVideoControlCallback {}
    /**
     * When true, onPlayStateChangedInternal keeps the root view's screen on exactly while playing.
     */
    var autoSetKeepScreenOn = true
    /**
     * Read by setWidgetsVisibility: the full-screen button can only appear while this is true.
     */
    private var isPortrait = true
    /**
     * Last cover state applied, so checkShowCover touches the image only when the computed state
     * changes.
     */
    private var isShowingCover = false
    /**
     * A layout id of 0 means none; the matching View fields cache the inflated layouts so that a
     * switch reuses them instead of inflating again.
     */
    private var layoutIdPortrait = 0
    private var layoutPortrait: View? = null
    private var layoutIdLandscape = 0
    private var layoutLandscape: View? = null
    private var video: IVideo? = null
    /**
     * These widget fields are reassigned by applyPlayerWidgets on every layout change and are null
     * when the current layout lacks that id.
     */
    protected var ivy_exo_position: TextView? = null //位置
    protected var ivy_exo_progress: TimeBar? = null //进度条
    protected var ivy_exo_duration: TextView? = null //时长
    protected var ivy_exo_play_list: View? = null //列表按钮
    protected var ivy_exo_share: View? = null //分享按钮
    protected var ivy_exo_back: View? = null //后退箭头
    protected var ivy_exo_title: TextView? = null //标题
    protected var ivy_exo_buffering: View? = null //缓冲动画
    protected var ivy_exo_layout_finish: View? = null //播放完成布局
    protected var ivy_exo_button_replay: View? = null //重播按钮
    protected var ivy_exo_play: View? = null //播放按钮
    protected var ivy_exo_pause: View? = null //暂停按钮
    protected var ivy_exo_prev: View? = null //上一集按钮
    protected var ivy_exo_next: View? = null //下一集按钮
    protected var ivy_exo_rewind: ImageView? = null //后退按钮
    protected var ivy_exo_fast_forard: ImageView? = null //快进按钮
    protected var ivy_exo_full_screen: View? = null //全屏按钮
    protected var ivy_exo_output_screen: View? = null //投屏按钮
    protected var ivy_exo_layout_screen: View? = null //投屏控制布局
    protected var ivy_exo_title_screen: TextView? = null //投屏时的标题
    protected var ivy_exo_exit_screen: View? = null //退出投屏按钮
    protected var ivy_exo_cover: ImageView? = null //封面
    protected var ivy_exo_landscape_open_full_screen: View? = null //横屏下展开全屏按钮
    protected var ivy_exo_landscape_close_full_screen: View? = null //横屏时收起全屏按钮
    protected var ivy_exo_screen_sound_up: View? = null //投屏时声音加
    protected var ivy_exo_screen_sound_down: View?=null//投屏时声音减
    /**
     * Non-null once screen output has been started; isOnScreen reads its state, so everything
     * routes locally until then.
     */
    private var videoScreenController: VideoScreenController? = null

    /**
     * Only the landscape id is read from XML, at styleable index 0; the portrait side is the child
     * already present after the superclass constructor.
     */
    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs,R.styleable.MyPlayerControlView)
            layoutIdLandscape = ta.getResourceId(0,
                layoutIdLandscape)
            ta.recycle()
        }
        val v = getChildAt(0)
        if (v != null) {
            // The placeholder child with the empty-controller id is never cached as the portrait
            // layout, and applyPlayerWidgets also skips binding for it.
            if (v.id != R.id.ivy_exo_controller_empty) {
                layoutPortrait = v
            }
        }

        // first = true here, so the time bar is reset to the video duration and all click and
        // scrub listeners are attached once for the initial layout.
        applyPlayerWidgets(true)
        setControlDispatcher(controlDispatcher)
    }

    /**
     * Being final, a subclass cannot override this method while init calls it, before the subclass
     * has finished constructing.
     */
    final override fun getChildAt(index: Int): View? {
        return super.getChildAt(index)
    }

    /**
     * Wrapper found for exoPlayer in setPlayer, or null when the player has none;
     * ComponentListener is registered on it.
     */
    protected var myPlayer: MyPlayer? = null

    /**
     * 设置播放器版的视频信息
     */
    fun setVideo(video: IVideo?) {
        this.video = video
        val duration = video?.duration ?: 0
        if (duration > 0) {
            if (myPlayer?.isStarted != true) {
                componentListener.onDurationInternal(duration)
            }
        }
        setWidgetsVisibility()
        checkShowCover()

    }

    /**
     * Has effect only when the progress bar is an IvyTimeBar.
     */
    fun setMaxLimitArea(position: Long, duration: Long) {
        componentListener.onMaxLimitArea(position, duration)

    }

    /**
     * The player last accepted by setPlayer; the equality check there makes repeated calls with
     * the same player no-ops.
     */
    protected var exoPlayer: Player? = null

    fun setCallback(callback: IVideoControlCallback?) {
        this.controlCallback = callback
    }

    /**
     * 切换横屏布局
     */
    override fun toLandscape() {
        // The layout is swapped only on an actual orientation change, but the callback below is
        // notified on every call.
        if (isPortrait) {
            isPortrait = false
            addChildLayout(layoutLandscape, layoutIdLandscape)
            // Caches the view that addChildLayout just inflated, so the next switch back reuses
            // it.
            if (layoutLandscape == null) {
                layoutLandscape = getChildAt(0)
            }
        }

        controlCallback?.onLandscape()
    }

    /**
     * 切换竖屏布局
     */
    override fun toPortrait() {
        // Mirror of toLandscape: swap only when currently landscape, notify the callback on every
        // call.
        if (!isPortrait) {
            isPortrait = true
            addChildLayout(layoutPortrait, layoutIdPortrait)
            if (layoutPortrait == null) {
                layoutPortrait = getChildAt(0)
            }
        }

        controlCallback?.onPortrait()
    }

    /**
     * Inflates only when nothing is cached and the id is non-zero, then replaces the child at
     * index 0. The widget pass runs with first = true only for a freshly inflated view, because a
     * cached view already has its listeners and time-bar setup from when it was first inflated.
     * With no cached view and id 0, nothing changes, although the caller has already flipped
     * isPortrait.
     */
    private fun addChildLayout(view: View?, id: Int) {
        var newView = view
        if (view == null && id != 0) {
            newView = LayoutInflater.from(context).inflate(id, this, false)
        }
        if (newView != null) {
            removeViewAt(0)
            addView(newView)
            applyPlayerWidgets(view == null)
        }
    }

    fun updateWidgetsVisibility() {
        setWidgetsVisibility()
    }

    internal fun setLayoutIds(idPortrait: Int, idLandscape: Int, show: Boolean) {
        setLayoutIdsInternal(idPortrait, idLandscape, show)
    }

    /**
     * Chooses landscape when there is no portrait id or when show is set and a landscape id
     * exists. Examples: (A, B, true) inflates B, stores it as layoutLandscape and clears
     * isPortrait; (A, 0, true) inflates A; (0, B, false) inflates B as landscape while isPortrait
     * is left as it was. Both ids 0 returns without any change.
     */
    private fun setLayoutIdsInternal(idPortrait: Int, idLandscape: Int, show: Boolean) {
        val id = if (idPortrait == 0 || (show && idLandscape != 0)) idLandscape else idPortrait
        if (id == 0) {
            return
        }
        val view = LayoutInflater.from(context).inflate(id, this, false)
        if (childCount > 0) {
            removeViewAt(0)
        }
        addView(view)
        applyPlayerWidgets(true)

        if (show) {
            if (idPortrait != 0 && idLandscape != 0) {
                isPortrait = false
            }
        }
        // When both ids are equal, the view is stored as the portrait layout.
        if (id == idPortrait) {
            layoutPortrait = view
        } else {
            layoutLandscape = view
        }
        layoutIdPortrait = idPortrait
        layoutIdLandscape = idLandscape
    }


    /**
     * 设置控制显示与隐藏监听
     */
    override fun setControlVisibilityListener(listener: PlayerControlView.VisibilityListener?) {
        // Routes this interface method to the superclass visibility listener so show and hide
        // events reach it.
        super.setVisibilityListener(listener)
    }

    /**
     * The cover view belongs to the enclosing PlayerView rather than to this control's layouts, so
     * it can only be found once attached and the parent chain exists.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val playerView = getPlayerView()
        if (playerView != null) {
            ivy_exo_cover = playerView.findViewById<ImageView>(R.id.ivy_exo_cover)
            checkShowCover()
        }
    }

    private fun isOnScreen(): Boolean {
        return videoScreenController?.isOnScreen == true
    }

    /**
     * While on screen, a non-null player is accepted only if isRelease() returns true; otherwise
     * it throws. ComponentListener moves from the old MyPlayer to the new one, so the old player's
     * events stop updating these widgets.
     */
    override fun setPlayer(player: Player?) {
        if (exoPlayer == player) {
            return
        }
        if (isOnScreen()) {
            if (player != null) {
                if (!isRelease()) {
                    throw IllegalStateException("error state")
                }
            }
        }
        myPlayer?.removeListener(componentListener)
        exoPlayer = player
        myPlayer = MyPlayer.getByPlayer(player)
        myPlayer?.addListener(componentListener)
        super.setPlayer(player)
    }

    override fun show() {
        super.show()
        controlCallback?.onVisibilityChange(this, View.VISIBLE)
    }

    override fun hide() {
        super.hide()
        controlCallback?.onVisibilityChange(this, View.GONE)
    }

    /**
     * Returns 0 when the progress bar is not an IvyTimeBar or has no limit.
     */
    fun getMaxLimitArea(): Long {
        return (ivy_exo_progress as? IvyTimeBar)?.getLimitAreaPosition() ?: 0
    }

    /**
     * Requires a video. The first call casts context to BaseActivity, so the view must be hosted
     * in one, then creates the controller and hands it to controlCallback. Each call opens the
     * device dialog with the current position and duration, or 0 without a player.
     */
    private fun outputScreen() {
        val videoInfo = video ?: return
        if (!videoInfo.shouldShowOutputScreen()) {
            ivy_exo_output_screen?.visibility = View.GONE
            return
        }
        if (videoScreenController == null) {
            videoScreenController = VideoScreenController(context as BaseActivity, videoInfo)
            callback = OutputScreenCallback()
            videoScreenController!!.addCallback(callback!!)
            controlCallback?.onClickOutputScreen(videoScreenController!!)
        }
        videoScreenController!!.showDeviceDialog(myPlayer?.position ?: 0, myPlayer?.duration ?: 0)
    }

    /**
     * The cover shows only if all of these hold: a cover view exists, the URL is non-empty, the
     * view is not on screen, the size is known and GoogleExoPlayer agrees. A size of 0 from the
     * player falls back to the video's; e.g. player width 0 and video width 1280 gives 1280. Many
     * listener events call this, including every progress tick, so the early return keeps image
     * loads to state changes.
     */
    private fun checkShowCover() {
        val videoCover: String? = video?.cover
        var width = myPlayer?.width ?: 0
        var height = myPlayer?.height ?: 0

        if (width <= 0) {
            width = video?.width ?: 0
        }
        if (height <= 0) {
            height = video?.height ?: 0
        }

        val newIsShowingCover = (ivy_exo_cover != null && videoCover != null &&
                (videoCover.isNotEmpty()) && !isOnScreen() && width > 0 && height > 0 &&
                GoogleExoPlayer.shouldShowCover(myPlayer))

        if (newIsShowingCover == isShowingCover) {
            return
        }

        // Local copy so the nullable property can be smart-cast in the branches below.
        val controlCallback = this.controlCallback

        if (newIsShowingCover) {
            isShowingCover = true
            ivy_exo_cover?.visibility = View.VISIBLE

            if (controlCallback != null) {
                // A callback, if set, takes over displaying the image; otherwise ImageLoader loads
                // the URL without cropping.
                controlCallback.displayCover(this, ivy_exo_cover!!, videoCover!!)
            } else {
                ImageLoader.with(this).load(videoCover!!).cancelCrop().replace(0).into(ivy_exo_cover!!)
            }
        } else {
            isShowingCover = false
            ivy_exo_cover?.apply {
                if (controlCallback != null) {
                    controlCallback.hideCover(this@MyPlayerControlView, ivy_exo_cover!!)
                } else {
                    ImageLoader.with(this@MyPlayerControlView).clear(ivy_exo_cover!!)
                }
            }
            ivy_exo_cover?.visibility = View.GONE
        }
    }


    /**
     * Walks up the parents starting from the parent of this view and returns the first PlayerView,
     * or null when the chain ends first.
     */
    private fun getPlayerView(): PlayerView? {
        var v: View? = this
        do {
            v = v!!.parent as? View ?: return null
        } while (v !is PlayerView)

        return v
    }

    /**
     * By default reads the video's share flag; share stays hidden while output goes to an external
     * screen.
     */
    private fun showShare(show: Boolean = video?.shouldShowShare() ?: false) {
        setVisibility(show && !isOnScreen(), ivy_exo_share)
    }

    private fun isPlaying(): Boolean {
        return GoogleExoPlayer.isPlaying(exoPlayer)
    }

    /**
     * A copy is kept here because MyControlDispatcher needs it to prepare an idle player.
     */
    override fun setPlaybackPreparer(playbackPreparer: PlaybackPreparer?) {
        super.setPlaybackPreparer(playbackPreparer)
        this.playbackPreparer = playbackPreparer
    }

    private var playbackPreparer: PlaybackPreparer? = null

    /**
     * On screen, the dispatcher forwards only positionMs to the controller, so the null player and
     * window 0 are ignored; otherwise it seeks within the player's current window.
     */
    private fun seekTo(positionMs: Long) {
        if (isOnScreen()) {
            controlDispatcher.dispatchSeekTo(null, 0, positionMs)
        } else {
            exoPlayer?.apply {
                seekTo(currentWindowIndex, positionMs)
            }
        }
    }

    private fun seekTo(windowIndex: Int, positionMs: Long) {
        controlDispatcher.dispatchSeekTo(player, windowIndex, positionMs)
    }

    /**
     * Rebinds every widget from the current layout, then replays the player's current play,
     * buffer, start or end and progress state into the listener, so a new layout matches playback
     * immediately. The time-bar reset and listener registration happen only when first is true; a
     * negative video duration is clamped to 0.
     */
    private fun applyPlayerWidgets(first: Boolean = true) {
        if (getChildAt(0)?.id == R.id.ivy_exo_controller_empty) {
            return
        }
        ivy_exo_play = findViewById(R.id.ivy_exo_play)
        ivy_exo_pause = findViewById(R.id.ivy_exo_pause)
        ivy_exo_next = findViewById(R.id.ivy_exo_next)
        ivy_exo_prev = findViewById(R.id.ivy_exo_prev)
        ivy_exo_duration = findViewById(R.id.ivy_exo_duration)
        ivy_exo_position = findViewById(R.id.ivy_exo_position)
        ivy_exo_progress = findViewById<View?>(R.id.ivy_exo_progress) as? TimeBar
        if (first && ivy_exo_progress != null) {
            var duration: Long = video?.duration ?: 0
            if (duration < 0) {
                duration = 0
            }
            ivy_exo_progress?.setDuration(duration)
            ivy_exo_progress?.setPosition(0)
        }
        ivy_exo_buffering = findViewById(R.id.ivy_exo_buffering)
        ivy_exo_layout_finish = findViewById(R.id.ivy_exo_layout_finish)
        ivy_exo_button_replay = findViewById(R.id.ivy_exo_button_replay)
        ivy_exo_play_list = findViewById(R.id.ivy_exo_play_list)
        ivy_exo_full_screen = findViewById(R.id.ivy_exo_full_screen)
        ivy_exo_share = findViewById(R.id.ivy_exo_share)
        ivy_exo_back = findViewById(R.id.ivy_exo_back)
        ivy_exo_title = findViewById(R.id.ivy_exo_title)
        ivy_exo_output_screen = findViewById(R.id.ivy_exo_output_screen)
        ivy_exo_layout_screen = findViewById(R.id.ivy_exo_layout_screen)
        ivy_exo_title_screen = findViewById(R.id.ivy_exo_title_screen)
        ivy_exo_exit_screen = findViewById(R.id.ivy_exo_exit_screen)
        ivy_exo_rewind = findViewById(R.id.ivy_exo_rewind)
        ivy_exo_fast_forard = findViewById(R.id.ivy_exo_fast_forward)
        ivy_exo_landscape_open_full_screen = findViewById(R.id.ivy_exo_landscape_open_full_screen)
        ivy_exo_landscape_close_full_screen = findViewById(R.id.ivy_exo_landscape_close_full_screen)
        ivy_exo_screen_sound_up = findViewById(R.id.ivy_exo_screen_sound_up)
        ivy_exo_screen_sound_down = findViewById(R.id.ivy_exo_screen_sound_down)

        ivy_exo_position?.text = Util.getStringForTime(formatBuilder, formatter, 0)
        ivy_exo_duration?.text = Util.getStringForTime(formatBuilder, formatter, 0)

        // Runs only when a MyPlayer is attached; otherwise the widgets keep the zero times set
        // above.
        myPlayer?.apply {
            componentListener.onPlayStateChanged(this, this@MyPlayerControlView.isPlaying())
            componentListener.onBufferStateChanged(this, isBuffering)
            if (isStarted) {
                componentListener.onStart(this)
            } else if (exoPlayer.playbackState == Player.STATE_ENDED) {
                componentListener.onFinish(this)
            }
            // The same progress values feed both the duration and the position handlers.
            getProgress { position: Long, buffer: Long, duration: Long ->
                componentListener.onDuration(this, position, buffer, duration)
                componentListener.onProgress(this, position, buffer, duration)
            }
        }

        setWidgetsVisibility()
        if (first) {
            // Listeners are attached per view instance, so reused cached layouts skip this.
            setListeners(componentListener, ivy_exo_next, ivy_exo_button_replay, ivy_exo_full_screen,
                    ivy_exo_play_list, ivy_exo_share, ivy_exo_back, ivy_exo_output_screen,
                    ivy_exo_exit_screen, ivy_exo_screen_sound_up,ivy_exo_screen_sound_down,ivy_exo_play, ivy_exo_rewind,
                    ivy_exo_fast_forard, ivy_exo_pause, ivy_exo_landscape_open_full_screen,
                    ivy_exo_landscape_close_full_screen)
            ivy_exo_progress?.addListener(componentListener)
        }
    }

    /**
     * The output button shows unless the video explicitly returns false or output is already
     * active; a null video counts as allowed. Full screen needs portrait and an explicit true from
     * the video.
     */
    private fun setWidgetsVisibility() {
        ivy_exo_output_screen.setVisibility(video?.shouldShowOutputScreen() != false && !isOnScreen())
        ivy_exo_full_screen.setVisibility(isPortrait && video?.shouldShowFullScreen() == true)
        showShare()
    }

    /**
     * A single instance receives player events, widget clicks and time-bar scrubbing, and is
     * reused across layouts and players.
     */
    inner class ComponentListener : MyPlayer.Listener, View.OnClickListener, TimeBar.OnScrubListener {
        private var mTimer: CountDownTimer? = null
        private var scrubbing = false ///是否在拖动进度条

        init {
            // A 6-second timer whose ticks do nothing; if it runs out and the app is visible, a
            // poor-network toast is shown.
            mTimer = object : CountDownTimer(6000, 500) {
                override fun onFinish() {
                    if (RTLifecycle.isAppVisible()) {
                        toast("当前网络不畅，请切换移动网络,wifi或热点后重新尝试! ")
                    }
                }
                override fun onTick(millisUntilFinished: Long) {
                }
            }
        }

        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            checkShowCover()
        }

        override fun onRenderedFirstFrame() {
            checkShowCover()
        }

        override fun onSeekProcessed(player: MyPlayer) {
            checkShowCover()
        }


        /**
         * When buffering starts while connected, the 6-second timer restarts, so the toast appears
         * only if buffering lasts that long; it is cancelled when buffering ends while connected.
         * Without a connection the timer is left as it is. The buffering indicator follows the
         * flag in every case.
         */
        override fun onBufferStateChanged(player: MyPlayer, buffering: Boolean) {
            Log.d("Player", "MyPlayerControlView onBufferStateChanged buffering: $buffering isConnected: ${Toolkit.isConnected()}")
            if (buffering) {
                //计时回调
                if (Toolkit.isConnected()) {
                    mTimer?.cancel()
                    mTimer?.start()
                }
            } else {
                if (Toolkit.isConnected()) {
                    mTimer?.cancel()
                }
            }
            ivy_exo_buffering?.visibility = if (buffering) View.VISIBLE else View.GONE
        }

        override fun onPlayStateChanged(player: MyPlayer, isPlaying: Boolean) {
            Log.d("Player", "MyPlayerControlView onPlayStateChanged isPlaying: $isPlaying")
            // Warns about no network only when playback stops while offline and the app is in the
            // foreground.
            if (!isPlaying && (!Toolkit.isConnected()) && RTLifecycle.isAppVisible()) {
                toast("无网络，请连接网络后重试")
            }
            onPlayStateChangedInternal(isPlaying)
        }

        override fun onPlayerError(player: MyPlayer, error: ExoPlaybackException?) {
            super.onPlayerError(player, error)
            // Stops a pending buffering timer so no network toast follows an error.
            mTimer?.cancel()
        }

        /**
         * Shared by the local player and by OutputScreenCallback, so both drive the same play and
         * pause buttons, keep-screen-on and cover state.
         */
        fun onPlayStateChangedInternal(isPlaying: Boolean) {
            controlCallback?.onPlayStateChanged(exoPlayer, isPlaying)
            if (autoSetKeepScreenOn) {
                rootView.keepScreenOn = isPlaying
            }
            if (isPlaying) {
                ivy_exo_play?.visibility = View.GONE
                ivy_exo_pause?.visibility = View.VISIBLE
            } else {
                ivy_exo_play?.visibility = View.VISIBLE
                ivy_exo_pause?.visibility = View.GONE
            }
            checkShowCover()
        }

        override fun onStart(player: MyPlayer) {
            checkShowCover()
            ivy_exo_layout_finish?.visibility = View.GONE
        }

        override fun onFinish(player: MyPlayer) {
            checkShowCover()
            ivy_exo_layout_finish?.visibility = View.VISIBLE
        }

        override fun onDuration(player: MyPlayer, position: Long, buffer: Long, duration: Long) {
            onDurationInternal(duration)
        }

        /**
         * Progress ticks also recheck the cover, which lets it hide once playback has actually
         * moved.
         */
        override fun onProgress(player: MyPlayer, position: Long, buffer: Long, duration: Long) {
            checkShowCover()
            onProgressInternal(position, buffer, duration)
        }

        fun onDurationInternal(duration: Long) {
            ivy_exo_progress?.setDuration(duration)
            ivy_exo_duration?.text = Util.getStringForTime(formatBuilder, formatter, duration)
        }

        /**
         * Does nothing unless the progress bar is an IvyTimeBar.
         */
        fun onMaxLimitArea(position: Long, duration: Long) {
            (ivy_exo_progress as? IvyTimeBar)?.apply {
                setLimitAreaPosition(position, duration)
            }
        }

        fun onProgressInternal(position: Long, buffer: Long, duration: Long) {
            ivy_exo_progress?.setPosition(position)
            ivy_exo_progress?.setBufferedPosition(buffer)
            ivy_exo_position?.text = Util.getStringForTime(formatBuilder, formatter, position)
        }

        /**
         * Reads the superclass's private hide runnable by reflection through its field name and
         * removes it, so the controls stay visible while the user drags.
         */
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            removeCallbacks(JavaUtil.getFieldValue(PlayerControlView::class.java, this@MyPlayerControlView,
                    "hideAction") as Runnable?)
            scrubbing = true
        }

        /**
         * Only the position text follows the drag; the player seeks when the drag stops.
         */
        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            if (ivy_exo_position != null) {
                ivy_exo_position!!.setText(Util.getStringForTime(formatBuilder, formatter, position))
            }
        }

        /**
         * Seeks unless cancelled; with no local player a seek is still allowed while on screen.
         * The superclass's hide timeout is then restarted by reflection.
         */
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            scrubbing = false
            if (!canceled && (exoPlayer != null || isOnScreen())) {
                this@MyPlayerControlView.seekTo(position)
            }
            JavaUtil.invoke(PlayerControlView::class.java, this@MyPlayerControlView, "hideAfterTimeout")
        }

        /**
         * Matches the clicked view by identity against the widget fields for the current layout.
         */
        override fun onClick(v: View?) {
            if (v === ivy_exo_play_list) {
                controlCallback?.onClickPlayList()
            } else if (v === ivy_exo_share) {
                controlCallback?.onClickShare()
            } else if (v === ivy_exo_back) {
                controlCallback?.onClickBack(context)
            } else if (v === ivy_exo_full_screen) {
                controlCallback?.onClickFullScreen(context, this@MyPlayerControlView)
            } else if (v === ivy_exo_play) {
                controlDispatcher.dispatchSetPlayWhenReady(player, true)
            } else if (v === ivy_exo_pause) {
                controlDispatcher.dispatchSetPlayWhenReady(player, false)
            } else if (v === ivy_exo_next) {
                video?.playNext()
            } else if (v === ivy_exo_button_replay) {
                // Locally, replay restarts from 0 and plays; on screen the controller replays.
                if (!isOnScreen()) {
                    player?.seekTo(0)
                    player?.setPlayWhenReady(true)
                } else {
                    videoScreenController!!.replay()
                }
            } else if (v === ivy_exo_rewind) {
                // Target is the current position minus 10 s, clamped to 0; e.g. at 7000 ms the
                // target is -3000, so it seeks to 0. In both branches a paused player is started.
                val player = myPlayer
                RTAnalyze2.onEvent("ClickTimes_Reback10s")
                val newPosition = this@MyPlayerControlView.player?.currentPosition?.minus(10000) ?: 0
                if (newPosition > 0) {
                    player?.seekTo(this@MyPlayerControlView.player?.currentPosition?.minus(10000) ?: 0)
                    if (player?.isPlaying() == false) {
                        player.play()
                    }
                } else {
                    player?.seekTo(0)
                    if (player?.isPlaying() == false) {
                        player.play()
                    }
                }
            } else if (v === ivy_exo_fast_forard) {
                val player = myPlayer
                RTAnalyze2.onEvent("ClickTimes_FastForward10s")
                val newPosition = this@MyPlayerControlView.player?.currentPosition?.plus(10000) ?: 0
                // Moving forward is allowed only below the time bar's limit. E.g. with the limit
                // at 90000 ms: from 50000 it seeks to 60000; from 85000 the target 95000 is not
                // below the limit, so it seeks to 90000 and shows a toast if the limit is still
                // below the duration.
                if (newPosition < (ivy_exo_progress as? IvyTimeBar)?.getLimitAreaPosition() ?: 0) {
                    player?.seekTo(this@MyPlayerControlView.player?.currentPosition?.plus(10000) ?: 0)
                    if (player?.isPlaying() == false) {
                        player.play()
                    }
                } else {
                    val limitAreaPosition = (ivy_exo_progress as? IvyTimeBar)?.getLimitAreaPosition() ?: 0
                    if (limitAreaPosition < (player?.duration ?: 0)) {
                        Toolkit.toast("学习过的内容才可以快进，后面的内容还没有学习哦~")
                    }
                    player?.seekTo(limitAreaPosition)
                    if (player?.isPlaying() == false) {
                        player.play()
                    }
                }
            } else if (v === ivy_exo_landscape_open_full_screen) {
                controlCallback?.onClickLandscapeOpenFullScreen()
            } else if (v === ivy_exo_landscape_close_full_screen) {
                controlCallback?.onClickLandscapeCloseFullScreen()
            } else if (v === ivy_exo_output_screen) {
                outputScreen()
            } else if (v === ivy_exo_exit_screen) {
                videoScreenController?.stop()
            } else if (v === ivy_exo_screen_sound_up) {
                videoScreenController?.soundUp()
            } else if (v === ivy_exo_screen_sound_down) {
                videoScreenController?.soundDown()
            }
        }
    }

    /**
     * Holds state saved on entering screen output; the 5000 ms and hide-on-touch defaults apply if
     * no PlayerView was found when entering.
     */
    private inner class OutputScreenCallback : VideoScreenController.Callback {
        private var oldControllerShowTimeoutMs: Int = 0
        private var oldControllerHideOnTouch = false
        private var oldPlayer: Player? = null
        private var oldIsPlaying: Boolean = false
        private var position: Long = 0

        init {
            oldControllerShowTimeoutMs = 5000
            oldControllerHideOnTouch = true
            position = 0
        }

        /**
         * The last position reported by the external screen is kept so that local playback can
         * resume there on exit.
         */
        override fun onProgress(position: Long, buffer: Long, duration: Long) {
            this.position = position
            componentListener.onDurationInternal(duration)
            componentListener.onProgressInternal(position, buffer, duration)
        }

        override fun onPlayStateChanged(isPlaying: Boolean) {
            componentListener.onPlayStateChangedInternal(isPlaying)
        }

        /**
         * Keeps the controller permanently visible, pauses the local player while remembering
         * whether it was playing, and detaches it.
         */
        override fun onEnterScreen() {
            ivy_exo_title_screen?.apply {
                text = video?.title ?: ""
            }
            getPlayerView()?.also {
                oldControllerShowTimeoutMs = it.controllerShowTimeoutMs
                oldControllerHideOnTouch = it.controllerHideOnTouch
                it.controllerShowTimeoutMs = Int.MAX_VALUE
                it.controllerHideOnTouch = false
            }
            oldPlayer = player
            oldIsPlaying = isPlaying()
            oldPlayer?.apply {
                setPlayWhenReady(false)
            }

            // Goes through setPlayer(null), which removes ComponentListener so local events no
            // longer touch the widgets during screen output.
            player = null
            hideViews(ivy_exo_output_screen, ivy_exo_share)
            showViews(ivy_exo_layout_screen)
        }

        /**
         * Restores the saved controller settings and the play-state widgets, shows output and
         * share as allowed again and reattaches the old player. Playback resumes at the last
         * screen position only if the player was playing on entry.
         */
        override fun onExitScreen(cause: Int, e: Exception?) {
            getPlayerView()?.also {
                it.controllerShowTimeoutMs = oldControllerShowTimeoutMs
                it.controllerHideOnTouch = oldControllerHideOnTouch
            }
            componentListener.onPlayStateChangedInternal(oldIsPlaying)
            showViews(ivy_exo_output_screen)

            showShare()

            hideViews(ivy_exo_layout_screen)

            player = oldPlayer
            if (oldIsPlaying) {
                oldPlayer?.setPlayWhenReady(true)
                oldPlayer?.seekTo(position)
            }
            oldPlayer = null
            position = 0
        }

    }

    /**
     * Returns true once a request is handled, and false when neither screen output nor a player is
     * available.
     */
    private inner class MyControlDispatcher : DefaultControlDispatcher() {
        override fun dispatchSetPlayWhenReady(player: Player?, playWhenReady: Boolean): Boolean {
            if (isOnScreen()) {
                if (playWhenReady) {
                    videoScreenController!!.play()
                } else {
                    videoScreenController!!.pause()
                }
                return true
            } else if (player != null) {
                if (playWhenReady) {
                    val playerVideo = video
                    val myPlayer = myPlayer
                    if (myPlayer != null) {
                        val url = playerVideo?.url
                        // A wrapper with no URL yet is started with the video's URL; otherwise it
                        // resumes with playVideo.
                        if (myPlayer.url.isEmpty() && url != null && url.isNotEmpty()) {
                            myPlayer.start(url)
                        } else {
                            myPlayer.playVideo()
                        }
                    } else {
                        // Without a wrapper, an idle player is prepared through the stored
                        // preparer and an ended one is moved to its default position before play
                        // is requested.
                        if (player.playbackState == Player.STATE_IDLE) {
                            if (playbackPreparer != null) {
                                playbackPreparer!!.preparePlayback()
                            }
                        } else if (player.playbackState == Player.STATE_ENDED) {
                            // C.TIME_UNSET as a position means the window's default start
                            // position.
                            controlDispatcher.dispatchSeekTo(player, player.currentWindowIndex, C.TIME_UNSET)
                        }
                        super.dispatchSetPlayWhenReady(player, true)
                    }
                    return true

                } else {
                    return super.dispatchSetPlayWhenReady(player, playWhenReady)
                }
            }
            return false
        }

        /**
         * On screen, only positionMs reaches the controller.
         */
        override fun dispatchSeekTo(player: Player?, windowIndex: Int, positionMs: Long): Boolean {
            if (isOnScreen()) {
                videoScreenController!!.seekTo(positionMs)
                return true
            }
            return super.dispatchSeekTo(player, windowIndex, positionMs)
        }
    }

    companion object {
        /**
         * As an operator, it is called as MyPlayerControlView[playerView]. The view with the
         * exo_controller id must be of this type or the cast throws. The cover view is filled in
         * here so that it is available before attach.
         */
        operator fun get(playerView: PlayerView): MyPlayerControlView? {
            val controlView = playerView.findViewById<View>(R.id.exo_controller) as MyPlayerControlView?
            if (controlView != null) {
                if (controlView.ivy_exo_cover == null) {
                    controlView.ivy_exo_cover =
                        playerView.findViewById<ImageView>(R.id.ivy_exo_cover)
                }
            }
            return controlView
        }
    }

}
