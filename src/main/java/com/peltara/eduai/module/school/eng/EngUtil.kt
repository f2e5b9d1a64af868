/*
 * Opens English-course lessons: requestData fetches each lesson's content by its content_type, and
 * toEngLesson then starts the matching screen with the course detail, the lesson and the fetched
 * content as extras. The remote version settings are read once through getSupportVersion and kept
 * in supportGame and supportInteraction, and every later game, action-book or interactive-video
 * fetch uses them to pick an endpoint. engLearn reports that a lesson was opened or finished,
 * updates the in-memory progress of the detail and then calls recordLessonFinish or
 * recordUnitFinish, which post RxBus intents and analytics events. Video playback progress and
 * limit areas are kept per user as one JSON object per file, read and rewritten whole on the main
 * thread.
 */
package com.peltara.eduai.module.school.eng

import android.Manifest
import android.content.Intent
import android.util.Log
import com.alibaba.fastjson.JSON
import com.example.platformcore.global.constants.FileType
import com.example.platformcore.global.exception.RTException
import com.example.platformcore.utils.device.DeviceUtil
import com.example.platformcore.utils.encrypt.MD5Utils
import com.example.platformcore.utils.file.FileUtil
import com.example.platformcore.utils.json.GsonHelper
import com.example.platformcore.utils.rxbus.RxBus
import com.example.platformcore.utils.storage.RTStorage
import com.google.gson.JsonObject
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.base.BaseNet
import com.peltara.eduai.entity.school.LearnDataBean
import com.peltara.eduai.entity.school.eng.BookLanscapeBean
import com.peltara.eduai.entity.school.eng.BookMySpeakingBean
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.entity.school.eng.EngDubbingBean
import com.peltara.eduai.entity.school.eng.EngLessonBean
import com.peltara.eduai.executor.RTCommon
import com.peltara.eduai.executor.RTPermission
import com.peltara.eduai.executor.RTStatistics
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.global.RTConstants
import com.peltara.eduai.global.globalEnum.CourseType
import com.peltara.eduai.network.Http
import com.peltara.eduai.network.HttpBuilder
import com.peltara.eduai.network.HttpDownloader
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.io.File
import org.json.JSONObject

object EngUtil : BaseKitK
{
    // Keys for the extras that carry the course detail, unit and lesson to the lesson screens;
    // toEngLesson uses KEY_DETAIL and KEY_LESSON.
    const val KEY_DETAIL = "detail"
    const val KEY_UNIT = "unit"
    const val KEY_LESSON = "lesson"

    // Values of a lesson's content_type; requestData and toEngLesson both branch on them, and a
    // type not listed here gets null content and opens no screen.
    const val TYPE_BOOK = "book"                                // 绘本
    const val TYPE_ACTION_BOOK = "action_book"                  // 动作绘本
    const val TYPE_RICH_TEXT = "rich_text"                      // 图文
    const val TYPE_ANIMATED_WORD_CARD = "animated_word_card"    // 动画词卡
    const val TYPE_SPEAK = "speak"                              // 我说你画图
    const val TYPE_GAME = "game"                                // 游戏
    const val TYPE_NATIVE_GAME = "native_game"                  // 原生游戏
    const val TYPE_INTERACTION = "interaction_video"            // 互动视频
    const val TYPE_DUBBING = "dubbing"                          // 配音
    const val TYPE_REPORT = "report"                            // 报告
    const val TYPE_VIDEO = "video"                              // 视频课

    // Intent actions posted on RxBus; recordLessonFinish posts ACTION_FINISH_LESSON and
    // recordUnitFinish posts ACTION_FINISH_UNIT.
    const val ACTION_REFRESH_SUB_LIST = "com.peltara.com.peltara.eduai.ACTION_REFRESH_SUB_LIST"
    const val ACTION_FINISH_LESSON = "com.peltara.com.peltara.eduai.ACTION_FINISH_LESSON"
    const val ACTION_FINISH_UNIT = "com.peltara.com.peltara.eduai.ACTION_FINISHS_UNIT"

    const val EVENT_FINISH = "IvyEnglishFinishLesson"

