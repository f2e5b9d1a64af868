/*
 * Collects the app's navigation entry points in one object. Each function turns a request into an
 * Activity launch, a Weex page, a web view or an external intent; the request can be a route URL,
 * a course and package id pair, a push payload, or a target class with extras. Course flows check
 * guest status first, then fetch package or auth data over HTTP and pick a screen from the content
 * type string, showing a toast for types they do not handle. Class-based launches go through
 * startAny and getIntent, which pack extras by value type. When no activity is at hand they fall
 * back to the application context with FLAG_ACTIVITY_NEW_TASK. The private Launcher object holds
 * the phone/pad home split and the course detail decision table.
 */
package com.peltara.eduai.executor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.example.platformcore.BaseKit
import com.example.platformcore.from
import com.example.platformcore.global.exception.RTException
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.device.DeviceUtil
import com.example.platformcore.utils.env.AppEnvUtil
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.FragmentPortraitActivity
import com.peltara.eduai.entity.common.JPushJumpBean
import com.peltara.eduai.entity.common.JumpBean
import com.peltara.eduai.entity.school.sys.AuthAndGoodsInfoBean
import com.peltara.eduai.entity.school.sys.SysCoursePackageBean
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.global.ReadToolApp
import com.peltara.eduai.home.pad.PadHomeActivity
import com.peltara.eduai.home.phone.HomeActivity
import com.peltara.eduai.login.activity.LoginRegisterLandscapeActivity
import com.peltara.eduai.login.activity.LoginRegisterPortraitActivity
import com.peltara.eduai.module.common.CommonWebViewActivity
import com.peltara.eduai.module.common.PromiseProtocalActivity
import com.peltara.eduai.module.jpush.ApplicationUtils
import com.peltara.eduai.module.mall.WebActivity
import com.peltara.eduai.module.school.EnglishCourseDetailActivity
import com.peltara.eduai.module.school.landscapeline.LandScapeLineActivity
import com.peltara.eduai.module.school.landscapeline.LandScapeLineLevelActivity
import com.peltara.eduai.module.school.system.SysLevelActivity
import com.peltara.eduai.module.school.system.SysList1Activity
import com.peltara.eduai.network.Http
import com.peltara.eduai.network.internal.Utils
import com.peltara.eduai.objects.compat.SobotIvyImageLoader
import com.peltara.eduai.user.activity.EditBabyInfoLandscapeActivity
import com.peltara.eduai.user.activity.EditBabyInfoPortraitActivity
import com.peltara.eduai.weex.bridge.WeexUtil
import com.sobot.chat.SobotApi
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode
import com.sobot.chat.api.model.Information
import com.sobot.chat.listener.NewHyperlinkListener
import com.sobot.chat.utils.SobotBitmapUtil
import com.sobot.chat.utils.ToastUtil
import io.reactivex.functions.Consumer
import java.io.Serializable

/**
 * Holds no fields of its own; guest state, user data and the pad flag are read from ClientN and
 * DeviceUtil on every call, so results follow the current login and device state.
 */
object PageLauncher : BaseKit {

    /**
     * 跳转至目标Activity
     *
     * @param activity  当前Activity(可以为null)
     * @param jumpBean  跳转的bean
     */
    @JvmStatic
    fun launch(activity: Activity?, jumpBean: JumpBean?) {
        // A null bean is ignored. Otherwise only app_url is handed to RTRouter, so the bean's
        // other fields do not affect routing here.
        jumpBean?.let {
            RTRouter.launchUri(activity, it.app_url)
        }
    }

    /**
     * 跳转至指定页面
     *
     * @param activity  当前Activity(可以为null)
     * @param appUrl    跳转地址
     */
    @JvmStatic
    fun launch(activity: Activity?, appUrl: String) {
        // Same routing as the bean overload; the activity may be null and is passed through
        // unchanged.
        RTRouter.launchUri(activity, appUrl)
    }

    /**
     * 跳转到学习打卡列表页
     */
    fun toPunchActivityList(activity: Activity?) {
        // These go in as the fourth WeexUtil argument, with null as the third. The page always
        // opens landscape with the status bar hidden, unlike the agreement pages, which take
        // isLandscape from DeviceUtil.isPad().
        val params = hashMapOf<String, Any>()
        params["isLandscape"] = true
        params["hideStatusBar"] = true
        WeexUtil.launch(activity, "pages/course-punch/index.js", null, params)
    }

