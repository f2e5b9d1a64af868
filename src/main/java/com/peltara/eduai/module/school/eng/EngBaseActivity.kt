/*
 * Base screen for English lesson activities. It restores the course detail and the current lesson
 * from saved state or the launching intent, reports the lesson's start and completion through
 * EngUtil, and shows a finish overlay when the lesson ends. isLearning is the shared switch: it
 * starts true, onFinishLearning clears it and onReplay sets it again. While it is true, skipping
 * ahead always asks for confirmation, and leaving does too when a subclass opts in. Moving on goes
 * from toNextLesson to doToNextLesson, which hands the next lesson, its index and any data fetched
 * by preloadNext to EngUtil.toEngLesson; one disposable field holds whichever request is current.
 */
package com.peltara.eduai.module.school.eng

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.base.IvyDialog
import com.peltara.eduai.databinding.DialogCourseExitTipBinding
import com.peltara.eduai.databinding.EngLayoutFinishBinding
import com.peltara.eduai.entity.school.LearnDataBean
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.entity.school.eng.EngLessonBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.module.player.MyPlayer
import com.peltara.eduai.utils.ActivityCollector
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.json.JSONObject

abstract class EngBaseActivity<T : ViewDataBinding>(res: Int) : BA<T>(res) {
    companion object {
        const val KEY_DUBBING_PLAYER = "english_dubbing"
    }

    /**
     * Both are assigned in onCreate before super.onCreate runs, so the rest of onCreate can read
     * them; outside code can read them but only this class and subclasses can replace them.
     */
    lateinit var detail: EngDetailBean
        protected set
    lateinit var lesson: EngLessonBean
        protected set
    /**
     * When true, toNextLesson shows a skip confirmation, and exitActivity shows an exit
     * confirmation if interceptExit also returns true.
     */
    protected var isLearning = true
    /**
     * Set when doToNextLesson starts navigating; no code in this class reads it, so subclasses
     * decide what it means.
     */
    protected var clickNext = false

    /**
     * Written by analyzePlayStart and read by analyzePlayPause to measure one play span; it stays
     * zero until the first start.
     */
    private var startTime: Long = 0


    /**
     * Cancels any pending load into ivPic so the chained animations started by onFinishLearning
     * cannot land on the hidden overlay.
     */
    protected open fun onReplay() {
        isLearning = true
        finishBinding?.apply {
            cancelImageLoad(ivPic)
            root.visibility = View.GONE
        }
    }

    protected open fun onFinishLearning() {
        // Clearing isLearning here lets exit and next proceed without a confirmation, with or
        // without a finish overlay.
        isLearning = false
        finishBinding?.apply {
            root.visibility = View.VISIBLE
            // Courses 143 and 162 choose the completion sound by the lesson's own content type;
            // every other course uses the common sound.
            val contentType = when (detail.courseId) {
                143, 162 -> lesson.content_type
                else -> "common"
            }

            MyPlayer.playSound(
                EngUtil.getCompleteAudioRes(
                    contentType,
                    detail.isChinese
                )
            )

            val nextLesson = detail.nextLesson
            // A next lesson of type report counts as the end, so the complete image replaces the
            // next arrow even though a lesson follows.
            val nextRes = if (nextLesson != null && nextLesson.content_type != "report")
                R.drawable.book_landscape_next
            else
                R.drawable.book_landscape_complete

            ivNext.setImageResource(nextRes)

            // The language-specific animation is loaded first, and the block passed to apng then
            // loads the finish animation into the same ImageView.
            imageLoad(
                if (detail.isChinese)
                    R.drawable.book_landscape_ch
                else
                    R.drawable.book_landscape_eng
            ).apng {
                imageLoad(
                    if (detail.isChinese)
                        R.drawable.book_landscape_finish_cn
                    else
                        R.drawable.book_landscape_finish_eng
                ).apng().into(ivPic)
            }.into(ivPic)
        }
    }

    /**
     * onCreate calls this once to decide whether the in-lesson next button stays visible;
     * subclasses can override it.
     */
    protected open fun shouldShowNextLesson() = detail.hasNextLesson()

