/*
 * Plays one lesson video described by a JSON string from the intent, with full-screen, subtitle
 * and translation buttons and a horizontal swipe that seeks but cannot pass a maximum seekable
 * position. When the player view is first measured, the lesson's announce audio plays (if there is
 * any) while a 2-second wait runs; once both have ended, handleResult fades out the announcement
 * and handleContent starts the video, offering to resume from saved progress. The activity listens
 * to two MyPlayer instances and tells their callbacks apart by the tag string set in initView.
 * onPause stores the seek limit and the playback position, and onFinish marks the lesson finished
 * and resets the stored progress to -1.
 */
package com.peltara.eduai.module.school.eng

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import com.example.platformcore.Toolkit
import com.example.platformcore.utils.DateUtils
import com.example.platformcore.utils.device.DeviceUtil
import com.example.platformcore.utils.file.FileUtil
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.SubtitleView
import com.peltara.eduai.R
import com.peltara.eduai.databinding.EngVideoBinding
import com.peltara.eduai.module.player.GoogleExoPlayer
import com.peltara.eduai.module.player.MyPlayer
import com.peltara.eduai.module.video.MyPlayerControlView
import com.peltara.eduai.module.video.controller.IVideo
import com.peltara.eduai.module.video.controller.IVideoControlCallback
import com.peltara.eduai.module.video.controller.MyVideoPlayer
import com.peltara.eduai.module.video.controller.SimpleVideoImpl
import com.peltara.eduai.utils.SPUtil
import com.peltara.eduai.widget.IvyTimeBar
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 视频课学习页
 */
class EngVideoActivity : EngBaseActivity<EngVideoBinding>(R.layout.eng_video), MyPlayer.Listener {
    /**
     * TYPE_TRANSLATE is the subtitle_type value for bilingual subtitles; the translate button is
     * shown only for it, and only while subtitles are on.
     */
    companion object {
        const val TYPE_TRANSLATE = "bilingual"
    }

    /**
     * myPlayer is the player inside videoPlayer and carries the tag "eng_video". announcePlayer is
     * a separate instance tagged "eng_video_announce", and both report to this activity as
     * listener.
     */
    private lateinit var videoPlayer: MyVideoPlayer
    private lateinit var announcePlayer: MyPlayer
    private lateinit var myPlayer: MyPlayer
    private lateinit var videoJson: JSONObject
    /**
     * Only created when the JSON gives a usable subtitle URL, so it stays null for videos without
     * subtitles; onClick reaches it through safe calls.
     */
    private var videoCueHelper: VideoCueHelper? = null
    private var videoUrl = ""
    private var videoSubtitleUrl = ""
    private var videoSubTitleType = ""
    /**
     * Read once in initView from the stored preference; hideNavigationBar and the initial resize
     * mode depend on it.
     */
    private var isVideoFullScreen: Boolean = false
    private var exo_subtitles: SubtitleView? = null
    private lateinit var ivy_exo_open_full_screen: ImageView
    private lateinit var ivy_exo_close_full_screen: ImageView
    private lateinit var ivy_exo_cue: ImageView
    private lateinit var ivy_exo_translate: ImageView
    private lateinit var ivy_exo_progress: View
    /**
     * hasEndAnnoAudio and hasEndWait must both be true before handleResult runs; whichever of the
     * audio end and the 2-second wait comes second triggers it.
     */
    private var hasEndAnnoAudio = false
    private var hasEndWait = false
    /**
     * Makes the announcement-and-wait sequence happen only on the first onFirstMeasured; later
     * calls go straight to handleContent.
     */
    private var hasOpenTip = false
    /**
     * Records whether the video was playing when a lesson dialog opened, so that closing the
     * dialog resumes only in that case.
     */
    private var needResume = false

    private lateinit var controlView: MyPlayerControlView

    private lateinit var ivRewind: ImageView
    private lateinit var ivForward: ImageView

    /**
     * Saved progress in milliseconds from EngUtil.getProgress; reset to -1 when the video
     * finishes.
     */
    private var startPosition = -1L
    private val sOffset = 5000 //视频播放进度相差在5s以内视为没有变化，不执行保存操作

