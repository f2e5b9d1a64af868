/*
 * Tablet home screen that shows a horizontally scrolling learning-plan list from the course
 * learn-plan endpoint, narrowed by a subject tab row and a finish-state filter dialog. The fields
 * paramSubject, paramHasFinish and paramLastEarliestTime are shared request state: tab selection,
 * the filter callback, pull-to-refresh, the broadcast receiver and the RxBus event each set or
 * reset them and then call getHomeData. An empty paramLastEarliestTime makes the response replace
 * the list, while a non-empty one makes it be inserted at the front. getHomeData uses
 * listLearnPlan, homeLessonAdp and linearLayoutManager, which are lateinit and assigned in
 * initView, so it must not run before initView.
 */
package com.peltara.eduai.home.pad

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.setMargins
import com.example.platformcore.utils.device.DeviceUtil
import com.example.platformcore.utils.rxbus.RxBus
import com.google.android.material.tabs.TabLayout
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.base.IvyDialog
import com.peltara.eduai.course.reward.activity.CourseRewardsActivity
import com.peltara.eduai.databinding.DialogHomeMyCourseFilterBinding
import com.peltara.eduai.databinding.TabHomePadHomeBinding
import com.peltara.eduai.databinding.ActivityHomePadHomeBinding
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTAd
import com.peltara.eduai.executor.RTRouter
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.home.pad.adapter.HomeFilterAdapter
import com.peltara.eduai.home.pad.adapter.HomeLessonAdapter
import com.peltara.eduai.home.pad.entity.CourseLearnPlanBean
import com.peltara.eduai.home.pad.entity.MyCourseFilterBean
import com.peltara.eduai.home.phone.HomeActivity as PhoneHomeActivity
import com.peltara.eduai.mine.pad.MineActivity
import com.peltara.eduai.module.home.HomeLifecycle
import com.peltara.eduai.objects.wrapper.LoadingPage
import com.peltara.eduai.objects.wrapper.ReceiverPair
import io.reactivex.functions.Consumer

/**
 * 线上学习平板端首页
 */
open class HomeActivity : BA<ActivityHomePadHomeBinding>(R.layout.activity_home_pad_home){
    /**
     * Default request values; paramHasFinish is also compared with DEFAULT_PARAM_HAS_FINISH to
     * choose between the "no courses at all" and the "nothing matches the filter" empty views.
     */
    companion object{
        const val DEFAULT_PARAM_SUBJECT = "all"
        const val DEFAULT_PARAM_HAS_FINISH = "all"
    }