    // Starts as the "cover" mode of getResizeMode and is replaced by the remote setting once
    // setResizeMode gets a reply.
    var resizeMode = 4  // 缩放裁边

    // Set only inside the subscriber, so calls made before the first reply arrives each send their
    // own request.
    private var alreadySetResizeMode = false
    // Maps a remote mode name to its numeric resize code; an unknown name keeps def, so "fill"
    // with def 4 gives 4.
    fun getResizeMode(mode: String, def: Int) = when(mode) {
        "contain" -> 0  // 自动适应，留黑边
        "stretch" -> 3  // 填满屏幕，可能会拉伸
        "cover" -> 4    // 缩放裁边
        else -> def
    }
    internal fun setResizeMode() {
        if(alreadySetResizeMode) return
        // The current resizeMode is the fallback, so an unrecognised setting leaves the previous
        // mode in place.
        RTCommon.getSingle("COURSE", "dubbing_video_resize")
                .cache().resultString().subscribe {
            alreadySetResizeMode = true
            resizeMode = EngUtil.getResizeMode(it, resizeMode)
        }
    }

    // Downloaded course media lives in the "eng" folder of the app's internal download storage.
    private fun getEngDownloadDir(): String = RTStorage.getInternalDir(FileType.DOWNLOAD, "eng")
    // The file name comes from the SHA-1 of the URL, so the same URL always maps to the same file;
    // isDubbingReady looks up its downloads through this path.
    fun getEngDownloadPath(url: String) = RTStorage.concat(EngUtil.getEngDownloadDir(), "course_eng_" + MD5Utils.sha1(url))
    fun getEngDubbingRecordDir() = RTStorage.getCachePath("eng_dubbing")

    // The JSON must parse into a detail with a lesson set, or only an error toast is shown; with
    // no preload given, the lesson content is always fetched.
    fun openEnglishLesson(ba: BaseActivity, json: String) {
        val detail = GsonHelper.parseOrNull(json, EngDetailBean::class.java)
        val lesson = detail?.lesson
        if(detail != null && lesson != null) {
            EngUtil.toEngLesson(ba, detail, lesson, -1, null, null)
        } else {
            toast("数据错误！")
        }
    }

    // Loads the course detail for the given ids and opens the lesson whose lesson_id equals
    // lessonId inside the current unit; if parsing fails or no such lesson exists, nothing is
    // shown.
    fun toEngLessonFromH5(courseId: Int = 0,
                          topicId: Int = 0,
                          unitId: Int = 0,
                          lessonId: Int = 0) {
        BaseNet.DEFAULT.httpGet("api/m-course/course/getLessonUnitTopicInfo")
                .form("courseId", courseId)
                .form("topicId", topicId)
                .form("unitId", unitId)
                .form("lessonId", lessonId)
                .result({ jo ->
                    val detail = GsonHelper.parseOrNull(jo.toString(), EngDetailBean::class.java)?.apply {
                        // The caller's ids overwrite whatever the response held, so the lookup
                        // below matches on the lessonId argument.
                        this.courseId = courseId
                        currentUnitId = unitId
                        currentLessonId = lessonId
                    } ?: return@result
                    val unit = detail.currentUnit
                    val lesson = unit?.lessons?.find { it.lesson_id == detail.currentLessonId }
                    if(unit != null && lesson != null) {
                        EngUtil.toEngLesson(null, detail, lesson, -1, null, null)
                    }
                })
    }

    // Loads the unit's detail with no lesson chosen (currentLessonId 0) and opens its lesson list;
    // a response that fails to parse is dropped silently.
    fun toEngSecondList(courseId: Int = 0,
                        topicId: Int = 0,
                        unitId: Int = 0) {
        unitTopicInfo(BaseNet.DEFAULT, courseId, topicId, unitId)
                .result({ jo ->
                    val detail = GsonHelper.parseOrNull(jo.toString(), EngDetailBean::class.java)?.apply {
                        this.courseId = courseId
                        currentUnitId = unitId
                        currentLessonId = 0
                    } ?: return@result
                    EngUtil.toEngSecondList(null, detail)
                })
    }