    /**
     * 跳转购买
     * @param packageId 购买的课程包id
     * @param courseId  课程id
     */
    fun browserCourseGoodsInfo(
        activity: Activity?,
        packageId: Int = 0,
        courseId: Int = 0
    ) {
        // Guests are sent to login and no request is made. Ids that are not supplied are still
        // sent as form value 0.
        if (ClientN.isGuest()) { // 未登录走登录流程
            RTUser.showLoginRegister(activity)
        } else {
            // The server response picks the branch. Authorised users go to the course detail flow
            // with the returned content_type. Everyone else goes to the goods page.
            Http.get("api/m-course/coursePackage/getAuthAndGoodsInfo")
                    .form("packageId", packageId)
                    .form("courseId", courseId)
                    .result(AuthAndGoodsInfoBean::class.java)
                    .subscribe(Consumer { result ->
                        if (result.authed) {
                            // result.authed is true here and becomes boughtState, so Launcher
                            // takes its bought branches and never calls back into
                            // browserCourseGoodsInfo from this path.
                            toEnglishCourseDetailPage(activity, courseId, result.authed, result.content_type, packageId = packageId)
                        } else {
                            // A null goodsInfo becomes spu_id 0 and an empty attr list rather than
                            // skipping the jump.
                            SKUJump.jumpToGoodsDetail(activity, result.goodsInfo?.spu_id ?:0, attr = result.goodsInfo?.attr ?: arrayListOf())
                        }
                    })
        }
    }

    /**
     * 跳转至关卡列表页或者路线列表页
     */
    fun toSysLevelList(activity: Activity?, packageId: Int, courseId: Int = 0, contentType: String = "hScreenLevel") {
        // Same guest gate as browserCourseGoodsInfo: no request is made for guests.
        if (ClientN.isGuest()) { // 未登录走登录流程
            RTUser.showLoginRegister(activity)
        } else {
            // The fetched bean gets currentCourseId set to the given courseId (0 by default)
            // before any screen starts, so the started screen receives it inside the bean.
            Http.get("api/m-course/coursePackage/getCoursePackage")
                    .form("id", packageId)
                    .result(SysCoursePackageBean::class.java)
                    .subscribe(Consumer { sysCoursePackageBean ->
                        sysCoursePackageBean?.currentCourseId = courseId
                        // Only the exact strings "hScreenLevel" (the default) and "hRouteLine"
                        // open a screen. The "Exp" variants and any other value only show the
                        // upgrade toast on the top activity.
                        when (contentType) {
                            "hScreenLevel" -> SysLevelActivity.start(activity, sysCoursePackageBean)
                            "hRouteLine" -> LandScapeLineLevelActivity.start(activity, sysCoursePackageBean)
                            else -> ToastUtil.showToast(ActivityUtil.topActivity(),"该版本不支持此类型课程，请升级App")
                        }
                    })
        }
    }

    /**
     * When authed is true, this goes straight to the detail flow and records from as the
     * statistics source. Otherwise type decides: "experience" opens the sign-up goods page with
     * actId, spuId and courseId; "formal" opens the plain goods page with spuId only.
     */
    fun toJumpFromCoursePackage(activity: Activity, packageId: Int, courseId: Int = 0, type: String, contentType: String, authed: Boolean, spuId: Int = 0, actId: Int = 0, from: String = "其他") {
        if (authed) {
            toEnglishCourseDetailPage(activity, courseId, authed, contentType, from, packageId = packageId)
        } else {
            when (type) {
                "experience" -> SKUJump.jumpToSignUpGoodsDetail(activity, actId, spuId, courseId, from)
                "formal" -> SKUJump.jumpToGoodsDetail(activity, spuId, from)
                else -> {
                    // Any other type only shows a toast naming the received value; no page is
                    // opened.
                    toast("暂不支持的课程类型 type: $type, 请尝试升级APP或者联系客服")
                }
            }
        }
    }