    /**
     * Time of the previous back press, used by exitActivity for the two-second double-press
     * window; it starts at 0.
     */
    private var lastTime = 0L
    private lateinit var homeLessonAdp: HomeLessonAdapter
    private lateinit var listLearnPlan: ArrayList<CourseLearnPlanBean>
    /**
     * Indexed by tab position, so its order must match the tab labels built in initTabs: position
     * 0 sends "all", position 1 sends "chinese", and so on for the four tabs.
     */
    private var subjectList = arrayListOf(DEFAULT_PARAM_SUBJECT,"chinese","english","math")
    private var paramSubject = DEFAULT_PARAM_SUBJECT
    private var paramHasFinish = DEFAULT_PARAM_HAS_FINISH
    /**
     * Empty means load from scratch; otherwise it holds the unlock_time of the current first item,
     * and the response is inserted before the existing items.
     */
    private var paramLastEarliestTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh creation on a pad, so recreating the activity from saved state does not
        // rerun the home lifecycle hook or the ad check.
        if (savedInstanceState==null && DeviceUtil.isPad()){
            HomeLifecycle.onCreate(this)
            // A launch carrying a uri skips the ad check, because initView routes that uri
            // instead.
            if (intent.getParcelableExtra<Uri>("uri") == null) checkShowAd()
        }
    }

    /**
     * Login change, punch refresh and payment success reload the list from scratch; every action
     * except the punch refresh also refreshes the user header, so USER_INFO_CHANGED only updates
     * the header.
     */
    override fun generateReceiver(): ReceiverPair {
        return ReceiverPair().apply {
            //通知数据刷新
            filter = IntentFilter("com.peltara.eduai.LOGIN_STATE_CHANGED")
            filter!!.addAction("com.peltara.eduai.USER_INFO_CHANGED")
            filter!!.addAction("com.peltara.eduai.REFRESH_PUNCH_STATUS")
            filter!!.addAction("com.peltara.eduai.wxpay_success")
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        "com.peltara.eduai.LOGIN_STATE_CHANGED", "com.peltara.eduai.REFRESH_PUNCH_STATUS", "com.peltara.eduai.wxpay_success" -> {
                            paramLastEarliestTime = ""
                            getHomeData()
                        }
                    }
                    if (intent.action != "com.peltara.eduai.REFRESH_PUNCH_STATUS") {
                        updateUserInfo()
                    }
                }
            }
        }
    }

    override fun initView(binding: ActivityHomePadHomeBinding) {
        super.initView(binding)
        intent.getParcelableExtra<Uri>("uri")?.let { uri ->
            RTRouter.launchUri(this@HomeActivity, uri)
        }
        initTabs()
        initHomeFilter()
        listLearnPlan = arrayListOf()
        homeLessonAdp = HomeLessonAdapter(this,listLearnPlan)
        // Kept in a field so getHomeData can scroll straight to today's first lesson after a full
        // load.
        linearLayoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        binding.rvHomeLesson.layoutManager = linearLayoutManager
        binding.rvHomeLesson.adapter = homeLessonAdp
        setListeners(binding.llAllCourse, binding.llControlCenter, binding.llMyCourse, binding.ivBack, binding.llHomeFilter, binding.llLoginState, binding.llActivity, binding.llReward, binding.homeEmpty.tvSelectCourse)
        updateUserInfo()

        // Shifts the list right by the notch width so items are not hidden under the cutout.
        if (DeviceUtil.hasNotch()) {
            mBinding?.srhHomeLesson?.setMargins(DeviceUtil.getNotchPixels(), 0, 0, 0)
        }
        mBinding?.srhHomeLesson?.setOnRefreshListener {
            // Pull-to-refresh asks for items earlier than the current first one so they can be
            // prepended; with an empty list it sends an empty value, which turns into a full
            // reload. refresh = true suppresses the loading page because the refresh header
            // already shows progress.
            paramLastEarliestTime = if (listLearnPlan.isNotEmpty()) listLearnPlan[0].unlock_time else ""
            getHomeData(refresh = true)
        }
        RxBus.getDefault().subscribeAuto(getSelf(),this, object : RxBus.Callback<Intent>(){
            override fun onEvent(t: Intent?) {
                // The action is matched exactly as written; any other intent posted on the bus is
                // ignored.
                if (t?.action == "com.peltara.com.peltara.eduai.ACTION_FINISHS_UNIT"){
                    paramLastEarliestTime = ""
                    getHomeData()
                }
            }
        })
    }

    private fun checkShowAd(){
        // The extra defaults to true when absent; onFirstShow is called directly when no splash is
        // wanted or when RTAd.showAd returns false.
        if (!intent.getBooleanExtra("is_need_show_splash_screen",true) || !RTAd.showAd(this)){
            HomeLifecycle.onFirstShow(this)
        }
    }

    override fun exitActivity() {
        if (DeviceUtil.isPad()){
            val now = now()
            // For example, presses 1500 ms apart exit the app, while presses 2500 ms apart show
            // the toast again and restart the window from the second press.
            if (now - lastTime < 2000){
                exitApp()
            }else{
                toast("再按一次退出程序")
                lastTime = now
            }
        }else{
            // Non-pad devices keep the base class behaviour.
            super.exitActivity()
        }
    }

    private fun initTabs(){
        mBinding?.let { binding ->
            val ttlHomeLesson = binding.ttlHomeLesson
            val list = arrayListOf("学习计划", "语文", "英语", "思维")
            mBinding?.ttlHomeLesson?.removeAllTabs()
            mBinding?.ttlHomeLesson?.setStyleNormal(false)
            list.forEachIndexed { index, s ->
                val tab = ttlHomeLesson.newTab()
                // The tab binding is stored as the root view's tag so the selection listener can
                // restyle the tab later without inflating it again.
                val tabBinding = dataInflate<TabHomePadHomeBinding>(R.layout.tab_home_pad_home, null, false)
                tab.customView = tabBinding.root.apply { tag = tabBinding }
                tabBinding.tvTab.text = s
                // The first tab is drawn as selected because TabLayout selects the first added
                // tab; the listener is attached only after all tabs are added, so this initial
                // selection does not fire a request.
                if (index == 0){
                    tabBinding.tvTab.gradientBackground.setColor(Color.parseColor("#00C9AC"))
                    tabBinding.tvTab.setTextColor(Color.WHITE)
                }else{
                    tabBinding.tvTab.gradientBackground.setColor(Color.TRANSPARENT)
                    tabBinding.tvTab.setTextColor(Color.parseColor("#B2FFFFFF"))
                }
                ttlHomeLesson.addTab(tab)
            }
            ttlHomeLesson.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabBinding = tab?.customView?.tag as? TabHomePadHomeBinding
                    tabBinding?.let {
                        it.tvTab.gradientBackground.setColor(Color.TRANSPARENT)
                        it.tvTab.setTextColor(Color.parseColor("#B2FFFFFF"))
                    }
                }

                // Selecting a tab restyles it, resets paging, maps its position to a subject
                // through subjectList and reloads from scratch.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabBinding = tab?.customView?.tag as? TabHomePadHomeBinding
                    tabBinding?.let {
                        it.tvTab.gradientBackground.setColor(Color.parseColor("#00C9AC"))
                        it.tvTab.setTextColor(Color.WHITE)
                        paramLastEarliestTime = ""
                        paramSubject = subjectList[tab!!.position]
                        getHomeData()
                    }
                }
            })
        }
    }

    private lateinit var listHomeFilter: List<MyCourseFilterBean>
    var filterDlg: IvyDialog? = null
    lateinit var homeFilterAdp: HomeFilterAdapter
    private fun initHomeFilter(){
        // The filter list and its adapter live for the whole activity, so the chosen filter
        // survives each new dialog instance.
        listHomeFilter = MyCourseFilterBean.getHomeFilterList();
        mBinding?.tvHomeFilter?.text = getString(R.string.home_filter_default)
        homeFilterAdp = HomeFilterAdapter(listHomeFilter, onClick = {
            val data = listHomeFilter[it]
            if (data.filterSelect){
                // Tapping the filter that is already selected does nothing, so no duplicate
                // request is sent.
                return@HomeFilterAdapter
            }
            MyCourseFilterBean.resetFilterSelect(listHomeFilter, it)
            data.filterSelect = true
            mBinding?.tvHomeFilter?.text = data.filterName
            paramHasFinish = data.filterParam
            filterDlg?.dismiss()
            paramLastEarliestTime = ""
            getHomeData()
        })
    }

    /**
     * Most entries require a logged-in user; guests get the login or register prompt instead of
     * the target page.
     */
    override fun processNoFastClick(v: View?) {
        super.processNoFastClick(v)
        when(v?.id){
            R.id.llAllCourse,R.id.tvSelectCourse ->{
                if (ClientN.isGuest()) RTUser.showLoginRegister("首页") else {
                    // Pads open the tablet page, while other devices open the phone home at a
                    // fixed position.
                    if (DeviceUtil.isPad()){
                        MoreCourseActivity.launch(this)
                    }else{
                        PhoneHomeActivity.launch(this, PhoneHomeActivity.POSITION_FAMILY)
                    }
                }
            }
            //App控制中心
            R.id.llControlCenter ->{
                if (ClientN.isGuest()) RTUser.showLoginRegister("首页") else {
                    if (DeviceUtil.isPad()){
                        MineActivity.launch(this)
                    }else{
                        PhoneHomeActivity.launch(this, PhoneHomeActivity.POSITION_MINE)
                    }
                }
            }
            //我的课程页面
            R.id.llMyCourse ->{
                if (ClientN.isGuest()) RTUser.showLoginRegister("首页") else {
                    MyCourseActivity.launch(this)
                }
            }
            //关闭当前页面
            R.id.ivBack -> super.exitActivity()
            //展示首页筛选弹窗
            R.id.llHomeFilter -> showHomeFilterDlg()
            //进入孩子个人信息页面
            R.id.llLoginState ->{
                if (ClientN.isGuest()) RTUser.showLoginRegister("首页") else {
                    PageLauncher.toEditBabyInfo(this, true)
                }
            }
            //奖励页面
            R.id.llReward ->{
                if (ClientN.isGuest()) RTUser.showLoginRegister("首页") else {
                    CourseRewardsActivity.launch(this)
                }
            }
            //打卡页面
            R.id.llActivity -> {
                if (ClientN.isGuest()) RTUser.showLoginRegister("首页") else {
                    PageLauncher.toPunchActivityList(this)
                }
            }
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isShowRemindDialog(): Boolean {
        return false
    }

    /**
     * firstLoad = true makes a failed request show the network error cover instead of only
     * stopping the refresh header.
     */
    override fun requestData() {
        super.requestData()
        getHomeData(true)
    }

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Sends the three shared params; on success it either replaces the list and updates the empty
     * or content views, or prepends the result when paging backwards.
     */
    private fun getHomeData(firstLoad: Boolean = false, refresh:Boolean = false){
        httpGet("api/m-course/course/courseLearnPlan")
            .form("subject",paramSubject)
            .form("has_finish",paramHasFinish)
            .form("last_earliest_time",paramLastEarliestTime)
            .addLoading(if (refresh) null else LoadingPage())
            .handleError(Consumer<String> { msg ->
                if (firstLoad) {
                    // Only the first load covers the page; later failures just end the refresh
                    // animation, and every failure shows the message as a toast.
                    showNetworkErrorCover()
                }else{
                    mBinding?.srhHomeLesson?.finishRefresh()
                }
                toast(msg)
            }).resultList(CourseLearnPlanBean::class.java)
            .subscribe(Consumer { listCourse ->
                mBinding?.srhHomeLesson?.finishRefresh()
                mBinding?.let {
                    // An empty paramLastEarliestTime means a full load (tab change, filter change,
                    // broadcast, first request), so the list is replaced instead of extended.
                    if (paramLastEarliestTime.isEmpty()) {
                        listLearnPlan.apply {
                            clear()
                            addAll(listCourse)
                        }
                        homeLessonAdp.notifyDataSetChanged()
                        // After replacing the data, the list jumps so today's first lesson sits at
                        // the left edge.
                        val posTodayFirst = CourseLearnPlanBean.getTodayFirstPos(listLearnPlan)
                        linearLayoutManager.scrollToPositionWithOffset(posTodayFirst, 0)

                        val isEmpty = listLearnPlan.isEmpty()
                        if (isEmpty) {//显示没课
                            hideViews(it.srhHomeLesson,it.ivPadLogo)
                            // With the default "all" finish filter an empty result means no
                            // courses at all; any other filter value means only the filtered
                            // result is empty.
                            if (paramHasFinish == DEFAULT_PARAM_HAS_FINISH) {
                                //全部课程为空
                                hideView(it.homeFilterEmpty.root)
                                showView(it.homeEmpty.root)
                                imageLoad(R.drawable.app_mty).apng().into(it.homeEmpty.ivCommonEmpty)
                            }else{
                                //筛选课程为空
                                hideView(it.homeEmpty.root)
                                showView(it.homeFilterEmpty.root)
                                imageLoad(R.drawable.app_mty).apng().into(it.homeFilterEmpty.ivCommonFilterEmpty)
                            }
                            // The logo is cleared in a posted runnable after the view is hidden,
                            // releasing the animated image's memory while nothing is shown.
                            mBinding?.let {
                                //清理gif图片占用的内存
                                it.ivPadLogo?.post {
                                    it.ivPadLogo?.setImageDrawable(null)
                                }
                            }
                        }else{//显示课程
                            mBinding?.let {
                                if (mBinding?.ivPadLogo != null) {
                                    imageLoad(R.drawable.app_mty).apng().into(it.ivPadLogo)
                                }
                            }
                            // When lessons are shown, both empty-state images are cleared so their
                            // animations do not keep memory.
                            it.homeEmpty.ivCommonEmpty.post {
                                it.homeEmpty.ivCommonEmpty.setImageDrawable(null)
                            }
                            it.homeFilterEmpty.ivCommonFilterEmpty.post {
                                it.homeFilterEmpty.ivCommonFilterEmpty.setImageDrawable(null)
                            }
                            showViews(it.ivPadLogo,it.srhHomeLesson)
                            hideViews(it.homeEmpty.root, it.homeFilterEmpty.root)
                        }
                    }else{
                        // Prepends the older items; the item that used to be first now sits at
                        // index listCourse.size and is rebound, e.g. 3 new items fill positions 0
                        // to 2 and the old first item at 3 is refreshed.
                        listLearnPlan.addAll(0,listCourse)
                        homeLessonAdp.notifyItemRangeInserted(0,listCourse.size)
                        homeLessonAdp.notifyItemChanged(listCourse.size)
                    }
                }
            })
    }

    private fun showHomeFilterDlg(){
        // Builds a new dialog on every open but reuses homeFilterAdp, so the selected state shown
        // matches paramHasFinish.
        filterDlg = object : IvyDialog(this,R.layout.dialog_home_my_course_filter){
            override fun onViewCreated(view: View) {
                val binding = getBinding<DialogHomeMyCourseFilterBinding>(view)
                binding.rvFilter.layoutManager = LinearLayoutManager(this@HomeActivity)
                binding.rvFilter.adapter = homeFilterAdp
                // A tap on the content area closes the dialog; cancelling by back or by touching
                // outside is also allowed below.
                binding.clFilterContent.setOnClickListener {
                    filterDlg?.dismiss()
                }
                binding.flFilter.setOnClickListener {  }
                window?.setWindowAnimations(R.style.pop_top)
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                setOnDismissListener {
                }
            }
        }
        filterDlg?.show()
    }

    /**
     * Shows a default avatar and the not-logged-in prompt when there is no user; otherwise shows
     * the baby's avatar, falling back to the default image, and the nickname.
     */
    private fun updateUserInfo(){
        mBinding?.let { binding ->
            val user = ClientN.user()
            if (user == null){
                binding.ivHeaderPic?.apply {
                    imageLoad(R.drawable.default_login).into(this)
                }
                binding.tvBabyNick?.visibility = View.GONE
                binding.llNoLogin?.visibility = View.VISIBLE
            }else{
                binding.ivHeaderPic?.apply {
                    imageLoad(user.baby_avatar_url).replace(R.drawable.default_login).circle().into(this)
                }
                // Nicknames longer than 5 characters are cut to their first 5 characters plus
                // "...", e.g. a 7-character name shows 5 characters and the ellipsis; shorter
                // names are shown whole.
                if (user.baby_nick.run { isNotEmpty() && length>5 }){
                    StringBuffer().apply {
                        append(user.baby_nick.subSequence(0,5))
                        append("...")
                    }.let { nick->
                        binding.tvBabyNick?.text = nick
                    }
                }else{
                    binding.tvBabyNick?.text = user.baby_nick
                }
                binding.tvBabyNick?.visibility = View.VISIBLE
                binding.llNoLogin?.visibility = View.GONE
            }
        }
    }
}