    /** The request for a unit's lessons with no lesson selected (an empty lessonId), built on net. */
    fun unitTopicInfo(net: BaseNet, courseId: Int, topicId: Int, unitId: Int): HttpBuilder =
            net.httpGet(RTConstants.lessonUnitTopicInfo)
                    .form("courseId", courseId)
                    .form("topicId", topicId)
                    .form("unitId", unitId)
                    .form("lessonId", "")

    // The unit's lesson list screen.
    fun toEngSecondList(ba: BaseActivity?, detail: EngDetailBean) {
        EngActivityLessonList.start(ba, detail)
    }

    // Fetches the content through requestData (not silent) and, once it arrives, opens the screen
    // for the lesson's type; the Disposable is null when preload is given, because the content is
    // then delivered at once.
    fun toEngLesson(ba: BaseActivity?,
                    detail: EngDetailBean,
                    lesson: EngLessonBean,
                    index: Int,
                    preload: String?,
                    callback: (() -> Unit)?): Disposable? = EngUtil.requestData(ba, detail, lesson, preload, false, Consumer {
        // The screen opened works on this lesson: its detail's current (and next) lesson follow it.
        detail.currentLessonId = lesson.lesson_id
        // Only the types listed below open a screen; for any other type requestData hands over
        // null and this when matches no branch.
        when(lesson.content_type) {
            EngUtil.TYPE_SPEAK -> {
                // Speak and game screens get the lesson parsed again from the fetched content, not
                // the lesson passed in.
                startActivityAnim<EngActivityPaintingByName>(Pair(EngUtil.KEY_DETAIL, detail), Pair(EngUtil.KEY_LESSON, GsonHelper.parse<EngLessonBean>(it)), Pair(EngContentActivity.KEY_CONTENT, it))
            }

            EngUtil.TYPE_GAME -> {
                startActivityAnim<EngActivityGameWeb>(Pair(EngUtil.KEY_DETAIL, detail), Pair(EngUtil.KEY_LESSON, GsonHelper.parse<EngLessonBean>(it)), Pair(EngContentActivity.KEY_CONTENT, it))
            }

            EngUtil.TYPE_INTERACTION -> {
                // The interactive-video screen takes its lesson from the content's "course" object
                // and gets the "interactions" array as a separate string extra.
                val jo = GsonHelper.parse(it) as JsonObject?
                startActivityAnim<EngActivityInteractionVideo>(Pair(EngUtil.KEY_DETAIL, detail), Pair(EngUtil.KEY_LESSON, JsonHelper.get<EngLessonBean>(jo, "course")), Pair("interactions", jo?.getAsJsonArray("interactions")?.toString()), Pair(EngContentActivity.KEY_CONTENT, it))
            }

            EngUtil.TYPE_DUBBING -> {
                // This branch opens with the lesson as given, the fetched dubbing data going
                // along as the content.
                startActivityAnim<EngActivityDubbing>(Pair(EngUtil.KEY_DETAIL, detail), Pair(EngUtil.KEY_LESSON, lesson), Pair(EngContentActivity.KEY_CONTENT, it))
            }

            EngUtil.TYPE_BOOK -> {
                // The callback runs only for picture books, and it runs before the screen starts.
                callback?.invoke()
                startActivityAnim<EngActivityBook>(Pair(EngUtil.KEY_DETAIL, detail), Pair(EngUtil.KEY_LESSON, lesson), Pair(EngContentActivity.KEY_CONTENT, it))
            }

            EngUtil.TYPE_RICH_TEXT -> {
                startActivityAnim<EngActivityRichText>(Pair(EngUtil.KEY_DETAIL, detail), Pair(EngUtil.KEY_LESSON, lesson), Pair(EngContentActivity.KEY_CONTENT, it))
            }

            EngUtil.TYPE_ANIMATED_WORD_CARD -> {
                startActivityAnim(Pair(KEY_DETAIL, detail), Pair(KEY_LESSON, lesson), Pair(EngContentActivity.KEY_CONTENT, it), clazz = EngActivityAnimatedWordCard::class)
            }

            EngUtil.TYPE_ACTION_BOOK -> {
                startActivityAnim(Pair(EngUtil.KEY_DETAIL, detail), Pair(EngUtil.KEY_LESSON, lesson), Pair(EngContentActivity.KEY_CONTENT, it), clazz = EngActivityActionBook::class)
            }

            EngUtil.TYPE_NATIVE_GAME -> {
                // Native games open the same screen as action books, which matches requestData
                // fetching both types in one branch.
                startActivityAnim(Pair(EngUtil.KEY_DETAIL, detail), Pair(EngUtil.KEY_LESSON, lesson), Pair(EngContentActivity.KEY_CONTENT, it), clazz = EngActivityActionBook::class)
            }

            EngUtil.TYPE_VIDEO -> {
                // Video lessons pass the fetched content under "video" instead of KEY_CONTENT.
                startActivityAnim<EngVideoActivity>(Pair(KEY_DETAIL, detail), Pair(KEY_LESSON, lesson), Pair("video", it))
            }
        }
    })