    /**
     * Milliseconds of video per pixel of horizontal swipe; it stays 0 until handleContent computes
     * it, so earlier swipes leave the position unchanged.
     */
    private var perLength = 0L
    private var isHideNavigation = false //默认为false，不隐藏系统导航栏
    /**
     * Raw screen coordinates recorded at ACTION_DOWN; MOVE and UP measure the swipe distance from
     * them.
     */
    private var oldX = 0
    private var oldY = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(binding: EngVideoBinding) {
        // The extra holds the video JSON with url, subtitle, subtitle_type, title, cover, duration
        // and hide_navigation keys.
        videoJson = JSONObject(intent.getStringExtra("video"))
        isVideoFullScreen = SPUtils.getInstance().getBoolean(SPUtils.ENG_LANDSCAPE_FULL_SCREEN_STATE, false)
        binding.apply {
            tvLessonTitle.text = lesson.title
            announcePlayer = MyPlayer.get(self, "eng_video_announce")
            announcePlayer.tag = "eng_video_announce"
            announcePlayer.addListener(this@EngVideoActivity)
            videoPlayer = MyVideoPlayer.get(self, "eng_video")
            myPlayer = videoPlayer.myPlayer
            myPlayer.tag = "eng_video"
            myPlayer.callbackInterval = 30
            controlView = MyPlayerControlView.get(playerView)!!
            ivy_exo_progress = controlView.findViewById<View>(R.id.ivy_exo_progress)
            ivy_exo_open_full_screen = controlView.findViewById<ImageView>(R.id.ivy_exo_landscape_open_full_screen)
            ivy_exo_close_full_screen = controlView.findViewById<ImageView>(R.id.ivy_exo_landscape_close_full_screen)
            ivy_exo_cue = controlView.findViewById<ImageView>(R.id.ivy_exo_cue)
            ivy_exo_translate = controlView.findViewById<ImageView>(R.id.ivy_exo_translate)
            exo_subtitles = playerView.findViewById<SubtitleView>(R.id.exo_subtitles)
            if (isVideoFullScreen) {
                ivy_exo_open_full_screen.visibility = View.GONE
                ivy_exo_close_full_screen.visibility = View.VISIBLE
                val hideNavigationValueType = videoJson.optInt("hide_navigation", -1)
                if (hideNavigationValueType == -1) { //json文件中没有设置这个字段，则根据屏幕宽高比决定是否隐藏系统导航条
                    // Short side divided by long side: a 1080x1920 screen gives 0.5625, which is
                    // at least 0.56, so the bar is hidden; a 1080x2340 screen gives about 0.46, so
                    // it stays.
                    isHideNavigation = (min(DeviceUtil.width(), DeviceUtil.height()).toFloat() / max(DeviceUtil.width(), DeviceUtil.height())) >= 0.56f
                } else {  //json文件中有设置这个字段，1表示隐藏系统导航条，其他值表示不隐藏系统导航条
                    isHideNavigation = hideNavigationValueType == 1
                }

                // Lifts the subtitles 34dp off the bottom edge in full-screen mode; closing full
                // screen sets the padding back to 0.
                exo_subtitles?.setPadding(0, 0, 0, dip2px(34f))
            } else {
                ivy_exo_open_full_screen.visibility = View.VISIBLE
                ivy_exo_close_full_screen.visibility = View.GONE
            }
            videoPlayer.myPlayer.addListener(this@EngVideoActivity)

            // The control view reports its own show/hide and the two full-screen buttons through
            // this callback.
            controlView.setCallback(object : IVideoControlCallback {
                override fun onVisibilityChange(controlView: PlayerControlView, visibility: Int) {
                    // A visible control bar puts the title bar back at 0, and a hidden one slides
                    // it up out of view over 350 ms.
                    val animValue = if (visibility == View.VISIBLE) 0f else {
                        d2p(-100f)
                    }
                    titleBarBack.animate().translationY(animValue).setDuration(350).start()
                    // The next-lesson layout moves together with the title bar only when
                    // shouldShowNextLesson allows it.
                    if (shouldShowNextLesson()) {
                        EngLayoutNext.root.animate().translationY(animValue).setDuration(350).start()
                    }
                    if (visibility == View.GONE) {
                        hideNavigationBar()
                    }
                }

                override fun onClickLandscapeOpenFullScreen() {
                    // The choice is stored, so the next video opens in the same mode.
                    SPUtils.getInstance().put(SPUtils.ENG_LANDSCAPE_FULL_SCREEN_STATE, true)
                    ivy_exo_open_full_screen.visibility = View.GONE
                    ivy_exo_close_full_screen.visibility = View.VISIBLE
                    // ZOOM fills the screen and crops the video; FIT, used when closing full
                    // screen, keeps the whole frame visible.
                    binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    hideNavigationBar()
                    exo_subtitles?.setPadding(0, 0, 0, dip2px(34f))
                }

                override fun onClickLandscapeCloseFullScreen() {
                    SPUtils.getInstance().put(SPUtils.ENG_LANDSCAPE_FULL_SCREEN_STATE, false)
                    ivy_exo_open_full_screen.visibility = View.VISIBLE
                    ivy_exo_close_full_screen.visibility = View.GONE
                    binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    exo_subtitles?.setPadding(0, 0, 0, 0)
                }
            })
            ivRewind = controlView.findViewById(R.id.ivy_exo_rewind)
            ivForward = controlView.findViewById(R.id.ivy_exo_fast_forward)
            ivy_exo_progress.visibility = View.VISIBLE

            val title = videoJson.optString("title")
            val cover = videoJson.optString("cover")
            if (isVideoFullScreen) {
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }

            // Fixes the subtitle text at 21dip, whatever size the user's caption settings ask for.
            binding.playerView.subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, 21f)

            videoUrl = videoJson.optString("url")
            videoSubtitleUrl = videoJson.optString("subtitle")
            videoSubTitleType = videoJson.optString("subtitle_type")
            // org.json's optString gives the text "null" for a JSON null, so that text is treated
            // as no subtitle at all.
            if (videoSubtitleUrl.isNotEmpty() && videoSubtitleUrl != "null") {
                ivy_exo_cue.visibility = View.VISIBLE
                // Both subtitle and translation default to on when no preference has been stored.
                val isWannaOpenCue = SPUtil.getBoolean(SPUtil.ENG_VIDEO_CUE, true)
                if (!isWannaOpenCue) {
                    ivy_exo_cue.setImageResource(R.drawable.cue_close)
                }
                val isWannaOpenTranslate = SPUtil.getBoolean(SPUtil.ENG_VIDEO_TRANSLATE, true)
                if (!isWannaOpenTranslate) {
                    ivy_exo_translate.setImageResource(R.drawable.translate_close)
                }
                //双语字幕且字幕开启时才显示翻译按钮
                if (TYPE_TRANSLATE == videoSubTitleType && isWannaOpenCue) {
                    ivy_exo_translate.visibility = View.VISIBLE
                } else {
                    ivy_exo_translate.visibility = View.GONE
                }
                // The helper receives only the starting states here; onFirstMeasured attaches it
                // to the player and subtitle view.
                videoCueHelper = VideoCueHelper(cueState = isWannaOpenCue, translationState = isWannaOpenTranslate)
            } else {
                // Normalized to "", so prepare and start get an empty subtitle URL instead of the
                // text "null".
                videoSubtitleUrl = ""
                ivy_exo_cue.visibility = View.GONE
                ivy_exo_translate.visibility = View.GONE
            }
            // The JSON duration is in seconds and is multiplied by 1000 below; a missing key gives
            // -1, which becomes -1000 ms.
            val duration = videoJson.optInt("duration", -1)

            if (videoUrl.isNotEmpty()) {
                val videoImpl: IVideo = SimpleVideoImpl(videoUrl)
                    .title(title)
                    .cover(cover)
                    .duration(duration * 1000L)
                playerView.setVideo(videoImpl)
                // Only prepares the source; playback starts later in handleContent, after the
                // announcement.
                videoPlayer.myPlayer.prepare(videoUrl, subtitleUrl = videoSubtitleUrl)
                // This listener consumes every touch (it returns true), so taps and swipes on the
                // video are handled only here.
                playerView.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(p0: View?, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                oldX = event.rawX.toInt()
                                oldY = event.rawY.toInt()
                            }

                            MotionEvent.ACTION_MOVE -> {
                                val newX = event.rawX.toInt()
                                val newY = event.rawY.toInt()
                                val disX = newX - oldX
                                val disY = newY - oldY
                                // A move counts as a seek swipe only when it is more than 20 px
                                // and more horizontal than vertical. For example, disX = 100 with
                                // perLength = 111 aims 11100 ms ahead of the current position.
                                if (abs(disX) > abs(disY) && (abs(disX) > 20)) {
                                    val curPos = videoPlayer.myPlayer.position
                                    val target: Long = curPos + (disX * perLength)
                                    // The limit comes from IvyTimeBar; when the progress view is
                                    // not an IvyTimeBar the limit is 0, so every forward target
                                    // falls into the clamped branch.
                                    if (target <= (ivy_exo_progress as? IvyTimeBar)?.limitAreaPosition ?: 0) {
                                        // The time bar is moved by hand only while paused; in
                                        // either case the tip overlay shows the target time over
                                        // the total duration.
                                        if (!videoPlayer.myPlayer.isPlaying()) {
                                            (ivy_exo_progress as? IvyTimeBar)?.setPosition(videoPlayer.myPlayer.position + (disX * perLength))
                                        }
                                        // Targets below zero are shown as zero.
                                        val curTimeInMillis = if ((videoPlayer.myPlayer.position + (disX * perLength)) > 0) {
                                            DateUtils.getFormatDuration(videoPlayer.myPlayer.position + (disX * perLength))
                                        } else {
                                            DateUtils.getFormatDuration(0)
                                        }
                                        tvCurTimeTp.text = "$curTimeInMillis/"
                                        tvWholeDurationTip.text = DateUtils.getFormatDuration(videoPlayer.myPlayer.duration)
                                        flProgressTip.visibility = View.VISIBLE
                                    } else {
                                        // Past the limit, the preview shows the limit position
                                        // instead of the requested one.
                                        if (!videoPlayer.myPlayer.isPlaying()) {
                                            (ivy_exo_progress as? IvyTimeBar)?.setPosition((ivy_exo_progress as? IvyTimeBar)?.limitAreaPosition ?: 0)
                                        }
                                        tvCurTimeTp.text =
                                            "${DateUtils.getFormatDuration((ivy_exo_progress as? IvyTimeBar)?.limitAreaPosition ?: 0)}/"
                                        tvWholeDurationTip.text = DateUtils.getFormatDuration(videoPlayer.myPlayer.duration)
                                        flProgressTip.visibility = View.VISIBLE
                                    }

                                }
                            }

                            MotionEvent.ACTION_UP -> {
                                val newX = event.rawX.toInt()
                                val newY = event.rawY.toInt()
                                val disX = newX - oldX
                                val disY = newY - oldY
                                // On lift the same swipe test decides between seeking and a tap
                                // that toggles the controls.
                                if (abs(disX) > abs(disY) && (abs(disX) > 20)) { //水平方向快进快退
                                    val curPos = videoPlayer.myPlayer.position
                                    val target: Long = curPos + (disX * perLength)
                                    if (target <= (ivy_exo_progress as? IvyTimeBar)?.limitAreaPosition ?: 0) {
                                        flProgressTip.visibility = View.GONE
                                        // Within the limit the player seeks to the swiped target
                                        // and starts playing if it was paused.
                                        videoPlayer.myPlayer.seekTo(videoPlayer.myPlayer.position + (disX * perLength))
                                        if (!videoPlayer.myPlayer.isPlaying()) {
                                            videoPlayer.myPlayer.play()
                                        }
                                    } else {
                                        flProgressTip.visibility = View.GONE
                                        // Past the limit the seek is clamped to the limit. The
                                        // toast appears only when the requested target still lies
                                        // inside the video, meaning the user tried to skip content
                                        // not yet studied.
                                        videoPlayer.myPlayer.seekTo((ivy_exo_progress as? IvyTimeBar)?.limitAreaPosition ?: 0)
                                        if (!videoPlayer.myPlayer.isPlaying()) {
                                            videoPlayer.myPlayer.play()
                                        }
                                        if (videoPlayer.myPlayer.position + (disX * perLength) < videoPlayer.myPlayer.duration) {
                                            Toolkit.toast("学习过的内容才可以快进，后面的内容还没有学习哦~", 1)
                                        }
                                    }
                                } else {
                                    // A lift without a qualifying swipe counts as a tap and shows
                                    // or hides the control bar and title bar.
                                    flProgressTip.visibility = View.GONE
                                    //显示或隐藏控制栏
                                    if (!controlView.isVisible) {
                                        controlView.visibility = View.VISIBLE
                                        // Hides the controls again after 3000 ms.
                                        controlView.showTimeoutMs = 3000
                                        titleBarBack.animate()
                                            .translationY(0f)
                                            .setDuration(350)
                                            .start()
                                        if (shouldShowNextLesson()) {
                                            EngLayoutNext.root.animate()
                                                .translationY(0f)
                                                .setDuration(350)
                                                .start()
                                        }
                                    } else {
                                        val gogoTranslationY = d2p(-100f)
                                        titleBarBack.animate()
                                            .translationY(gogoTranslationY)
                                            .setDuration(350)
                                            .start()
                                        if (shouldShowNextLesson()) {
                                            EngLayoutNext.root.animate()
                                                .translationY(gogoTranslationY)
                                                .setDuration(350)
                                                .start()
                                        }
                                        controlView.visibility = View.GONE
                                        hideNavigationBar()
                                    }
                                }
                            }
                        }
                        return true
                    }
                })
                setListeners(llAnnounce, ivy_exo_cue, ivy_exo_translate)
                Log.d("EngVideoActivity", "Open Lesson courseId: ${detail.courseId} currentUnitId: ${detail.currentUnitId} lessonId: ${lesson.id} startPosition: $startPosition videoUrl: $videoUrl")
                // Loads the stored progress and copies it into savedPosition, so onPause writes
                // again only after the position moves more than sOffset away from it.
                startPosition = EngUtil.getProgress(detail, lesson, videoUrl)
                Log.d("EngVideoActivity", "Open Lesson getProgress: $startPosition")
                savedPosition = startPosition
            } else {
                // Without a video URL the page shows an error and closes.
                toast("数据错误：视频不存在")
                finish()
            }
        }
    }

    /**
     * The status bar setup is replaced by hiding the navigation bar, which does nothing unless
     * full screen and isHideNavigation are both set.
     */
    override fun setStatusBarTheme() {
        hideNavigationBar()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ivy_exo_cue -> {
                // Turning subtitles off also hides the translate button; turning them on shows it
                // again only for bilingual subtitles.
                if (videoCueHelper?.isCueState() == true) {
                    ivy_exo_translate.visibility = View.GONE
                    ivy_exo_cue.setImageResource(R.drawable.cue_close)
                    videoCueHelper?.setCueState(false)
                } else {
                    //双语翻译
                    if (TYPE_TRANSLATE == videoSubTitleType) {
                        ivy_exo_translate.visibility = View.VISIBLE
                    } else {
                        ivy_exo_translate.visibility = View.GONE
                    }
                    ivy_exo_cue.setImageResource(R.drawable.cue_open)
                    videoCueHelper?.setCueState(true)
                }
                // Stores the new state, or true when there is no helper.
                SPUtil.putBoolean(SPUtil.ENG_VIDEO_CUE, videoCueHelper?.isCueState() ?: true)
            }

            R.id.ivy_exo_translate -> {
                if (videoCueHelper?.isTranslationState() == true) {
                    ivy_exo_translate.setImageResource(R.drawable.translate_close)
                    videoCueHelper?.setTranslationState(false)
                } else {
                    ivy_exo_translate.setImageResource(R.drawable.translate_open)
                    videoCueHelper?.setTranslationState(true)
                }
                // Stores the new translation state, or true when there is no helper.
                SPUtil.putBoolean(SPUtil.ENG_VIDEO_TRANSLATE, videoCueHelper?.isTranslationState() ?: true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The announce player is detached and released here, so its callbacks stop once the page
        // is destroyed.
        announcePlayer.removeListener(this)
        announcePlayer.release()
    }

    /**
     * Applies immersive-sticky flags that hide the navigation and status bars until the user
     * swipes from an edge, but only in full screen with isHideNavigation set, on API 19 and above.
     */
    private fun hideNavigationBar() {
        if (!isVideoFullScreen) return
        if (!isHideNavigation) return
        if (Build.VERSION.SDK_INT >= 19) {
            val uiFlags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            window.decorView.systemUiVisibility = uiFlags
        }
    }

    /**
     * The end of this audio comes back through onFinish, or through onPlayerError if it fails,
     * under the announce tag.
     */
    private fun handleAnnounceAudio() {
        lesson.announce_audio?.let {
            announcePlayer.start(it)
        }
    }

    /**
     * Runs from a player callback or from the delayed runnable, so the view work goes through
     * runOnUiThread. llAnnounce stops taking clicks and fades out over 500 ms, and fillAfter keeps
     * it invisible afterwards.
     */
    private fun handleResult() {
        mBinding?.let { binding ->
            runOnUiThread(object : Runnable {
                override fun run() {
                    binding.llAnnounce.isClickable = false
                    //淡出动画
                    val hideAnim = AlphaAnimation(1f, 0f)
                    hideAnim.duration = 500
                    hideAnim.fillAfter = true
                    binding.llAnnounce.startAnimation(hideAnim)
                    handleContent()
                }

            })
        }
    }

    /**
     * The last position written by onPause or loaded in initView.
     */
    private var savedPosition = -1L
    private fun handleContent() {
        mBinding?.let { binding ->
            if (videoUrl.isNotEmpty()) {
                // A finished lesson can be seeked anywhere up to its duration; otherwise the limit
                // stored by EngUtil applies.
                val maxLimitArea = if (lesson.is_finished() == 1) {
                    myPlayer.duration
                } else {
                    EngUtil.getMaxLimitArea(detail, lesson)
                }
                binding.playerView.setMaxLimitArea(maxLimitArea, myPlayer.duration)

                //水平滑动每个像素对应的进度长度
                perLength = if (myPlayer.duration > DeviceUtil.getScreenWidth()) {
                    myPlayer.duration / DeviceUtil.getScreenWidth()
                } else {
                    myPlayer.duration % DeviceUtil.getScreenWidth()
                }

                Log.d("EngVideoActivity", "handleContent startPosition: $startPosition offset: $sOffset")
                // The resume dialog appears only when the saved progress is past 5000 ms; the
                // callback starts playback either at that position or at the beginning.
                if (startPosition > sOffset) {
                    showStartDialog { isContinue ->
                        if (isContinue) {
                            myPlayer.start(videoUrl, startPosition, subtitleUrl = videoSubtitleUrl)
                        } else {
                            myPlayer.start(videoUrl, subtitleUrl = videoSubtitleUrl)
                        }
                    }
                } else {
                    myPlayer.start(videoUrl, subtitleUrl = videoSubtitleUrl)
                }
            }
        }
    }

    override fun onFirstMeasured() {
        // The player view and subtitle view exist only after layout, which is why the player and
        // the cue helper are wired here and not in initView.
        videoPlayer.setPlayerView(mBinding!!.playerView)
        val plv = mBinding!!.playerView
        videoCueHelper?.initCueHelper(myPlayer.exoPlayer, plv.subtitleView)
        //首先播放公告音频
        if (!hasOpenTip) {
            hasOpenTip = true
            // Without announce audio the audio condition counts as already met, so only the
            // 2-second wait gates playback.
            if (!lesson.announce_audio.isNullOrEmpty()) {
                handleAnnounceAudio()
            } else {
                hasEndAnnoAudio = true
            }

            // At least 2 s pass before playback starts. If the audio is still playing at that
            // point, onFinish or onPlayerError triggers handleResult later.
            postDelayed(2000, object : Runnable {
                override fun run() {
                    hasEndWait = true
                    if (hasEndAnnoAudio && hasEndWait) {
                        handleResult()
                    }
                }

            })
        } else {
            handleContent()
        }
    }

    override fun onPause() {
        super<EngBaseActivity>.onPause()
        mBinding?.let { binding ->
            if (lesson.is_finished() != 1) { //未完成学习时保存最大可拖动进度
                // Stores the current maximum seek position of the player view, which handleContent
                // later reads back through EngUtil.getMaxLimitArea.
                EngUtil.saveMaxLimitArea(detail, lesson, binding.playerView.getMaxLimitArea())
            }
            if (myPlayer.exoPlayer.playbackState != Player.STATE_ENDED) { //假如视频播放结束，就不存储进度了
                val currentPosition = myPlayer.position
                // Writes only when the position is valid and differs from savedPosition by more
                // than 5000 ms. For example, saved 60000 and current 63000 give diff -3000, so
                // nothing is written; current 70000 gives -10000, which is saved.
                if (currentPosition != C.TIME_UNSET && currentPosition >= 0) {
                    val diff = savedPosition - currentPosition
                    if (diff > sOffset || diff < -sOffset) {
                        EngUtil.saveProgress(detail, lesson, currentPosition, videoUrl)
                        savedPosition = currentPosition
                    }
                }
            }
        }
    }

    override fun interceptExit(): Boolean {
        return true
    }

    override fun onReplay() {
        super.onReplay()
        // Restarts from the beginning, since no start position is passed.
        myPlayer.start(videoUrl, subtitleUrl = videoSubtitleUrl)
    }

    override fun onShowLessonDialog(type: Int) {
        super.onShowLessonDialog(type)
        // Records the playing state before pausing, so that onHideLessonDialog can restore it.
        needResume = myPlayer.isPlaying()
        myPlayer.pause()
    }

    override fun onHideLessonDialog(type: Int) {
        super.onHideLessonDialog(type)
        // Playback resumes only if it was playing before the dialog and clickNext is false.
        if (!clickNext && needResume) {
            myPlayer.play()
            needResume = false
        }
    }

    override fun onPlay(player: MyPlayer) {
        // This activity listens to both players, so the tag check keeps announcement playback out
        // of the play and pause analytics.
        if (player.tag == "eng_video") {
            analyzePlayStart()
        }
    }

    override fun onPause(player: MyPlayer) {
        if (player.tag == "eng_video") {
            analyzePlayPause()
        }
    }

    override fun onFinish(player: MyPlayer) {
        if (player.tag == "eng_video") {
            Log.d("EngVideoActivity", "onFinish call saveProgress videoUrl: $videoUrl")
            // Storing -1 as the progress and resetting startPosition means the next opening starts
            // from the beginning without the resume dialog.
            finishLesson()
            EngUtil.saveProgress(detail, lesson, -1, videoUrl)
            startPosition = -1
        } else if (player.tag == "eng_video_announce") {
            // The end of the announcement meets one of the two start conditions; playback begins
            // if the 2-second wait has also passed.
            hasEndAnnoAudio = true
            if (hasEndAnnoAudio && hasEndWait) {
                handleResult()
            }
        }
    }

    override fun onPlayerError(player: MyPlayer, error: ExoPlaybackException?) {
        super.onPlayerError(player, error)
        error?.let {
            // An announcement failure counts as its end, so the lesson still moves on to the
            // video. A video failure shows a message that depends on the network state.
            if (player.tag == "eng_video_announce") {
                hasEndAnnoAudio = true
                if (hasEndAnnoAudio && hasEndWait) {
                    handleResult()
                }
            } else if (player.tag == "eng_video") {
                if (Toolkit.isConnected()) {
                    toast("视频播放错误，请退出重试!")
                } else {
                    toast("网络不畅，请检查网络")
                }
            }
            // After any reported error, all audio stops and cache directory 0 is emptied, so that
            // cached data from the failed load is not reused.
            MyPlayer.stopAllAudio(null) //停止所有音频
            FileUtil.cleanDir(GoogleExoPlayer.getCacheDir(0)) //清空视频缓存目录，去掉之前的错误缓存数据
        }
    }
}