    /**
     * 这是简易设置参数的方法，需要参数有url
     *
     * @param activity 当前Activity
     * @see CommonWebViewActivity
     */
    fun toWebView(activity: Activity?,
                  url: String,
                  title: String? = "",
                  fullScreen: Boolean = false) {
        // CommonWebViewActivity.launch takes title before url, the reverse of this function's
        // parameter order. The title default of "" is passed as is.
        CommonWebViewActivity.launch(activity, title, url, fullScreen)
    }

    /*#############英语课程详情页##############*/

    /**
     * 英语课程详情页
     * @param id            courseId
     * @param boughtState true:已购买/体验用户， false:未购买用户
     * @param contentType   hRouteLine hRouteLineExp： 横屏路线
     *                      hScreenLevel hScreenLevelExp 横屏关卡
     * @param packageId     packageId
     *
     */
    fun toEnglishCourseDetailPage(activity: Activity?,
                                  id: Int,
                                  boughtState: Boolean = false,
                                  contentType: String,
                                  from: String = "",
                                  packageId: Int = 0) {
        // Delegates to the private Launcher, so the branch rules for content type, purchase and
        // guest state live in one place.
        Launcher.toEnglishCourseDetailPage(activity, id, boughtState, contentType, from, packageId)
    }

    /*========================协议跳转===========================*/
    /**
     * 用户注册服务协议
     */
    fun toProtocolService(activity: Activity?) {
        // Both agreement pages load the same Weex bundle and differ only in the title passed as
        // page data. On pads they open landscape.
        WeexUtil.launch(activity, "pages/agreements/index.js", hashMapOf("title" to "用户服务协议"), hashMapOf("isLandscape" to DeviceUtil.isPad()))
    }

    /**
     * 隐私协议
     */
    fun toProtocolPrivate(activity: Activity?) {
        WeexUtil.launch(activity, "pages/agreements/index.js", hashMapOf("title" to "隐私协议"), hashMapOf("isLandscape" to DeviceUtil.isPad()))
    }

    /**
     * 承诺书
     */
    fun toProtocalPromise(activity: Activity?) {
        // Unlike the two agreement pages above, this opens a native Activity rather than a Weex
        // page.
        PromiseProtocalActivity.launch(activity)
    }
    /*========================协议跳转结束===========================*/

    /**
     * ====================登录页面=======================
     *
     * @param mode           登录方式
     * @param wxCode         微信登录的code
     *
     * @see LoginRegisterPortraitActivity
     * @see LoginRegisterLandscapeActivity
     */
    fun toLoginRegister(activity: Activity,
                        mode: Int = 0,
                        wxCode: String = "") {
        // Pads get the landscape login screen and phones the portrait one. mode and wxCode are
        // forwarded unchanged, with 0 and "" as defaults.
        if (DeviceUtil.isPad()) {
            LoginRegisterLandscapeActivity.launch(activity, mode, wxCode)
        } else {
            LoginRegisterPortraitActivity.launch(activity, mode, wxCode)
        }
    }
    /*====================登录页面========================*/

    /**
     * 补充宝宝基本信息页面
     *
     * @param showBack true:为带返回按钮，false:不带返回按钮
     */
    fun toEditBabyInfo(activity: Activity?, showBack: Boolean = false) {
        if (DeviceUtil.isPad()) {
            // Goes through start, so the Boolean is packed as a Serializable extra. If activity is
            // null, the top activity or the application context is used instead.
            start(activity, EditBabyInfoLandscapeActivity::class.java, "show_back" to showBack)
        } else {
            start(activity, EditBabyInfoPortraitActivity::class.java, "show_back" to showBack)
        }
    }

    /**
     * @param cls fragment的类，
     * @param args 传递的参数
     *
     */
    fun toFragment(activity: Activity?, cls: Class<out Fragment>, vararg args: Pair<String, *>) {
        // Passes the class name, so both overloads reach FragmentPortraitActivity with a plain
        // string.
        toFragment(activity, cls.name, *args)
    }

    /**
     * @param fragmentName fragment的类名
     * @param args 传递的参数
     *
     */
    fun toFragment(activity: Activity?, fragmentName: String, vararg args: Pair<String, *>) {
        // Each args pair is forwarded as is; how the pairs are packed is up to
        // FragmentPortraitActivity.launch.
        FragmentPortraitActivity.launch(activity, fragmentName, *args)
    }