    // Delivers the lesson content to cb as a string. A non-null preload is handed over
    // synchronously and null is returned; otherwise the request is built on the activity when one
    // is given, or on BaseNet.DEFAULT, and the Disposable of the chosen branch is returned.
    fun requestData(ba: BaseActivity?,
                    detail: EngDetailBean,
                    lesson: EngLessonBean,
                    preload: String?,
                    silent: Boolean,
                    cb: Consumer<String?>): Disposable? {
        if(preload != null) {
            cb.accept(preload)
            return null
        }
        return (ba?: BaseNet.DEFAULT).run {
            when(lesson.content_type) {
                EngUtil.TYPE_SPEAK -> {
                    // zip waits for both the my-speaking record and the card package, then emits
                    // one JSON string holding "cardPackage" and "mySpeak".
                    Observable.zip(
                            httpPost("api/m-course/course/mySpeaking")
                                    .silent(silent)
                                    .form("nodeId", lesson.node_id)
                                    .form("unitId", detail.currentUnitId)
                                    .result<BookMySpeakingBean>(),
                            httpGet("api/m-course/miniapp-course/cardPackage")
                                    .silent(silent)
                                    .form("contentId", lesson.content_id)
                                    .result<BookLanscapeBean>(),
                            BiFunction<BookMySpeakingBean, BookLanscapeBean, String> { mySpeaking, cardPackage ->
                                JsonHelper.asJson {
                                    this["cardPackage"] = cardPackage
                                    // A non-null packageId from the my-speaking record replaces
                                    // the card package's own packageId.
                                    if (mySpeaking.packageId != null) {
                                        cardPackage.packageId = mySpeaking.packageId
                                    }
                                    this["mySpeak"] = JsonHelper.getJson(mySpeaking)
                                }
                            }
                    ).subscribe {
                        cb.accept(it)
                    }
                }

                EngUtil.TYPE_GAME -> {
                    // The version settings must be loaded before choosing: supportGame at or below
                    // 0 picks the gameNew endpoint, otherwise the older game endpoint; an empty
                    // gameNew setting yields 0 and so gameNew.
                    getSupportVersion().flatMap { _ ->
                        (if(supportGame <= 0) {
                            httpGet("api/m-course/course/gameNew")
                                    .silent(silent)
                                    .form("contentId", lesson.content_id)
                                    .resultString()
                        } else {
                            httpGet("api/m-course/course/game")
                                    .silent(silent)
                                    .form("contentId", lesson.content_id)
                                    .resultString()
                        }).doOnNext {
                            cb.accept(it)
                        }
                    }.subscribe()
                }

                EngUtil.TYPE_RICH_TEXT -> {
                    httpGet("api/m-course/course/richText")
                            .silent(silent)
                            .form("contentId", lesson.content_id)
                            .resultString().subscribe {
                                cb.accept(it)
                            }
                }

                EngUtil.TYPE_BOOK -> {
                    httpGet("api/m-course/course/bookNew")
                            .silent(silent)
                            .form("contentId", lesson.content_id)
                            .resultString().subscribe {
                                cb.accept(it)
                            }
                }

                EngUtil.TYPE_DUBBING -> { // 配音
                    httpGet("api/m-course/dubbing/dubbing")
                            .silent(silent)
                            .form("contentId", lesson.content_id)
                            .result().subscribe {
                        // Only the "baseDubbing" field goes to cb, and it is null when that field
                        // is missing.
                        cb.accept(it.optString("baseDubbing", null))
                    }
                }

                EngUtil.TYPE_NATIVE_GAME, EngUtil.TYPE_ACTION_BOOK-> { // 动作绘本、原生游戏
                    // Action books and native games use gameReact when supportGame is at or below
                    // 0, otherwise the action endpoint.
                    getSupportVersion().subscribe {
                        (if(supportGame <= 0) {
                            httpGet("api/m-course/course/gameReact").form("contentId", lesson.content_id)
                        } else {
                            httpGet("api/m-course/course/action").form("contentId", lesson.content_id)
                            }).silent(silent)
                                    .resultString().subscribe {
                                        cb.accept(it)
                                    }
                    }
                }

                EngUtil.TYPE_INTERACTION -> { // 互动视频
                    // Same version gate driven by supportInteraction: at or below 0 picks
                    // interactionVideoNew.
                    getSupportVersion().subscribe {
                        (if(supportInteraction <= 0) {
                            httpGet("api/m-course/course/interactionVideoNew").form("contentId", lesson.content_id)
                        } else {
                            httpGet("api/m-course/course/interactionVideo").form("contentId", lesson.content_id)
                        }).silent(silent)
                                .resultString().subscribe {
                                    cb.accept(it)
                                }
                    }
                }

                EngUtil.TYPE_VIDEO -> { // 视频课
                    httpGet("api/m-course/course/video").form("contentId", lesson.content_id)
                            .silent(silent)
                            .resultString().subscribe {
                                cb.accept(it)
                            }
                }

                else -> {
                    // Unknown content types call cb with null at once and return no Disposable.
                    cb.accept(null)
                    null
                }
            }
        }
    }

