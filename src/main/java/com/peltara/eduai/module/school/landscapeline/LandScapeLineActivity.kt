/*
 * Shows a course route in landscape. A request to the course-tree endpoint fills mBean, and each
 * successful response then redraws the background strip, the topic route, the bottom panels and
 * the rewards, in that order. Scrolling the route rvTopics updates the current topic title and
 * moves the background strip by the same dx. The fold-out topic chooser rvTopicsList jumps the
 * route to the chosen topic. Broadcasts and RxBus events re-run the same request without a loading
 * page, and onNewIntent re-runs it with one when the ids change. Click handlers branch on mBean
 * and packageType, so most of them do nothing until the first response arrives.
 */
package com.peltara.eduai.module.school.landscapeline

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.platformcore.setRightMargin
import com.example.platformcore.utils.JavaUtil
import com.example.platformcore.utils.MathUtil
import com.example.platformcore.utils.StringUtils
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.rxbus.RxBus
import com.example.platformcore.view.util.ConstraintUtil
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.BasicAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.base.BA
import com.peltara.eduai.base.BaseNet
import com.peltara.eduai.base.extension.setItemDecoration
import com.peltara.eduai.base.extension.showAsDropDownExtension
import com.peltara.eduai.base.extension.smoothToCenter
import com.peltara.eduai.base.extension.smoothToLeftOrTop
import com.peltara.eduai.course.reward.CourseRewardUtil
import com.peltara.eduai.databinding.ActivityLandscapeLineBinding
import com.peltara.eduai.databinding.ItemSysActivityEntranceBinding
import com.peltara.eduai.entity.common.ConfigBean
import com.peltara.eduai.entity.common.JumpBean
import com.peltara.eduai.entity.school.eng.EngTopicBean
import com.peltara.eduai.entity.school.sys.SysContentBean
import com.peltara.eduai.entity.school.sys.SysCoursePackageBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTCommon
import com.peltara.eduai.executor.RTStatistics
import com.peltara.eduai.executor.SKUJump
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.global.Enums
import com.peltara.eduai.global.ReadToolApp
import com.peltara.eduai.module.school.EnglishCourseDetailActivity
import com.peltara.eduai.module.school.landscapeline.adapter.LandScapeLineAdapter
import com.peltara.eduai.module.school.landscapeline.adapter.LandScapeLineTopicChooserAdapter
import com.peltara.eduai.module.school.system.BackgroundAdapter
import com.peltara.eduai.module.school.system.SysList1Activity
import com.peltara.eduai.objects.decoration.LinearHorizontalTopSpace
import com.peltara.eduai.objects.wrapper.LoadingPage
import com.peltara.eduai.objects.wrapper.ReceiverPair
import com.peltara.eduai.weex.bridge.IvyModule
import com.peltara.eduai.weex.bridge.WeexUtil
import com.sobot.chat.utils.ToastUtil

import java.util.ArrayList

import kotlin.jvm.JvmStatic

/**
 * Full-screen page bound to ActivityLandscapeLineBinding; its requestDataWithLoading override is
 * the single reload path and routes to req.
 */
class LandScapeLineActivity : BA<ActivityLandscapeLineBinding>, BaseNet {
    /**
     * Read from the intent in initView, then replaced in req by the course_id the server returns,
     * so later clicks and onNewIntent comparisons use the server's value.
     */
    private var courseId = 0
    private var packageId = 0
    /**
     * Sent as newest_lesson in req; a change in it, courseId or packageId inside onNewIntent
     * triggers a reload with a loading page.
     */
    private var newestLesson = 0
    /**
     * True while the fold-out topic chooser is open; handleTopicList flips it as its last step on
     * every call.
     */
    private var showTopicList = false
    /**
     * True when the server returned at least topics_num topics; while it is false, the chooser
     * appends an extra update-tip item after the real topics.
     */
    private var hasUpdateAllTopic = false
    private var currentTopicTitle: String = ""
    /**
     * Index into topics of the topic shown as current. It is set by route scrolling, by the
     * chooser callback and by scrollToStudyRecordTopic, and it is used to highlight and position
     * the chooser when it opens.
     */
    private var currentTopicPos = 0
    /**
     * Last course-tree response; null until the first request succeeds, and every handle method
     * returns early while it is null.
     */
    private var mBean: SysContentBean? = null
    private lateinit var topicAdapter: LandScapeLineAdapter
    /**
     * Copy of mBean.topic, refilled in handleResult and handed to topicAdapter with setData; the
     * chooser callback looks titles up here.
     */
    private var topics = ArrayList<EngTopicBean>()
    /**
     * Recomputed after each response: true only when pre_level_id is above zero, with a missing id
     * counting as 0.
     */
    private var hasPreLevel = true
    private var hasNextLevel = true
    /**
     * Package info fetched on the first level click and cached, so later level clicks skip the
     * request.
     */
    private var mPackageBean: SysCoursePackageBean? = null
    /**
     * Either "experience" or "formal", derived in req: any operate_type other than "experience",
     * including null, counts as formal.
     */
    private var packageType: String = ""
    private var operate_type = ""
    /**
     * Chooses what the teacher buttons do: true runs handleAddTeacher, while false opens the
     * study-group page built from the assistant data.
     */
    private var isAddTeacher: Boolean = false
    private var from= ""
    /**
     * The listener currently linking rvTopics to the background strip. It is kept so the next
     * background load can remove it before adding its own.
     */
    private var backgroundScrollListener: RecyclerView.OnScrollListener? = null
    constructor() : super(R.layout.activity_landscape_line)