    /**
     * 进入应用主页流程
     *
     * @param activity          当前Activity
     * @param index             页面位置(从0开始)
     * @param showAd            是否显示弹窗，只有为主页才有效果
     * @param uri               初始做的跳转
     */
    @JvmStatic
    @JvmOverloads
    fun toMainPage(activity: Activity? = null, index: Int = -1, showAd: Boolean = true, uri: Uri? = null) {
        // index -1 and showAd are forwarded only on phones; on pads only activity and uri reach
        // PadHomeActivity.
        Launcher.toDefaultPage(activity, index, showAd, uri)
    }

    /**
     * 跳转应用市场
     */
    fun toAppMarketDetail(){
        // Uses the top activity, not a caller's. With no activity in front, the function does
        // nothing and shows no toast.
        val context = ActivityUtil.topActivity()
        if (context != null) {
            val appPackageName = context.packageName ?: "com.peltara.com.peltara.eduai"
            if (DeviceUtil.getBrand() == "samsung"){
                val uri = Uri.parse("samsungapps://ProductDetail/$appPackageName")
                val intent = Intent(Intent.ACTION_VIEW,uri)
                intent.setPackage("com.sec.android.app.samsungapps")
                // NEW_TASK is added even though an activity context is used, so the store opens in
                // its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                }catch (e : Exception){
                    toast("暂不支持该种设备或设备未安装应用市场")
                    e.printStackTrace()
                }
            } else {
                try {
                    // Returning inside try exits the whole function without a toast.
                    if (context.packageName?.isEmpty() == true) return
                    val uri = Uri.parse("market://details?id=$appPackageName")
                    val intent = Intent(Intent.ACTION_VIEW,uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }catch (e : Exception){
                    toast("暂不支持该种设备或设备未安装应用市场")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 判断是否安装了某个应用
     * @param packageName   包名
     */
    fun isAvailable(activity: Activity?, packageName: String): Boolean {
        // A null activity yields false, and a null package list is treated as empty. Entries with
        // a null packageName are dropped before the exact string match.
        return activity?.run {
            (packageManager.getInstalledPackages(0) ?: arrayListOf())
                    .mapNotNull { it.packageName }
                    .contains(packageName)
        } ?: false
    }

    /**
     * 推送等第三方打开deepLink 跳转
     */
    fun toDeepLink(activity: Activity?,link: String) {
        // A null activity or an empty link returns without feedback. An unhandled link throws at
        // startActivity and is caught into a toast.
        if (activity == null || link.isEmpty()) return
        try {
            val uri = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            toast("deepLink 跳转失败")
            e.printStackTrace()
        }
    }

    /**
     * 联系客服
     */
    fun toCustomerService(){
        // 统计 点击联系客服运营统计
        RTAnalyze2.onClickMineItem("联系客服")
        // With no activity in front nothing opens, but the analytics event on the line above has
        // already been recorded.
        ActivityUtil.topActivity()?.run {
            val info = Information()
            info.app_key = "YOUR_SOBOT_APP_KEY"
            // The image loader is installed globally before startSobotChat, so the chat uses it
            // when it starts.
            SobotBitmapUtil.setImageLoader(SobotIvyImageLoader())
            val customField = HashMap<String, String>()
            customField["customField1"] = "android"
            customField["customField2"] = RTVersion.getDeviceName()
            info.customer_fields = customField
            info.user_tels = ClientN.phone()
            info.artificialIntelligence = true
            info.artificialIntelligenceNum = 5
            info.useVoice = true
            info.useRobotVoice = false
            info.service_mode = -1
            val params = HashMap<String, String>()
            // A missing user or prefix id becomes "" before toString, so the parameter is always a
            // non-null string.
            params["mobilePrefixId"] = (ClientN.user()?.mobile_prefix_id?:"").toString()
            info.params = params
            // These strings are handed to the chat as transferKeyWord.
            val transferKeyWord = HashSet<String>()
            transferKeyWord.add("转人工")
            transferKeyWord.add("人工")
            info.transferKeyWord = transferKeyWord
            SobotApi.startSobotChat(this, info)
            SobotApi.setChatTitleDisplayMode(
                    this, SobotChatTitleDisplayMode.Default, "", true
            )

            // Registered after the chat starts and replaced on each call, so only the latest
            // listener is active.
            ZCSobotApi.setNewHyperlinkListener(object : NewHyperlinkListener {
                override fun onUrlClick(url: String?): Boolean {
                    if (url != null) {
                        // Only URLs containing "pan.baidu.com" are opened in the app's
                        // WebActivity; returning true marks them handled.
                        if (url.contains("pan.baidu.com")){
                            WebActivity.launch(ActivityUtil.topActivity(),url)
                            return true
                        }
                    }
                    // Null URLs and all other links return false, as do the email and phone
                    // callbacks below, leaving them to the chat library.
                    return false
                }

                override fun onEmailClick(email: String?): Boolean {
                    return false
                }
                override fun onPhoneClick(phone: String?): Boolean {
                    return false
                }
            })
        }
    }



    /**
     * 解析推送 json 串，符合新跳转格式时处理跳转
     */
    @JvmStatic
    fun isNewJumpAndLaunch(json: String?, context: Context?): Boolean {
        // Returns true only when the payload parses and its data block has a non-blank node_type
        // and a non-null node_value. Null, blank or incomplete payloads return false.
        json?.let { nnJson ->
            if (nnJson.isBlank()) return false
            try {
                // Malformed JSON that throws is caught below and sends the user to the main page.
                val jWithPush = Utils.parse(nnJson, JPushJumpBean::class.java)
                jWithPush?.run data@{
                    val data = this.data
                    // run is inline, so this return false exits isNewJumpAndLaunch itself, not
                    // just the lambda.
                    if (data == null || data.node_type.isNullOrBlank() || data.node_value == null) return false
                    val isRunning = ApplicationUtils.isRunning(context,"com.peltara.eduai")  // app是否正在运行
                    // The source is marked before the running check, so the statistics record "推送"
                    // even when the app is only being started.
                    data.node_from = "推送"   // 标记跳转来源
                    RTStatistics.setSourceFrom("推送")
                    RTStatistics.setAudioFrom("推送")
                    RTStatistics.setVideoFrom("推送")
                    // If the app is running, an empty data.app_url is filled from the outer
                    // payload's app_url and data is routed. A context that is not an Activity is
                    // passed as null.
                    if (isRunning){
                        if (isEmpty(data.app_url)){data.app_url = this.app_url}
                        // app_url 跳转完全用 data 里面的值
                        launch(context as? Activity,data)
                    } else {
                        // If the app is not running, the launch intent is started as is, and the
                        // function still reports true.
                        context?.run { // 启动app 走主页配置逻辑
                            startActivity(packageManager.getLaunchIntentForPackage("com.peltara.eduai"))
                        }
                    }
                    return true
                }
            } catch (e: Exception) {
                // Any exception during parsing or routing opens the main page with default
                // arguments and reports false.
                e.printStackTrace()
                toMainPage()
                return false
            }
        }
        return false
    }

    /**
     * An explicit intent is used when given and target is then ignored. Without from, the
     * application context starts the intent, which needs NEW_TASK.
     */
    @Deprecated("Deprecated", ReplaceWith("start"))
    @JvmStatic
    @JvmOverloads
    fun launch(target: Class<*>?, from: Activity? = null, intent: Intent? = null) {
        val launchIntent = intent ?: Intent(ReadToolApp.sContext, target)
        if (from != null) {
            from.startActivity(launchIntent)
        } else {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ReadToolApp.sContext.startActivity(launchIntent)
        }
    }

    /**
     * Limits extras to Serializable at compile time; the packing is the same as startAny.
     */
    fun start(activity: Activity?, cls: Class<*>, vararg extras: Pair<String, Serializable?>) {
        startAny(activity, cls, *extras)
    }

    fun startAny(activity: Activity?, cls: Class<*>, vararg extras: Pair<String, Any?>) {
        // Falls back first to the top activity and then to the application context with NEW_TASK,
        // so callers may pass null.
        val a = activity ?: ActivityUtil.topActivity()
        val intent = getIntent(cls, *extras)
        if (a != null) {
            a.startActivity(intent)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ReadToolApp.sContext.startActivity(intent)
        }
    }

    /**
     * The result Intent reaches cb through BaseActivity.startForResult; extras are packed the same
     * way as in startAny.
     */
    fun startForResult(ba: BaseActivity, cls: Class<*>, vararg extras: Pair<String, Any?>, cb: (Intent) -> Unit) {
        ba.startForResult(getIntent(cls, *extras), cb)
    }

    /**
     * 组装 Intent，测试环境下额外数据过大时抛出异常
     */
    private fun getIntent(cls: Class<*>, vararg extras: Pair<String, Any?>): Intent {
        val intent = Intent().from(cls)
        var size = 0
        for ((key, value) in extras) {
            // Branch order matters. String is also Serializable, but it is matched first, so its
            // length is counted. Serializable and Parcelable values are put in as is and never
            // counted.
            when (value) {
                // A null value adds no extra, so the key is simply absent in the target.
                null -> {
                }
                is String -> {
                    size += value.length
                    intent.putExtra(key, value)
                }
                is Serializable -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                else -> {
                    // Any other type is sent as a JSON string, and its length is counted toward
                    // size.
                    val json = GsonHelper.toJson(value)
                    size += json.length
                    intent.putExtra(key, json)
                }
            }
        }
        // Doubles the character count before comparing it to 512000. For example, strings of
        // 200000 and 60000 chars give 520000 > 512000, which throws only when AppEnvUtil.isTest();
        // otherwise the intent is returned.
        if (size * 2 > 512000 && AppEnvUtil.isTest()) {
            throw RTException("startActivity: intent size too large, size:$size, cls:$cls")
        }
        return intent
    }

    private object Launcher {

        /**
         * Phones get index, dialog flag and uri; pads get only uri.
         */
        fun toDefaultPage(activity: Activity?, index: Int = -1, showPlayDialog: Boolean = true, data: Uri? = null) {
            if (!DeviceUtil.isPad()) {
                //直接跳转至主页
                HomeActivity.launch(activity, index, showPlayDialog, data)
            } else {
                PadHomeActivity.launch(activity,data)
            }
        }

        fun toEnglishCourseDetailPage(activity: Activity?, id: Int, boughtState: Boolean = false, contentType: String = "", from: String = "", packageId: Int = 0) {
            // The source is recorded before the null activity check, so it changes even when
            // nothing is launched.
            RTStatistics.setSourceFrom(from)
            activity?.run {
                // Unbought courses whose type is not one of the four line or level types open the
                // generic detail page. Bought courses of any other type fall to the toast below.
                if (!boughtState &&
                    contentType != "hScreenLevel" &&
                    contentType != "hScreenLevelExp" &&
                    contentType != "hRouteLine" &&
                    contentType != "hRouteLineExp"
                ) {
                    // 未购买的其他类型进入课程详情页
                    EnglishCourseDetailActivity.launch(activity, id)
                } else when (contentType) {
                    "hRouteLine",
                    "hRouteLineExp" -> {
                        if (!boughtState) {
                            // For unbought line or level courses, browserCourseGoodsInfo asks the
                            // server, and may come back here with boughtState true.
                            browserCourseGoodsInfo(this, packageId, id)
                        } else {
                            if (ClientN.isGuest()) { // 游客走注册流程
                                // Called without the activity, unlike the guest gates in
                                // browserCourseGoodsInfo and toSysLevelList.
                                RTUser.showLoginRegister()
                            } else {
                                LandScapeLineActivity.start(activity, packageId, id)
                            }
                        }
                    }
                    "hScreenLevel",
                    "hScreenLevelExp" -> {
                        if (!boughtState) {
                            browserCourseGoodsInfo(this, packageId, id)
                        } else {
                            if (ClientN.isGuest()) { // 未登录走登录流程
                                RTUser.showLoginRegister()
                            } else {
                                SysList1Activity.start(activity, packageId, id)
                            }
                        }
                    }
                    else -> {
                        ToastUtil.showToast(ActivityUtil.topActivity(),"该版本不支持此类型课程，请升级App或者切换到常青藤爸爸APP进行学习")
                    }
                }
            }
        }
    }
}