    // -1 means the remote settings are not loaded yet; getSupportVersion sets both fields together
    // and then keeps them for the rest of the process.
    private var supportInteraction: Int = -1
    private var supportGame: Int = -1
    // Emits true at once when both values are cached; otherwise it fetches the minimum-version
    // settings and stores each one's comparison against RTApp.versionName, using 0 when a setting
    // is empty.
    private fun getSupportVersion(): Observable<Boolean> {
        return if(supportInteraction != -1 && supportGame != -1)
            Observable.just(true)  // 版本要求已加载
        else RTCommon.getSingle("COURSE", "eduai_course_mininum_use_version").result().map { jo ->
            EngUtil.supportInteraction = jo.optString("interactionVideoNew").ifEmpty { null }?.compare(RTApp.versionName)?:0
            EngUtil.supportGame = jo.optString("gameNew").ifEmpty { null }?.compare(RTApp.versionName)?:0
            true
        }
    }
    // Ready only when both URLs are non-empty, microphone permission is granted and both files are
    // already downloaded at their getEngDownloadPath; the checks stop at the first one that fails.
    fun isDubbingReady(dubbing: EngDubbingBean): Boolean {
        val videoUrl = dubbing.videoUrl
        val audioUrl = dubbing.audio_url
        return videoUrl.isNotEmpty()
                && audioUrl.isNotEmpty()
                && RTPermission.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                && HttpDownloader.isDownloaded(videoUrl, File(getEngDownloadPath(videoUrl)))
                && HttpDownloader.isDownloaded(audioUrl, File(getEngDownloadPath(audioUrl)))
    }