    fun finishLesson() {
        // onCreate reports with 0 and this call reports with 1. The lesson report, the video step
        // and the overlay all run only inside the callback of this call.
        EngUtil.engLearn(this, detail, lesson, 1) {
            EngUtil.commitLessonReport(detail.contentType, LearnDataBean().apply { course_id = detail.courseId; lesson_id = lesson.lesson_id })
            if (lesson.content_type == "video") {
                // A video lesson not yet marked finished gets saveMaxLimitArea with -1 before the
                // overlay appears.
                if (lesson.is_finished() != 1)
                    EngUtil.saveMaxLimitArea(detail, lesson, -1)
            }
            onFinishLearning()
        }
    }

    /**
     * Any value other than 1 from is_finished counts as unfinished.
     */
    protected fun isFinished() = lesson.is_finished() == 1

    protected fun toEngLesson(cls: Class<*>, vararg extras: Pair<String, Serializable>) {
        // Caller extras are merged first and lesson and detail are added after them, so extras
        // keyed lesson or detail are replaced by the current JSON. Example: one extra yields three
        // pairs.
        PageLauncher.start(
            this, cls, *(extras.toMap() + mapOf(
                "lesson" to GsonHelper.toJson(lesson),
                "detail" to GsonHelper.toJson(detail)
            )).toList().toTypedArray()
        )
    }

