package com.peltara.eduai.module.school.eng

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.peltara.eduai.R
import com.peltara.eduai.module.player.MyPlayer
import com.peltara.oral.eval.OralEval
import com.peltara.oral.eval.listener.IOralEvalListener
import com.peltara.oral.eval.model.OralEvalResult
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * A lesson screen that shows content fetched by the lesson's content type (or handed over as the
 * lesson's preloaded data). The child goes through it page by page; the last page finishes the
 * lesson, which reports progress through EngBaseActivity.
 */
abstract class EngContentActivity<T : ViewDataBinding>(res: Int) : EngBaseActivity<T>(res) {
    /** One page: a picture, a text and the audio read out with it. */
    class Page(val pic: String = "", val text: String = "", val audio: String = "")

    companion object {
        /** The extra holding the lesson's fetched content. */
        const val KEY_CONTENT = "content"
    }

    protected var pages: List<Page> = emptyList()
    var pageIndex = -1
        protected set
    protected var pageText: TextView? = null
    protected var pageImage: ImageView? = null
    protected var pageButton: Button? = null
    private var audioPlayer: MyPlayer? = null

    override fun initView(binding: T) {
        // The finish overlay and the next button EngBaseActivity looks for, where the layout has none.
        val root = binding.root as ViewGroup
        if (findViewById<View?>(R.id.EngLayoutNext) == null) {
            layoutInflater.inflate(R.layout.eng_layout_next, root, false).also {
                it.id = R.id.EngLayoutNext
                root.addView(it)
            }
        }
        if (findViewById<View?>(R.id.EngLayoutFinish) == null) {
            layoutInflater.inflate(R.layout.eng_layout_finish, root, false).also {
                it.id = R.id.EngLayoutFinish
                root.addView(it)
            }
        }
        // The speak and game lessons are handed over as their content parsed into a lesson bean,
        // which keeps no type or node: the unit's own lesson stands in for it.
        if (lesson.content_type.isEmpty()) detail.lesson?.let { lesson = it }
        // EngUtil.toEngLesson hands over the content it fetched before opening the screen.
        if (intent.hasExtra(KEY_CONTENT)) {
            onContent(binding, intent.getStringExtra(KEY_CONTENT))
        } else {
            EngUtil.requestData(this, detail, lesson, lesson.preloadData, false) { json ->
                onContent(binding, json)
            }
        }
    }

    /** json is the content the type's path answered with (null for types that have none). */
    protected abstract fun onContent(binding: T, json: String?)

    /** Where the pages go; the layout's root unless a screen has a better place. */
    protected open fun contentRoot(binding: T): ViewGroup = binding.root as ViewGroup

    protected fun showPages(binding: T, pages: List<Page>) {
        this.pages = pages
        val box = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        pageImage = ImageView(this).also { box.addView(it, LinearLayout.LayoutParams(dip2px(240f), dip2px(160f))) }
        pageText = TextView(this).apply {
            textSize = 22f
            gravity = Gravity.CENTER
        }.also { box.addView(it) }
        pageButton = Button(this).apply {
            id = R.id.ivyLessonPageNext
            setOnClickListener { onPageNext() }
        }.also { box.addView(it) }
        contentRoot(binding).addView(box, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The next button and the finish overlay stay above the pages.
        findViewById<View?>(R.id.EngLayoutNext)?.bringToFront()
        findViewById<View?>(R.id.EngLayoutFinish)?.bringToFront()
        showPage(0)
    }

    /** The pages of a JSON array of objects: each one's pic_url, textOf it and audio_url. */
    protected fun pagesOf(array: JSONArray?, textOf: (JSONObject) -> String): List<Page> =
            (0 until (array?.length() ?: 0)).map {
                val p = array!!.getJSONObject(it)
                Page(p.optString("pic_url"), textOf(p), p.optString("audio_url"))
            }

    /** A new speak button for text, in front of the page's next button (in place of the last one). */
    protected fun showSpeakButton(text: String) {
        val box = pageButton?.parent as? ViewGroup ?: return
        box.findViewById<View>(R.id.ivyLessonSpeak)?.let { box.removeView(it) }
        box.addView(speakButton(text) {}, box.indexOfChild(pageButton))
    }

    protected open fun showPage(index: Int) {
        val page = pages.getOrNull(index) ?: return
        pageIndex = index
        pageText?.text = page.text
        pageImage?.let { iv ->
            iv.visibility = View.VISIBLE
            if (page.pic.isNotEmpty()) imageLoad(page.pic).into(iv) else iv.visibility = View.GONE
        }
        pageButton?.text = if (index == pages.size - 1) "完成" else "下一页"
        if (page.audio.isNotEmpty()) {
            val player = audioPlayer ?: MyPlayer.generate(this, this).also { audioPlayer = it }
            player.start(page.audio)
        }
    }

    /** The page's button: the next page, or the end of the lesson after the last. */
    protected open fun onPageNext() {
        if (pageIndex < pages.size - 1) {
            showPage(pageIndex + 1)
        } else if (isLearning) {
            finishLesson()
        }
    }

    private var oral: OralEval.OralBuilder? = null
    /** The last score OralEval gave (-1 before any). */
    var lastScore = -1.0
        protected set

    /**
     * The speak button: the first press records the child reading content, the second ends the
     * recording and OralEval scores it; onScore gets the score, or null on an error.
     */
    protected fun speakButton(content: String, onScore: (Double?) -> Unit): Button = Button(this).apply {
        id = R.id.ivyLessonSpeak
        text = "开始说"
        setOnClickListener { button ->
            val b = button as Button
            val running = oral
            if (running != null) {
                b.text = "评分中"
                running.stop()
                return@setOnClickListener
            }
            b.text = "说完了"
            val builder = OralEval.OralBuilder()
                    .mode(if (detail.isChinese) "sent.hsk" else "sent.ea")
                    .isChinese(detail.isChinese)
                    .dir("eng_speak")
                    .fileName("${lesson.node_id}_${System.currentTimeMillis()}.mp3")
                    .listener(object : IOralEvalListener {
                        override fun onStart() {}
                        override fun onStop(result: OralEvalResult) {
                            oral = null
                            lastScore = result.score
                            b.text = "得分 ${result.score.toInt()}，再说一次"
                            onScore(result.score)
                        }

                        override fun onError(msg: String) {
                            oral = null
                            b.text = "开始说"
                            toast("评测失败：$msg")
                            onScore(null)
                        }

                        override fun onCancel() {
                            oral = null
                            b.text = "开始说"
                        }
                    })
            oral = builder
            // The engine writes into its working directory's dir, which the caller provides.
            File(OralEval.dirPath, "eng_speak").mkdirs()
            builder.start(this@EngContentActivity, content)
        }
    }

    override fun onDestroy() {
        oral?.cancel()
        oral = null
        super.onDestroy()
    }

    override fun onReplay() {
        super.onReplay()
        if (pages.isNotEmpty()) showPage(0)
    }
}