    // The values engLearn accepts for finished.
    const val LEARN_STATE_OPEN          = 0
    const val LEARN_STATE_FINISHED      = 1
    // Reports a lesson's open or finished state and updates the detail's progress on success. A
    // state that is not higher than the lesson's is_finished (null counts as -1) is skipped and cb
    // gets null; for example, is_finished 1 with finished 0 is skipped, while null with 0 is sent.
    fun engLearn(a: BaseActivity?,
                 detail: EngDetailBean,
                 lesson: EngLessonBean,
                 finished: Int,
                 cb: Consumer<Any>?): Disposable? {
        if(finished <= lesson.is_finished?: -1) {
            cb?.accept(null)
            return null
        }
        return when(finished) {
            LEARN_STATE_OPEN, EngUtil.LEARN_STATE_FINISHED -> {
                // The request is tied to the activity's callback and lifecycle when one is given,
                // and it runs silently.
                Http.post("api/m-course/course/learn")
                        .addCallback(a)
                        .setLifecycle(a?.httpLifecycle)
                        .form("courseId", detail.courseId)
                        .form("nodeId", lesson.node_id)
                        .form("nodeLevel", 3)
                        .form("contentType", lesson.content_type)
                        .form("isFinished", finished)
                        .silent()
                        .result().subscribe(Consumer {
                            // On finishing, the node id is added to the finished set and
                            // perLessonProgress to the bought package's complete_progress, but
                            // only when the detail has progress data.
                            if (detail.progress != null) { // 更新所有的学习进度
                                if (finished == LEARN_STATE_FINISHED) {   // 改变课程总进度和包总进度
                                    detail.progress?.finished?.add(lesson.node_id)
                                    detail.boughtInfo?.let{ bi -> bi.complete_progress += detail.perLessonProgress }
                                }
                            }
                            if(finished == LEARN_STATE_FINISHED) { // 只在结束时才记录
                                // If every lesson in the current unit has a non-null is_finished,
                                // the unit is marked finished and recorded as a unit; otherwise
                                // only this lesson's finish is recorded.
                                if (checkAllLessonOpenState(detail)) { // 所有游戏都结束啦
                                    detail.currentUnit?.is_finished = 1 // 标记单元完成
                                    recordUnitFinish(detail)
                                } else { // 一个游戏结束
                                    recordLessonFinish(detail, lesson)
                                }
                            }
                            cb?.accept(it)
                        })
            }

            else -> {
                // Any finished value above the lesson's state other than the two known states
                // throws, while lower values already returned above.
                throw RTException("参数错误：engLearn $finished")
            }
        }
    }

    // Non-Chinese playback always uses the shared English clip; Chinese playback picks a clip for
    // speak, video, book or game lessons and uses the shared Chinese clip for any other type.
    fun getCompleteAudioRes(type: String, isChinese: Boolean): Int {
        return if(!isChinese) R.raw.eng_common_complete_eng_audio
        else when(type) {
            TYPE_SPEAK -> R.raw.eng_speak_complete_audio
            TYPE_VIDEO -> R.raw.eng_video_complete_audio
            TYPE_BOOK -> R.raw.eng_book_complete_audio
            TYPE_GAME -> R.raw.eng_game_complete_audio
            else -> R.raw.eng_common_complete_ch_audio
        }
    }

    // True when there is no current unit or lesson list, and also for an empty list, because all()
    // on an empty list is true.
    private fun checkAllLessonOpenState(detail: EngDetailBean): Boolean = detail.currentUnit?.lessons?.all { it.is_finished != null }?:true

    // 游戏开始
    internal fun recordOpenLesson(detail: EngDetailBean, lesson: EngLessonBean) {
        // The play statistic is sent on every open; the audition event below goes only for a trial
        // unit (is_listen 1) when the course is not bought and the user is not a guest.
        RTStatistics.onEventPlayCourse(
                is_free = detail.boughtInfo?.hasBought?:false,
                sub_channel = detail.operate_type,
                course_type = detail.subject,
                content_name = detail.courseTitle
        )
        if(detail.currentUnit?.is_listen == 1) {
            if(detail.boughtInfo?.hasBought != true && !ClientN.isGuest()) { // 试听 且 未购买
                RTAnalyze2.onEvent("play_content_audition", detail.editionTitle, getContentType(detail.contentType), detail.courseTitle,
                        "${detail.courseId}_${detail.currentTopicId}_${detail.currentUnitId}_${lesson.id}")
            }
        }
    }