    //开始学习前的弹窗提示接口,点击回调 true:继续上次学习,false:从头开始学习
    protected fun showStartDialog(cb: (Boolean) -> Unit) {
        // This reuses the exit-tip layout with new texts. The dialog cannot be cancelled, so cb
        // runs only through a button: false for the exit button, true for continue.
        object : IvyDialog(this, R.layout.dialog_course_exit_tip) {
            override fun isFullScreen() = this@EngBaseActivity.isFullScreen()

            override fun dimAmount() = 0.75f

            override fun onViewCreated(view: View) {
                view.getBinding<DialogCourseExitTipBinding>()?.apply {
                    tvTipTitle.text = "欢迎回来"
                    tvTipDesc.visibility = View.VISIBLE
                    ivyExitBtn.text = "从头开始"
                    ivyContinueBtn.text = "继续学习"
                    ivyExitBtn.setOnClickListener {
                        cb(false)
                        dismiss()
                    }
                    ivyContinueBtn.setOnClickListener {
                        cb(true)
                        dismiss()
                    }
                }
            }
        }.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    protected fun analyzePlayStart() {
        // Each start overwrites the time, so a second start without a pause restarts the
        // measurement.
        startTime = System.currentTimeMillis()
        RTAnalyze2.onEvent(
            "play_start",
            lesson.content_type,
            EngUtil.getContentType(detail.contentType),
            "",
            "${detail.courseId}_${detail.currentUnitId}"
        )
    }

    // only reported when the playback lasted more than two seconds
    protected fun analyzePlayPause() {
        // Example: 5,700 ms elapsed sends a play_duration of 5, because integer division
        // truncates; 1,900 ms sends nothing.
        val duration = System.currentTimeMillis() - startTime
        if (duration > 2000L) {
            RTAnalyze2.onEvent(
                "play_pause",
                lesson.content_type,
                EngUtil.getContentType(detail.contentType),
                "",
                "${detail.courseId}_${detail.currentUnitId}"
            )
            RTAnalyze2.onEvent(
                "play_duration",
                lesson.content_type,
                EngUtil.getContentType(detail.contentType),
                (duration / 1000L).toString(),
                "${detail.courseId}_${detail.currentUnitId}"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state takes priority over the intent, so a recreated activity keeps the lesson it
        // saved. If both sources are missing, the !! throws and the activity fails to start.
        detail = GsonHelper.parseOrNull(
            savedInstanceState?.getString("detail"),
            EngDetailBean::class.java
        ) ?: getGsonObject(intent, "detail", EngDetailBean::class.java)!!

        lesson = GsonHelper.parseOrNull(
            savedInstanceState?.getString("lesson"),
            EngLessonBean::class.java
        ) ?: getGsonObject(intent, "lesson", EngLessonBean::class.java)!!

        // Runs after detail and lesson are set, because the lines below read them.
        super.onCreate(savedInstanceState)
        ActivityCollector.addActivity(this, javaClass)
        val engRoot = findViewById<View?>(R.id.engRoot)
        // bgColor must be a color string that Color.parseColor accepts, or it throws.
        engRoot?.setBackgroundColor(Color.parseColor(detail.bgColor))
        val engNext = findViewById<View?>(R.id.EngLayoutNext)
        engNext?.setOnClickListener(this)
        if (engNext != null && !shouldShowNextLesson())
            engNext.visibility = View.GONE
        preloadNext()
        EngUtil.engLearn(this, detail, lesson, 0, null)
        // Only layouts that contain the finish overlay get finishBinding. Without it,
        // onFinishLearning and onReplay change only isLearning.
        findViewById<View?>(R.id.EngLayoutFinish)?.let {
            finishBinding = DataBindingUtil.bind(it)
            setListeners(
                this,
                finishBinding?.root,
                finishBinding?.ivReplay,
                finishBinding?.ivNext
            )
        }
    }


    private var finishBinding: EngLayoutFinishBinding? = null

    /**
     * Both are stored as JSON under the same keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString("detail", GsonHelper.toJson(detail))
            putString("lesson", GsonHelper.toJson(lesson))
        }
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Video lessons are left out of the start and pause timing here; every other type times
        // each span from resume to pause.
        when (lesson.content_type) {
            "video", "interaction_video" -> {

            }
            else -> {
                analyzePlayStart()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        when (lesson.content_type) {
            "video", "interaction_video" -> {

            }
            else -> {
                analyzePlayPause()
            }
        }
    }

    /**
     * Shared by preloadNext and doToNextLesson, so starting one request cancels whichever ran
     * before.
     */
    private var disposable: Disposable? = null

    override fun onDestroy() {
        disposable?.dispose()
        ActivityCollector.removeActivity(this)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // The in-lesson button and the overlay's next button both go through toNextLesson;
            // only the overlay button logs events first.
            R.id.EngLayoutNext -> toNextLesson()
            R.id.ivReplay -> {
                RTAnalyze2.onEvent("TapReplayInPass")
                onReplay()
            }
            R.id.ivNext -> {
                RTAnalyze2.onEvent("StartToLearnEC", detail.currentUnit?.title ?: "")
                RTAnalyze2.onEvent("TapNextInPass")
                toNextLesson()
            }
        }
    }


    /**
     * Calls the superclass exitActivity, bypassing this class's override.
     */
    internal fun superExitActivity() {
        super.exitActivity()
    }

    /**
     * 是否可以直接返回到前一层页面，适用于子类有需要重写 exitActivity 方法时
     */
    protected open fun interceptExit() = false

    override fun exitActivity() {
        println("EngBaseActivity exitActivity isLearning: $isLearning")
        // TapReturnInPass is logged only when leaving after the lesson has finished.
        if (!isLearning)
            RTAnalyze2.onEvent("TapReturnInPass")
        // Continue only dismisses. Exit calls superExitActivity so this override is not re-entered
        // and the dialog does not open again.
        if (interceptExit() && isLearning) {
            // exit course tip dialog
            println("EngBaseActivity call exit tip")
            object : IvyDialog(this, R.layout.dialog_course_exit_tip) {
                override fun isFullScreen() = this@EngBaseActivity.isFullScreen()

                override fun dimAmount() = 0.75f

                override fun onViewCreated(view: View) {
                    view.getBinding<DialogCourseExitTipBinding>()?.apply {
                        ivyExitBtn.setOnClickListener {
                            dismiss()
                            superExitActivity()
                            overridePendingTransition(0, R.anim.activity_bottom_out_fast)

                        }
                        ivyContinueBtn.setOnClickListener {
                            dismiss()
                        }
                        // Dismissal by either button calls onHideLessonDialog(0), matching the
                        // onShowLessonDialog(0) call made when the view is created.
                        setOnDismissListener {
                            onHideLessonDialog(0)
                        }
                        onShowLessonDialog(0)
                    }
                }
            }.show()

        } else {
            println("EngBaseActivity here")
            super.exitActivity()
            overridePendingTransition(0, R.anim.activity_bottom_out_fast)

        }
    }

    /**
     * @param type 0 : exit course   1 : jump to next lesson
     */
    protected open fun onShowLessonDialog(type: Int) {}
    protected open fun onHideLessonDialog(type: Int) {}

    /**
     * callback returns true to take over navigation. When it is null or returns false, finish
     * decides whether the activity closes. It gets false when there is no next lesson and true
     * after doToNextLesson navigates. Example: currentLessonIndex 2 passes index 3.
     */
    protected open fun toNextLesson(finish: Boolean = true, callback: ((Boolean) -> Boolean)? = null) {
        val nextLessonIndex = detail.currentLessonIndex + 1
        val nextLesson = detail.nextLesson
        when {
            nextLesson == null -> {
                if (callback == null || !callback(false))
                    if (finish)
                        finish()
            }
            // A finished lesson moves on with no confirmation.
            !isLearning -> doToNextLesson(nextLesson, nextLessonIndex, finish, callback)
            else ->
                object : IvyDialog(this, R.layout.dialog_course_exit_tip) {

                    override fun isFullScreen() = this@EngBaseActivity.isFullScreen()

                    override fun dimAmount() = 0.75f

                    override fun onViewCreated(view: View) {
                        view.getBinding<DialogCourseExitTipBinding>()?.apply {
                            tvTipTitle.text = "课程还没学完哦，真的要跳过吗？"
                            ivyExitBtn.text = "下一个环节"
                            ivyExitBtn.setOnClickListener {
                                dismiss()
                                val title = detail.currentUnit?.title ?: ""
                                RTAnalyze2.onEvent("StartToLearnEC", title)
                                RTAnalyze2.onEvent(
                                    "play_skip",
                                    lesson.content_type,
                                    EngUtil.getContentType(detail.contentType),
                                    "",
                                    "${detail.courseId}_${detail.currentUnitId}"
                                )
                                doToNextLesson(nextLesson, nextLessonIndex, finish, callback)
                            }
                            ivyContinueBtn.setOnClickListener {
                                dismiss()
                            }
                            setOnDismissListener {
                                onHideLessonDialog(1)
                            }
                            onShowLessonDialog(1)
                        }
                    }
                }.show()
        }
    }

    internal fun doToNextLesson(
        next: EngLessonBean,
        nextIndex: Int,
        finish: Boolean,
        cb: ((Boolean) -> Boolean)?
    ) {
        clickNext = true
        // This cancels a running preload or an earlier navigation before starting the new one,
        // because they share the field.
        disposable?.dispose()
        disposable = EngUtil.toEngLesson(
            this,
            detail,
            next,
            nextIndex,
            next.preloadData
        ) {
            // The default close and transition run only if the caller's callback does not claim
            // the result.
            if (cb == null || !cb(true)) {
                if (finish) finish()
                engPendingTransition()
            }
        }
    }

    fun engPendingTransition() {

    }

    private fun engLearn(i: Int) {
    }

    /**
     * Nothing is fetched when the next lesson already has data. The result is stored only if none
     * arrived meanwhile, and toNextLesson later passes it to EngUtil.toEngLesson.
     */
    private fun preloadNext() {
        detail.nextLesson?.apply {
            if (preloadData != null) return
            disposable?.dispose()
            disposable = EngUtil.requestData(this@EngBaseActivity, detail, this, null, true) {
                if (preloadData == null)
                    preloadData = it
            }
        }
    }

    private fun onDataPreloaded(nextLesson: EngLessonBean, preloadData: String?) {
        preloadData ?: return
        when (lesson.content_type) {
            "video", "interaction_video" -> {

            }
            else -> {
                when (nextLesson.content_type) {
                    "video" -> {
                        try {
                            JSONObject(preloadData).optString("url")?.let {
                                if (it.isNotEmpty())
                                    MyPlayer.generate(this, this).prepare(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun isShowRemindDialog() = false
    /**
     * The dialogs in this class copy this value, so they also open fullscreen.
     */
    override fun isFullScreen() = true
}