    /**
     * Broadcasts and RxBus events call this with false, so their refresh runs without a loading
     * page.
     */
    override fun requestDataWithLoading(isAddLoading: Boolean) {
        req(isAddLoading)
    }

    /**
     * Returns the filter and receiver pair. Any of the five listed actions reloads the course tree
     * silently.
     */
    override fun generateReceiver(): ReceiverPair? {
        val pair = ReceiverPair()
        pair.filter = IntentFilter("com.peltara.eduai.wxpay_success")
        pair.filter?.addAction("com.peltara.eduai.REFRESH_PUNCH_STATUS")
        pair.filter?.addAction("com.peltara.eduai.LOGIN_STATE_CHANGED")
        pair.filter?.addAction("com.peltara.eduai.REFRESH_SYS_HOME_LIST")
        pair.filter?.addAction("com.peltara.eduai.REFRESH_LESSON_REPORT")
        
        pair.receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Guests are skipped entirely, so even a login-state broadcast leaves the page
                // unchanged while the user is a guest.
                if (ClientN.isGuest()) {
                    return
                }
                
                requestDataWithLoading(false)
            }
        }
        return pair
    }

    /**
     * Reads the launch extras and passes eleven views to setListeners, whose ids onClick handles.
     * It also sets up the horizontal route list and registers listeners that keep the topic title
     * in step with scrolling.
     */
    override fun initView(binding: ActivityLandscapeLineBinding) {
        // Missing extras default to 0 or an empty string. Until req replaces courseId with the
        // server value, these ids are only request parameters.
        courseId = intent?.getIntExtra("course_id", 0) ?: 0
        packageId = intent?.getIntExtra("id", 0) ?: 0
        newestLesson = intent?.getIntExtra("newest_lesson", 0) ?: 0
        from = intent?.getStringExtra("from") ?: ""

        setListeners(
                binding.rlTopicChooser, binding.vTopicBackground, binding.ivCloseTopic, 
                binding.ivyLevel, binding.ivDailyPunch, binding.rlAddTeacher, binding.flAddTeacher, binding.ivBack,
                binding.flPurchase, binding.ivyTimeoutBtn, binding.flMore
        )
        
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvTopics.layoutManager = layoutManager
        binding.rvTopics.addItemDecoration(LinearHorizontalTopSpace(0, MathUtil.dip2px(40f)))
        // Created before any data exists; handleResult later feeds it topics and mBean.
        topicAdapter = LandScapeLineAdapter(this, packageId)
        binding.rvTopics.adapter = topicAdapter
        
        RxBus.getDefault().subscribeAuto(
                getSelf(), this, object : RxBus.Callback<Intent?>() {
            override fun onEvent(t: Intent?) {
                val finishUnit = "com.peltara.com.peltara.eduai.ACTION_FINISHS_UNIT"
                val finishLession = "com.peltara.com.peltara.eduai.ACTION_FINISH_LESSON"
                val refreshSubList = "com.peltara.com.peltara.eduai.ACTION_REFRESH_SUB_LIST"
                // A null intent or null action returns here, before any action comparison.
                val action = t?.action ?: return
                // Only the three listed finish and refresh actions reach the silent reload; every
                // other action is ignored.
                if (action != finishUnit && action != finishLession && action != refreshSubList) {
                    return
                }
                
                requestDataWithLoading(false)
            }
        })
        
        // Recomputes the current topic when the route's scroll state changes, starting from the
        // first attached child's adapter position.
        binding.rvTopics.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (binding.rvTopics.childCount <= 0) {
                    return
                }

                try {
                    // The first child in RecyclerView order is taken as the leading visible item.
                    // If it lacks RecyclerView layout params, position 0 is used instead.
                    val topVisibleItem= (binding.rvTopics.getChildAt(0)?.layoutParams as? RecyclerView.LayoutParams)?.viewAdapterPosition ?: 0
                    val lastVisibleItem = (binding.rvTopics.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    
                    // Near the end of the list the leading item may never become the first child,
                    // so once the last item is fully visible its position wins. For example, with
                    // 12 items and item 11 fully visible, 11 is used; otherwise the leading item
                    // is used.
                    val finalVisibleItem = if (lastVisibleItem == topicAdapter.itemCount - 1) lastVisibleItem else topVisibleItem

                    currentTopicTitle = topicAdapter.getTopicTitle(finalVisibleItem)
                    // Both the title and the topic index come from the adapter for the same item
                    // position; currentTopicPos is what the chooser highlights when it next opens.
                    currentTopicPos = topicAdapter.getCurrentTopicIndex(finalVisibleItem)

                    // An empty title leaves the previously shown title in both text views.
                    if (!StringUtils.isNull(currentTopicTitle)) {
                        binding.tvCurrentTopicTitle.text = currentTopicTitle
                        binding.tvCurrentTopicTitleTemp.text = currentTopicTitle
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // While the chooser is open, its scrolling drives the displayed title straight from
        // mBean.topic. It does not change currentTopicPos or currentTopicTitle, so closing the
        // chooser can restore the earlier title.
        binding.rvTopicsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (binding.rvTopicsList.childCount <= 0) {
                    return
                }
                try {
                    val topVisibleItem= (binding.rvTopicsList.getChildAt(0)?.layoutParams as? RecyclerView.LayoutParams)?.viewAdapterPosition ?: 0
                    // Positions past the topic list, such as the appended update tip, yield an
                    // empty title.
                    val title = mBean?.topic?.getOrNull(topVisibleItem)?.title ?: ""

                    binding.tvCurrentTopicTitle.text = title
                    binding.tvCurrentTopicTitleTemp.text = title
                    
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
    
    /**
     * Runs when an existing instance receives a new launch intent. The from extra is always
     * refreshed, but a request with a loading page is made only when one of the three ids differs.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        
        val courseId_temp = intent?.getIntExtra("course_id", 0) ?: 0
        val packageId_temp = intent?.getIntExtra("id", 0) ?: 0
        val newestLesson_temp = intent?.getIntExtra("newest_lesson", 0) ?: 0
        from = intent?.getStringExtra("from") ?: ""
        
        if (courseId_temp != courseId || packageId_temp != packageId || newestLesson_temp != newestLesson) {
            courseId = courseId_temp
            packageId = packageId_temp
            newestLesson = newestLesson_temp
            req(true)
        }
    }
    
    /**
     * Dispatches by view id. Branches that need mBean return silently until a request has
     * succeeded.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rlTopicChooser -> {
                RTAnalyze2.onEvent("Click_ChangeTopic_FirstList")
                handleTopicList()
            }
            R.id.ivCloseTopic -> {
                // Closing restores the title captured from route scrolling, replacing any title
                // the chooser's own scrolling put in that view.
                mBinding?.tvCurrentTopicTitle?.setText(currentTopicTitle)
                handleTopicList()
            }
            R.id.vTopicBackground -> {
                handleTopicList()
            }
            R.id.ivyLevel -> {
                RTAnalyze2.onEvent("Click_ChangeLevel_FirstList")

                // The package is requested only on the first level click. The response is cached,
                // and every start call stamps it with the current courseId.
                if (mPackageBean == null) {
                    httpGet("api/m-course/coursePackage/getCoursePackage")
                        .form("id", packageId)
                        .result(SysCoursePackageBean::class.java)
                        .subscribe { bean: SysCoursePackageBean ->
                            mPackageBean = bean
                            mPackageBean?.currentCourseId = courseId
                            LandScapeLineLevelActivity.start(this, mPackageBean!!)
                        }
                }else {
                    mPackageBean?.currentCourseId = courseId
                    LandScapeLineLevelActivity.start(this, mPackageBean!!)
                }
            }
            R.id.ivDailyPunch -> {
                // Opens the punch page in landscape with the status bar hidden, passing the course
                // id and a fixed source label.
                WeexUtil.launch(this, "pages/en-lesson-punch/index.js", 
                        hashMapOf("courseId" to courseId, "from" to "体系课_一级课表"), 
                        hashMapOf("isLandscape" to true, "hideStatusBar" to true))
            }
            R.id.rlAddTeacher, R.id.flAddTeacher -> {
                RTAnalyze2.onEvent("Click_AddTeacher_FirstList")

                // isAddTeacher holds whatever handleActivity or handleBottom set from the last
                // response.
                if (isAddTeacher) {
                    handleAddTeacher()
                }else {
                    // Without assistant data, each parameter falls back to 0 or an empty string.
                    val bean = mBean ?: return
                    val paramsMap = HashMap<String, Any>()
                    paramsMap["courseId"] = bean.assistant?.course_id ?: 0
                    paramsMap["launchId"] = bean.assistant?.launch_id ?: 0
                    paramsMap["fromTopic"] = true
                    paramsMap["courseType"] = bean.assistant?.course_type ?: ""
                    WeexUtil.launch(this, "pages/en-join/index.js", paramsMap)
                }
            }
            R.id.ivBack -> {
                finish()
            }
            R.id.ivyTimeoutBtn, R.id.flPurchase -> {
                val bean = mBean ?: return

                // A non-formal package whose formal course is already owned goes to that course
                // instead of buying it. The content_type chooses the page.
                if (packageType != "formal") {
                    if (bean.formalCourseAuth?.authed == true) {
                        RTAnalyze2.onEvent("Click_ViewCourse_FirstList")
                        when (bean.formalCourseAuth?.content_type) {
                            "hScreenLevel" -> {
                                SysList1Activity.start(
                                        this,
                                        bean.formalCourseAuth?.package_id ?: 0,
                                        bean.formalCourseAuth?.course_id ?: 0
                                )
                                // This page is closed only after the list-page launch; the route
                                // branch below goes through start with the formal package and
                                // course ids.
                                finish()
                            }

                            "hRouteLine" -> {
                                start(
                                        this,
                                        bean.formalCourseAuth?.package_id ?: 0,
                                        bean.formalCourseAuth?.course_id ?: 0
                                )
                            }

                            else -> {
                                // Any other content type only shows an upgrade toast on the top
                                // activity.
                                ToastUtil.showToast(ActivityUtil.topActivity(), "该版本不支持此类型课程，请升级App")
                            }
                        }
                        // Returning here keeps owned formal courses away from the purchase jump
                        // below.
                        return
                    }
                }

                // Reached by formal packages and by experience packages that do not yet own the
                // formal course.
                RTAnalyze2.onEvent("Click_Purchase_FirstList")
                
                //纯购买功能
                val packageId_jump = if (packageType == "experience") bean.formalCourseAuth?.package_id ?: 0 else packageId
                
                //跳商品详情页面
                SKUJump.jumpToGoodsDetail(
                        this@LandScapeLineActivity,
                        bean.goodsInfo?.spu_id ?: 0,
                        RTStatistics.getSourceFrom(),
                        attr = bean.attr ?: ArrayList(),
                        packageId = packageId_jump
                )
            }
            R.id.flMore -> {
                val bean = mBean ?: return

                // Inflated with no parent; the WRAP_CONTENT values set below decide the popup
                // size.
                val view = LayoutInflater.from(ReadToolApp.sContext).inflate(R.layout.window_simple_list, null)
                val listView = view.findViewById<ListView>(R.id.listView)
                val popupWindow = PopupWindow(view)
                
                // Entries depend on the response. The teacher entry appears for formal or
                // experience courses that have a seller and hasTeacher true. The study-group entry
                // appears for flow or other courses with assistant data. The course introduction
                // is always last.
                val list: MutableList<String> = ArrayList()
                if (bean.crmInfo?.hasTeacher == true 
                        && bean.has_seller 
                        && (bean.isFormal() || bean.isExperience)) {
                    list.add("添加老师")
                }
                if (bean.assistant != null && (bean.isFlow || bean.isOther)) {
                    list.add("加入学习群")
                }
                
                list.add("课程介绍")
                
                listView.adapter = ListAdapter(list)
                listView.setOnItemClickListener { parent: AdapterView<*>?, view1: View?, position: Int, id: Long ->
                    if (position == list.size - 1) {
                        EnglishCourseDetailActivity.launch(this, courseId, true)
                    }else if (list.getOrNull(position) == "添加老师") {
                        RTAnalyze2.onEvent("Click_AddTeacher_FirstList")
                        handleAddTeacher()
                    }else {
                        val paramsMap = HashMap<String, Any>()
                        paramsMap["courseId"] = bean.assistant?.course_id ?: 0
                        paramsMap["launchId"] = bean.assistant?.launch_id ?: 0
                        paramsMap["fromTopic"] = true
                        paramsMap["courseType"] = bean.assistant?.course_type ?: ""
                        WeexUtil.launch(this, "pages/en-join/index.js", paramsMap)
                    }
                    popupWindow.dismiss()
                }
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // A transparent background, together with outside-touchable and focusable, lets a
                // tap outside the popup dismiss it.
                popupWindow.setBackgroundDrawable(ColorDrawable(0))
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.showAsDropDownExtension(v)
            }
        }
    }
    
    override fun isFullScreen(): Boolean {
        return true
    }
    
    /**
     * Loads the course tree for courseId, packageId and newestLesson, showing a loading page only
     * when asked. It then stores the response and redraws every section from it.
     */
    private fun req(isAddLoading: Boolean) {
        // Set before the request so that jumps made from this page, such as the goods-detail jump,
        // read this source.
        RTStatistics.setSourceFrom("路线课_一级课表")
        
        httpGet("api/m-course/coursePackage/courseTree")
            .form("courseId", courseId)
            .form("packageId", packageId)
            .form("newest_lesson", newestLesson)
            .addLoading(if (isAddLoading) LoadingPage() else null)
            .result(SysContentBean::class.java)
            .subscribe { bean: SysContentBean ->
                mBean = bean
                
                // The server's course id replaces the requested one, so onNewIntent compares
                // against it next time.
                courseId = mBean?.course_id ?: 0

                // For example, topics_num 8 with 8 topics returned gives true, while 5 returned
                // gives false and the chooser then adds the update tip. A missing count is treated
                // as 0, which gives true.
                hasUpdateAllTopic = (mBean?.topics_num ?: 0) <= (mBean?.topic?.size ?: 0)

                hasPreLevel = (mBean?.pre_level_id ?: 0) > 0
                
                packageType = if (mBean?.operate_type == "experience") "experience" else "formal"
                // operate_type keeps the raw value and falls back to experience when null, whereas
                // packageType above treats null as formal.
                operate_type = mBean?.operate_type ?: "experience"
                
                // The page's package id is stored on the response, which handleResult then passes
                // to topicAdapter.
                mBean?.currentPackageId = packageId
                
                // The more button shows only for owned courses.
                if (mBean?.courseAuth?.authed == true) {
                    showView(mBinding?.flMore)
                }else {
                    dismissView(mBinding?.flMore)
                }
                
                // Order matters. The background load starts first, then the route is filled, then
                // the bottom area is decided, which reads the packageType set above, and finally
                // the reward state is handled.
                handleBackground()
                handleResult()
                handleActivity()
                handleRewards()

                // The statistics event falls back to false, other, and an empty title when those
                // fields are missing.
                val isPurchase = mBean?.courseAuth?.authed ?: false
                val source = mBean?.operate_type ?: "other"
                val subject = mBean?.subject ?: "other"
                val tag = mBean?.title ?: ""
                RTStatistics.onEventOpenTimetableCourse(isPurchase, source, subject, tag)
            }
    }
    
    /**
     * Loads course_bgpic at original size. Once the bitmap arrives, it is shown in rvBackground,
     * and that strip's scrolling is linked to rvTopics.
     */
    private fun handleBackground() {
        val binding = mBinding ?: return
        val bean = mBean ?: return
        imageLoad(bean.course_bgpic)
                .sizeOriginal()
                .submit(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        // A new layout manager and adapter are set on each successful load,
                        // replacing whatever the strip showed before.
                        val layoutManager = LinearLayoutManager(getSelf(), LinearLayoutManager.HORIZONTAL, false)
                        binding.rvBackground.layoutManager = layoutManager
                        binding.rvBackground.adapter = BackgroundAdapter(resource)
                        
                        // scrollHorizontallyBy needs the strip's own Recycler and State. These are
                        // read by reflection from RecyclerView's mRecycler and mState fields, then
                        // reused for every scroll callback.
                        val mRecycler = JavaUtil.getFieldValue(RecyclerView::class.java, binding.rvBackground, "mRecycler") as RecyclerView.Recycler
                        val mState = JavaUtil.getFieldValue(RecyclerView::class.java, binding.rvBackground, "mState") as RecyclerView.State
                        // the background strip follows the horizontal scrolling of the topic list
                        backgroundScrollListener?.let { binding.rvTopics.removeOnScrollListener(it) }
                        val listener = object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                // Each pixel the topic list scrolls is applied to the background
                                // strip, keeping the two aligned. Each successful image load
                                // replaces the previous listener with this one.
                                layoutManager.scrollHorizontallyBy(dx, mRecycler, mState)
                            }
                        }
                        backgroundScrollListener = listener
                        binding.rvTopics.addOnScrollListener(listener)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
    }

    /**
     * Moves the route to the topic recorded in studyInfo. handleResult schedules it 100 ms after
     * handing the data to the adapter.
     */
    private fun scrollToStudyRecordTopic() {
        val bean = mBean ?: return
        val binding = mBinding ?: return

        // A topic_id of -1 is handled on its own: the first topic's title is shown, and the route
        // is centred on the adapter's default unit index.
        if (bean.studyInfo?.topic_id == -1) {
            val firstTopic = topics.getOrNull(0)
            currentTopicTitle = firstTopic?.title ?: ""
            mBinding?.tvCurrentTopicTitle?.setText(currentTopicTitle)
            
            binding.rvTopics.smoothToCenter(topicAdapter.getCurrentUnitIndex())
            return
        }
        
        // Otherwise the first topic whose id matches is centred by its unit_id, with -1 when the
        // unit_id is missing. If no topic matches, nothing scrolls.
        for (i in topics.indices) {
            val bean_topic = topics[i]
            
            if (bean_topic.id == bean.studyInfo?.topic_id) {
                binding.rvTopics.smoothToCenter(topicAdapter.getCurrentUnitIndex(bean.studyInfo?.unit_id ?: -1))
                
                // The title is set here only for the first topic, with index 0 used as the item
                // position. For other topics it is left to the route's scroll listener.
                if (i == 0) {
                    currentTopicTitle = topicAdapter.getTopicTitle(i)
                    currentTopicPos = topicAdapter.getCurrentTopicIndex(i)

                    if (!StringUtils.isNull(currentTopicTitle)) {
                        binding.tvCurrentTopicTitle.text = currentTopicTitle
                        binding.tvCurrentTopicTitleTemp.text = currentTopicTitle
                    }
                }
                
                break
            }
        }
    }

    /**
     * Passes the response's course_id to CourseRewardUtil with true, on every successful request.
     */
    private fun handleRewards() {
        val bean = mBean ?: return
        CourseRewardUtil.handleRewardsState(this, bean.course_id, true)
    }
    
    /**
     * Fills the route from the response. The topic chooser shows only when there are topics, and
     * the level chooser only when titleInPackage is non-empty.
     */
    private fun handleResult() {
        val binding = mBinding ?: return
        val bean = mBean ?: return
        
        if (bean.titleInPackage.length > 0 && bean.courseAuth?.authed != true) {
        }

        setVisibility(bean.topic.isNotEmpty(), binding.rlTopicChooser)
        setVisibility(bean.titleInPackage.length > 0, binding.flLevelChooser)
        binding.tvCurrentLevelTittle.text = bean.titleInPackage
        
        // Clearing before adding keeps topics from an earlier response out of the list given to
        // the adapter.
        topics.clear()
        topics.addAll(bean.topic ?: ArrayList())

        topicAdapter.setData(topics, bean)
        binding.rvTopics.adapter?.notifyDataSetChanged()

        // Delayed by 100 ms so the scroll runs after the data change has been posted to the route
        // list.
        binding.rvTopics.postDelayed({ scrollToStudyRecordTopic() }, 100)
    }
    
    /**
     * Chooses one of three bottom states. A course not yet started that has a seller or assistant
     * gets the countdown panel. An overdue course gets the expiry panel. Any other course gets the
     * purchase and activity bar built by handleBottom.
     */
    private fun handleActivity() {
        val binding = mBinding ?: return
        val bean = mBean ?: return
        
        if (bean.courseStartTime > 0 && (bean.has_seller || bean.assistant != null)) {
            binding.ivyTimeout.visibility = View.GONE
            binding.llPurchase.visibility = View.GONE
            binding.llSysActivity.visibility = View.GONE
            
            // courseStartTime is placed directly into the tip as a day count.
            binding.tvAddTeacherTip.text = "距离开课还有" +  bean.courseStartTime + "天"
            
            // With a seller, the panel shows only while no teacher is assigned, and the button
            // runs handleAddTeacher. Without a seller, it shows when assistant data exists, and
            // the button opens the study group.
            if (bean.has_seller) {
                setVisibility(bean.crmInfo?.hasTeacher != true, binding.ivyAddTeacher)
                binding.ivyAddTeacherBtn.text = "添加老师"
                isAddTeacher = true
            }else {
                setVisibility(bean.assistant != null, binding.ivyAddTeacher)
                binding.ivyAddTeacherBtn.text = "加入学习群"
                isAddTeacher = false
            }
        } else if (bean.courseAuth?.is_overdue() == true) {
            binding.ivyAddTeacher.visibility = View.GONE
            binding.ivyTimeout.visibility = View.VISIBLE
            binding.llPurchase.visibility = View.GONE
            binding.llSysActivity.visibility = View.GONE

            // Formal packages get buy-again text. Experience packages get text about a new intake;
            // their button reaches the formal course or its purchase through onClick.
            if (packageType == "formal") {
                binding.ivyTimeoutBtn.text = "立即购买"
                binding.ivyTimeoutTipContent.text = "课程已过期 你可以再次购买哦！"
            } else {
                binding.ivyTimeoutTipContent.text = "课程已过期 你可以报名新一期课程哦～"
                binding.ivyTimeoutBtn.text = "前往查看"
            }
        } else {
            binding.ivyAddTeacher.visibility = View.GONE
            binding.ivyTimeout.visibility = View.GONE
            binding.llPurchase.visibility = View.VISIBLE
            binding.llSysActivity.visibility = View.VISIBLE
            
            handleBottom()
        }
    }

    /**
     * Places the activity bar, fills the ads, punch and purchase views, and then decides the
     * floating add-teacher button.
     */
    private fun handleBottom() {
        val binding = mBinding ?: return
        val bean = mBean ?: return

        // Constraint edits on the root are collected between begin and commit; each branch below
        // commits its own edits.
        val constraint = ConstraintUtil(binding.root).begin()
        
        run {
            // The bar is pinned left with a 15dp margin when a seller has no assigned teacher,
            // when authed is explicitly false, or for experience packages. A missing courseAuth
            // does not match authed == false, so it falls to the right-pinned case with a 23dp
            // margin.
            if ((bean.has_seller && bean.crmInfo?.hasTeacher != true) || bean.courseAuth?.authed == false || packageType == "experience") {
                setRightMargin(binding.llSysActivity, MathUtil.dip2px(15f))
                constraint.clear(R.id.llSysActivity, ConstraintSet.RIGHT)
                constraint.Left_toLeftOf(R.id.llSysActivity, R.id.root)
                constraint.commit()
                return@run
            }
            setRightMargin(binding.llSysActivity, MathUtil.dip2px(23f))
            constraint.clear(R.id.llSysActivity, ConstraintSet.LEFT)
            constraint.Right_toRightOf(R.id.llSysActivity, R.id.root)
            constraint.commit()
        }

        handleAds()
        handlePunchActivity()
        handlePurchase()
        
        // Shown for owned courses that have a seller but no teacher yet. It sets isAddTeacher so
        // the click goes to handleAddTeacher.
        if (bean.has_seller && bean.courseAuth?.authed == true && bean.crmInfo?.hasTeacher != true) {
            binding.flAddTeacher.visibility = View.VISIBLE
            
            isAddTeacher = true
            if (packageType != "formal") {
                binding.ivSysTeacherTip.visibility = View.VISIBLE
                
                // The tip moves between 20 and -20 pixels of vertical offset, taking one second
                // each way and repeating without end. clearAnimation first drops any animation set
                // by an earlier response.
                val animation = TranslateAnimation(0f, 0f, 20f, -20f)
                animation.duration = 1000
                animation.repeatCount = -1
                animation.repeatMode = Animation.REVERSE
                
                binding.ivSysTeacherTip.clearAnimation()
                binding.ivSysTeacherTip.animation = animation
                animation.start()
            }else {
                binding.ivSysTeacherTip.visibility = View.GONE
            }
            return
        }
        binding.flAddTeacher.visibility = View.GONE
    }
    
    /**
     * Refills the shared activities list from advertisements and attaches a fresh EntranceAdapter
     * built on that list. The strip is hidden when the list is empty.
     */
    private fun handleAds() {
        val binding = mBinding ?: return
        val bean = mBean ?: return
        
        activities.clear()
        activities.addAll(bean.advertisements ?: ArrayList())

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvActivities.layoutManager = layoutManager
        binding.rvActivities.setItemDecoration(null)
        binding.rvActivities.adapter = EntranceAdapter(getSelf())
        binding.rvActivities.adapter?.notifyDataSetChanged()
        
        binding.rvActivities.visibility = if (activities.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Hides the punch entry when there is no check-in activity. When hasUnReceivedRewards is 1, it
     * shows the rewards tip at 66.56 by 125.25 dp; otherwise it shows the plain icon with its
     * current layout params.
     */
    private fun handlePunchActivity() {
        val binding = mBinding ?: return
        val bean = mBean ?: return
        
        if (bean.checkActivity?.activity == null) {
            binding.ivDailyPunch.visibility = View.GONE
            return
        }
        
        val lp = binding.ivDailyPunch.layoutParams
        if (bean.checkActivity?.activity?.hasUnReceivedRewards == 1) {
            val lp = binding.ivDailyPunch.layoutParams
            lp?.height = MathUtil.dip2px(66.56f)
            lp?.width = MathUtil.dip2px(125.25f)
            binding.ivDailyPunch.setLayoutParams(lp)

            val rid = R.drawable.sys_punch_rewards_tip
            val into = imageLoad(rid).apng()
            into.into(binding.ivDailyPunch)
        }else {
            binding.ivDailyPunch.setLayoutParams(lp)
            binding.ivDailyPunch.setImageResource(R.drawable.sys_daily_punch)
        }
        
        binding.ivDailyPunch.visibility = View.VISIBLE
    }
    
    /**
     * Fetches the app config and launches the configured register mini program. The path carries
     * launch_id, course_id and the user id only when both ids are above zero; otherwise an empty
     * path is passed.
     */
    private fun handleAddTeacher() {
        // 跳转小程序
        RTCommon.getAppConfig() { config: ConfigBean ->
            val s = if (config.register?.path?.contains('?') != false) "&" else "?"
            
            val path = if ((mBean?.launchId ?: 0) > 0 && (mBean?.course_id ?: 0) > 0) ("${config.register?.path}${s}launch_id=${mBean?.launchId}&course_id=${mBean?.course_id}&mem_id=${
                ClientN.userId()
            }") else ""

            val module = IvyModule()
            module.launchWXMiniProgram(config.register?.origin_id ?: "", path, config.register?.extraData ?: "")
        }
    }
    
    /**
     * Owned non-experience courses hide the purchase button. Otherwise formal packages get a buy
     * label, and experience packages get a view or buy-formal label only when formalCourseAuth
     * exists.
     */
    private fun handlePurchase() {
        val binding = mBinding ?: return
        val bean = mBean ?: return

        if (bean.courseAuth?.authed == true && packageType != "experience") {
            binding.flPurchase.visibility = View.GONE
            return
        } else {
            binding.flPurchase.visibility = View.VISIBLE
            
            if (packageType == "formal") { //正式课或者正式线路课
                binding.tvPurchase.setText("立即购买")
                showView(binding.ivPurchase)
            }else { //试听课
                if (bean.formalCourseAuth != null) {
                    if (bean.formalCourseAuth?.authed == true) {
                        binding.tvPurchase.text = "查看正式课"
                    } else {
                        binding.tvPurchase.text = "购买正式课"
                    }
                    showView(binding.ivPurchase)
                }else {
                    binding.flPurchase.visibility = View.GONE
                }
            }

            // The activity tag shows when any of the three goods flags equals 1. Group buy takes
            // precedence over limit free, which takes precedence over limit buy.
            if ((bean.goodsInfo?.groupBuyActivity ?: 0) != 1 && (bean.goodsInfo?.limitBuyActivity ?: 0) != 1 && (bean.goodsInfo?.limitFreeActivity ?: 0) != 1) {
                //不显示活动标签
                binding.ivSysActivityTip.visibility = View.GONE
            }else {
                cancelImageLoad(binding.ivSysActivityTip)
                
                if (bean.goodsInfo?.groupBuyActivity == 1) {
                    binding.ivSysActivityTip.setImageResource(R.drawable.sys_purchase_group_buy)
                }else if (bean.goodsInfo?.limitFreeActivity == 1) {
                    binding.ivSysActivityTip.setImageResource(R.drawable.sys_purchase_limit_free)
                }else if (bean.goodsInfo?.limitBuyActivity == 1) {
                    binding.ivSysActivityTip.setImageResource(R.drawable.sys_purchase_limit_buy)
                }

                binding.ivSysActivityTip.visibility = View.VISIBLE
                
                val animation = TranslateAnimation(0f, 0f, 20f, -20f)
                animation.duration = 1000
                animation.repeatCount = -1
                animation.repeatMode = Animation.REVERSE

                binding.ivSysActivityTip.clearAnimation()
                binding.ivSysActivityTip.animation = animation
                animation.start()
            }
        }
    }

    /**
     * Toggles the fold-out chooser. Closing restores the route title and hides the overlay;
     * opening builds a new layout manager and adapter over mBean.topic every time.
     */
    private fun handleTopicList() {
        val binding = mBinding ?: return
        
        if (showTopicList) {
            binding.ivFoldTopicTip.setImageResource(R.drawable.icon_topic_fold)
            binding.tvCurrentTopicTitle.text = currentTopicTitle

            binding.vTopicBackground.visibility = View.GONE
            binding.ivCloseTopic.visibility = View.GONE
            binding.rvTopicsList.visibility = View.GONE
            showView(binding.rlTopicChooser)
            hideView(binding.rlTopicChooserTemp)
        }else {
            showView(binding.rlTopicChooserTemp)
            dismissView(binding.rlTopicChooser)

            binding.ivFoldTopicTip.setImageResource(R.drawable.icon_topic_open)
            
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.rvTopicsList.layoutManager = layoutManager

            // A separate list, so the appended update-tip item never enters topics or mBean.topic.
            val list = ArrayList<EngTopicBean>()
            list.addAll(mBean?.topic ?: ArrayList())
            
            //补充一个更新按钮
            if (!hasUpdateAllTopic) {
                val topicBean = EngTopicBean()
                topicBean.updateTip = true
                list.add(topicBean)
            }
            
            val adapter = LandScapeLineTopicChooserAdapter(mBean?.courseAuth?.authed ?: false, list, { position ->
                binding.ivFoldTopicTip.setImageResource(R.drawable.icon_topic_fold)
                
                showView(binding.rlTopicChooser)
                hideViews(binding.rlTopicChooserTemp, binding.rvTopicsList, binding.ivCloseTopic, binding.vTopicBackground)
                
                // The update tip sits at the last index, and choosing it maps to the topic before
                // it. For example, with 5 topics plus the tip, position 5 becomes 4.
                currentTopicPos = if (!hasUpdateAllTopic && position == list.size - 1) position - 1 else position
                val title = topics.getOrNull(currentTopicPos)?.title ?: ""


                binding.tvCurrentTopicTitle.text = title
                // The route scrolls to the item position the adapter gives for that topic index.
                binding.rvTopics.smoothToLeftOrTop(topicAdapter.getScrollPosition(currentTopicPos))
            })
            binding.rvTopicsList.adapter = adapter
            // The chooser highlights currentTopicPos as last set by route scrolling or an earlier
            // choice.
            adapter.setCurrentPosition(currentTopicPos)
            binding.rvTopicsList.adapter?.notifyDataSetChanged()

            binding.rvTopicsList.setItemDecoration(null)

            binding.vTopicBackground.visibility = View.VISIBLE
            binding.ivCloseTopic.visibility = View.VISIBLE
            binding.rvTopicsList.visibility = View.VISIBLE
            
            // The chooser is scrolled only when that index exists in its list, which is not the
            // case while the list is empty.
            if (list.getOrNull(currentTopicPos) != null) {
                binding.rvTopicsList.scrollToPosition(currentTopicPos)
            }
        }
        
        showTopicList = !showTopicList
    }

    /**
     * Launches this page with the package id, course id, newest lesson and source. When
     * ActivityUtil reports an existing instance, the caller's exit transition uses
     * activity_single_task_out.
     */
    companion object {
        @JvmStatic
        fun start(a: Activity?, id: Int, course_id: Int = 0, newestLesson: Int = 0, from: String = "") {
            PageLauncher.start(a, LandScapeLineActivity::class.java, "course_id" to course_id, "id" to id, "newest_lesson" to newestLesson, "from" to from)
            if (ActivityUtil.has(LandScapeLineActivity::class.java) && a != null) {
                a.overridePendingTransition(0, R.anim.activity_single_task_out)
            }
        }
    }

    //活动入口
    private var activities = ArrayList<JumpBean>()
    /**
     * Binds each advertisement picture and launches its JumpBean on tap. It reads the activities
     * list that handleAds refills before attaching it.
     */
    private inner class EntranceAdapter(val a: Activity) : BaseBindingAdapter<JumpBean, ItemSysActivityEntranceBinding>(
        activities, R.layout.item_sys_activity_entrance) {

        override fun onBind(binding: ItemSysActivityEntranceBinding, bean: JumpBean, pos: Int, holder: BaseBindingHolder) {
            imageLoad(bean.pic_url).thumbnail(false).fitCenter().into(binding.ivEntrance)

            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    PageLauncher.launch(a, bean)
                }
            })
        }
    }
    
    /**
     * Inflates a fresh row for every position without reusing convertView, and shows each label in
     * Enums.text_green.
     */
    private inner class ListAdapter(list: MutableList<String>) : BasicAdapter<String>(list) {
        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = LayoutInflater.from(ReadToolApp.sContext).inflate(R.layout.item_simple_popup, null)
            val textView = view.findViewById<TextView>(R.id.tvContent)
            textView.text = mList[position]
            textView.setTextColor(Enums.text_green)
            return view
        }
    }
}