    // 游戏结束
    fun recordLessonFinish(detail: EngDetailBean, lesson: EngLessonBean) {
        // Posts the lesson-finish intent first; the trial "playover" event and the bought
        // "lesson_finish" event exclude each other, because hasBought is either true or not.
        RxBus.getDefault().post(Intent(ACTION_FINISH_LESSON))
        if(detail.currentUnit?.is_listen == 1) {
            if(detail.boughtInfo?.hasBought != true && !ClientN.isGuest()) { // 试听 且 未购买
                RTAnalyze2.onEvent("playover_content_audition", detail.editionTitle, getContentType(detail.contentType), detail.courseTitle,
                        "${detail.courseId}_${detail.currentTopicId}_${detail.currentUnitId}_${lesson.id}")
            }
        }
        if(detail.boughtInfo?.hasBought == true) {
            // The unlock time goes out as an empty string when the unit or its unlock_time is
            // missing.
            RTAnalyze2.onEvent("lesson_finish",
                    detail.editionTitle,
                    getContentType(detail.contentType),
                    detail.currentUnit?.unlock_time?:"",
                    "${detail.courseId}_${detail.currentTopicId}_${detail.currentUnitId}_${lesson.id}")
        }
    }

    fun recordUnitFinish(detail: EngDetailBean) {
        // Posts the unit-finish intent and always logs play_over keyed as courseId_topicId_unitId;
        // the trial event is added only for a trial unit that is not bought, for a user who is not
        // a guest.
        RxBus.getDefault().post(Intent(ACTION_FINISH_UNIT))
        RTAnalyze2.onEvent("play_over",
                detail.editionTitle,
                getContentType(detail.contentType), // 课程类型
                "",
                "${detail.courseId}_${detail.currentTopicId}_${detail.currentUnitId}")
        if(detail.currentUnit?.is_listen == 1) {
            if(detail.boughtInfo?.hasBought != true && !ClientN.isGuest()) { // 试听 且 未购买
                RTAnalyze2.onEvent("playover_lesson_audition",
                        detail.editionTitle,
                        "", detail.courseTitle,
                        "${detail.courseId}_${detail.currentTopicId}_${detail.currentUnitId}")
            }
        }
    }

    // A per-user folder that is created on each call if missing, so callers can write to the
    // returned file at once.
    private fun getVideoInfoFile(): File {
        val dir = "${RTStorage.getPath(FileType.OBJECTS, null, true, ClientN.getUserDir())}/eng_info"
        FileUtil.checkAndMkdirs(dir)
        return File(dir, "videoInfo")
    }
    private fun getVideoLimitAreaFile(): File {
        val dir = "${RTStorage.getPath(FileType.OBJECTS, null, true, ClientN.getUserDir())}/eng_limit_area"
        FileUtil.checkAndMkdirs(dir)
        return File(dir, "videoLimitArea")
    }
    // Reads the limit area stored under packageId_courseId_unitId_lessonId; a missing or empty
    // file, unparseable JSON or an absent key all give -1.
    fun getMaxLimitArea(detail: EngDetailBean, lesson: EngLessonBean): Long {
        assertInMainThread()
        FileUtil.getString(getVideoLimitAreaFile())?.apply {
            if (this.isEmpty()) {
                return -1L
            }
            try {
                val key = "${detail.currentPackageId}_${detail.courseId}_${detail.currentUnitId}_${lesson.id}"
                return JSONObject(this).optLong(key, -1L)
            } catch (ex: Exception) {ex.printStackTrace()}
        }
        return -1L
    }
    // Rewrites the whole file with this key changed; -1 removes the key, and content that cannot
    // be parsed is replaced by a fresh object that holds only this key.
    fun saveMaxLimitArea(detail: EngDetailBean, lesson: EngLessonBean, progress: Long) {
        assertInMainThread()
        getVideoLimitAreaFile().let { file ->
            val content = FileUtil.getString(file)
            try {
                val key = "${detail.currentPackageId}_${detail.courseId}_${detail.currentUnitId}_${lesson.id}"
                val jo = if (content?.isNotEmpty() == true) try { JSONObject(content) } catch (ex: Exception) {ex.printStackTrace(); null} else null
                (jo?: JSONObject()).apply {
                    if(progress == -1L) {
                        remove(key)
                    } else {
                        put(key, progress)
                    }
                    log("saveProgress key:$key, p:$progress")
                    FileUtil.writeString(toString(), file)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                log("saveProgress $ex")
            }
        }
    }

    // The key leaves out the package id and ends with extraKey, so courseId 3, unit 5, lesson 7
    // and the default "" give "3_5_7_"; a missing key or unreadable file returns -1.
    fun getProgress(detail: EngDetailBean, lesson: EngLessonBean, extraKey: String = ""): Long {
        assertInMainThread()
        Log.d("EngUtil", "getProgress videoInfoFile Path: ${EngUtil.getVideoInfoFile().absolutePath}")
        EngUtil.getVideoInfoFile().apply {
            FileUtil.getString(this)?.apply {
                Log.d("EngUtil", "getProgress video File json: $this")
                if (this.isEmpty()) {
                    return -1L
                }
                try {
                    val key = "${detail.courseId}_${detail.currentUnitId}_${lesson.id}_${extraKey}"
                    Log.d("EngUtil", "getProgress key: $key")
                    val p = JSONObject(this).optLong(key, -1L)
                    Log.d("EngUtil", "getProgress value: $p")
                    return p
                } catch (ex: Exception) {
                    Log.e("EngUtil", "getProgress Exception")
                    ex.printStackTrace()
                }
            }
            return -1L
        }
    }
    // Same read-modify-write as saveMaxLimitArea on the video-info file: -1 deletes the key, and
    // unparseable content is discarded and replaced by a fresh object.
    fun saveProgress(detail: EngDetailBean, lesson: EngLessonBean, progress: Long, extraKey: String = "") {
        assertInMainThread()
        EngUtil.getVideoInfoFile().let { file ->
            val content = FileUtil.getString(file)
            Log.d("EngUtil", "saveProgress videoInfoFile Path: ${EngUtil.getVideoInfoFile().absolutePath}")
            Log.d("EngUtil", "saveProgress File json: $content" + " progress: $progress")
            try {
                val key = "${detail.courseId}_${detail.currentUnitId}_${lesson.id}_${extraKey}"
                Log.d("EngUtil", "saveProgress key: $key")
                val jo = if (content?.isNotEmpty() == true) try { JSONObject(content) } catch (ex: Exception) {ex.printStackTrace(); null} else null
                (jo?: JSONObject()).apply {
                    Log.d("EngUtil", "saveProgress progress: $progress")
                    if(progress == -1L) {
                        remove(key)
                    } else {
                        put(key, progress)
                    }
                    log("saveProgress key:$key, p:$progress")
                    FileUtil.writeString(toString(), file)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.d("EngUtil", "saveProgress exception")
                log("saveProgress $ex")
            }
        }
    }

    // Sorts a content type into an analytics label: any English-course type, the two system-course
    // types, the two trial-course types, or other.
    fun getContentType(contentType: String):String{
        return if (CourseType.ENGLISH.types.contains(contentType))"英语课_课时"
        else if (contentType=="hScreenLevel"||contentType=="hRouteLine") "体系课"
        else if (contentType=="hScreenLevelExp"||contentType=="hRouteLineExp") "体验课"
        else "其他"
    }

    // Guests send nothing; the bean is turned into JSON with Gson and then parsed with fastjson so
    // learn_data goes out as an object.
    fun commitLessonReport(courseType: String, bean: LearnDataBean) {
        if(!ClientN.isGuest()) {
            Http.post("api/appCommonCourse/course/recordLearnRecord")
                    .form("course_type", courseType)
                    .form("course_id", bean.course_id)
                    .form("lesson_id", bean.lesson_id)
                    .form("learn_data", JSON.parseObject(GsonHelper.toJson(bean)))
                    .result()
                    .subscribe{}
        }
    }

    /** 屏幕是否是全面屏
     * 屏幕宽高比在1.67到2.33之间则认为是全面屏
     */
    fun isInFullScreenScope():Boolean{
        // Screen width divided by height must fall in [1.67, 2.33]: 2340×1080 gives about 2.17
        // (true), 1920×1200 gives 1.6 (false), and any portrait reading below 1 gives false.
        return DeviceUtil.getScreenWidth().toFloat() / DeviceUtil.getScreenHeight().toFloat() >= 1.67f && DeviceUtil.getScreenWidth().toFloat() / DeviceUtil.getScreenHeight().toFloat() <= 2.33f
    }
}
