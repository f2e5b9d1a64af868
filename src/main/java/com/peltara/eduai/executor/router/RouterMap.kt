/*
 * Turns a route path and its parameter map into a RouterInfoEntity, or performs the navigation
 * itself. getRouterInfo forwards to getRouterInfoInternal. There, a when-block either fills in a
 * target class name or page script and queues named interceptors with their options, or launches a
 * screen directly and returns null. Queued interceptors sit in the entity's temp lists, which
 * addInterceptor and its two wrappers fill in pairs. generateInterceptors must run last to
 * serialize both lists to JSON and clear them. Paths under "weex/" that no branch claims get their
 * page from WXPage, and any other unmatched path is rejected.
 */
package com.peltara.eduai.executor.router

import android.app.Activity
import com.example.platformcore.Executors
import com.example.platformcore.global.exception.RTException
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.base.BaseObject
import com.peltara.eduai.base.RTBug
import com.peltara.eduai.db.orm.RouterInfoEntity
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTCommon
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.executor.SKUJump
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.home.pad.MyCourseActivity
import com.peltara.eduai.mine.bought.MyBoughtActivity
import com.peltara.eduai.mine.coupon.CouponActivity
import com.peltara.eduai.mine.order.MyOrderActivity
import com.peltara.eduai.module.entry.UseRedeemCodeActivity
import com.peltara.eduai.module.mall.WebActivity
import com.peltara.eduai.module.school.EnglishCourseDetailActivity
import com.peltara.eduai.module.school.eng.EngUtil
import com.peltara.eduai.weex.WXPage
import com.peltara.eduai.weex.bridge.WeexUtil
import java.io.Serializable
import org.cocos2dx.ivy.GameActivity

object RouterMap : BaseObject() {

    const val PARAM_FROM = "param_from"
    const val webView = "h5"
    const val h5EngInteraction = "h5/EngInteraction"
    const val game = "ivy/game"
    const val myCourse = "course/myCourse"
    const val myOrder = "my/order"
    const val myBought = "my/bought"
    const val myCoupon = "my/coupon"
    const val myIncome = "my/income"
    const val myCoin = "my/coin"
    const val myAddr = "my/localAddr"
    const val goodsDetail = "weex/goods-product-details"
    const val getOrderDetail = "weex/goods-order-details"

    /**礼包兑换码*/
    const val useVipCode = "my/useVipCode"

    const val ENGLISH_DETAIL = "detail/course"

    //系统套课
    const val getSysDetail = "detail/coursePackage"
    const val getSysLevelDetail = "detail/coursePackageLevels"
    const val getLevelExp = "detail/coursePackageExp"

    //报名活动
    const val signUpProductDetail = "weex/goods-sign-up-product-detail"

    private const val KEY_ID = "id"
    private const val KEY_COURSEID = "courseId"
    private const val KEY_COURSE_ID = "course_id"
    private const val KEY_SPU_ID = "spuId"
    private const val KEY_SKU_ID = "skuId"
    private const val KEY_IS_HIDDEN_PAY_VIEW = "isHiddenPayView"
    private const val KEY_ACTIVITY_TYPE = "activityType"
    private const val KEY_TOPIC_ID = "topicId"
    private const val KEY_UNIT_ID = "unitId"
    private const val KEY_LESSON_ID = "lessonId"
    private const val KEY_INDEX = "index"
    private const val KEY_FROM = "from"
    private const val KEY_CONTENT_TYPE = "content_type"
    private const val KEY_URL = "url"
    private const val KEY_PARENT_ID = "parent_id"
    private const val KEY_TID = "tid"


    private const val TYPE_COURSE = "course"

    val integerKeys = arrayListOf(
        KEY_ID,
        KEY_COURSE_ID,
        KEY_COURSEID,
        KEY_SPU_ID,
        KEY_SKU_ID,
        KEY_IS_HIDDEN_PAY_VIEW,
        KEY_INDEX,
        KEY_PARENT_ID,
        KEY_TID,
        KEY_TOPIC_ID,
        KEY_UNIT_ID,
        KEY_LESSON_ID
    )

    val stringKeys = arrayListOf(KEY_FROM, KEY_ACTIVITY_TYPE, KEY_CONTENT_TYPE)

    /**
     * p is the route path and m its parameters. A null result means the route was already acted on
     * (a screen launched or a login prompt shown) or was rejected, so no entity is produced.
     */
    fun getRouterInfo(a: Activity?, p: String, m: Map<String, Serializable>): RouterInfoEntity? =
        getRouterInfoInternal(a, p, m)

    private fun getRouterInfoInternal(
        a: Activity?,
        path: String,
        map: Map<String, Serializable>,
    ): RouterInfoEntity? {
        // A fresh entity is built on every call, so temp interceptor lists never carry over from
        // one route to the next.
        val routerInfo = RouterInfoEntity()
        routerInfo.path = path

        // Paths are matched as whole strings. No branch parses an id out of the path, so ids must
        // arrive in the map.
        when (path) {
            //分享内容会走到h5
            RouterMap.webView -> {
                routerInfo.className = WebActivity::class.java.name
                // The option is the JSON text of a key list, here the array ["url"].
                addInterceptor(
                    routerInfo,
                    "decode",
                    GsonHelper.toJson(listOf(KEY_URL))
                )
            }

            "ivy/game" -> {
                routerInfo.className = GameActivity::class.java.name
                addInterceptor2(
                    routerInfo,
                    "string",
                    listOf(KEY_ID)
                )
            }

            ENGLISH_DETAIL -> {
                // as? Int succeeds only for a boxed Int. A Long, a Double or the string "1" gives
                // null and falls to the else branch.
                val isHiddenPayView = map[KEY_IS_HIDDEN_PAY_VIEW] as? Int

                if (isHiddenPayView == 1) {
                    routerInfo.className = EnglishCourseDetailActivity::class.java.name
                    // A single field mapping from id to id with no backup map. See addFieldsMap
                    // for the nested JSON it produces.
                    addFieldsMap(
                        routerInfo, mapOf(
                            "id" to KEY_ID
                        )
                    )
                } else {
                    //course/detail/{id}
                    val id = map[KEY_ID] as? Int  ?: 0
                    // A missing or non-Int id becomes 0 and is still passed on. The direct jump
                    // replaces routing, hence the null.
                    SKUJump.jumpToDetail(a, id, TYPE_COURSE)
                    return null
                }
            }

            h5EngInteraction -> {
                // Guests only get the login prompt. Either way the branch returns null because it
                // navigates itself, and every missing id defaults to 0.
                if (ClientN.isGuest()) {
                    RTUser.showLoginRegister()
                } else {
                    val courseId = map[KEY_COURSEID] as? Int  ?: 0
                    val topicId = map[KEY_TOPIC_ID]  as? Int  ?: 0
                    val unitId = map[KEY_UNIT_ID]  as? Int  ?: 0
                    val lessonId = map[KEY_LESSON_ID] as? Int  ?: 0
                    EngUtil.toEngLessonFromH5(courseId, topicId, unitId, lessonId)
                }

                return null
            }

            myCourse -> {
                // This is the only branch that sets a class with no interceptors at all, so
                // generateInterceptors leaves the entity's interceptor fields untouched.
                routerInfo.className = MyCourseActivity::class.java.name
            }

            myOrder -> {
                routerInfo.className = MyOrderActivity::class.java.name
                addInterceptor(routerInfo, "login")
            }

            myBought -> {
                routerInfo.className = MyBoughtActivity::class.java.name
                addInterceptor(routerInfo, "login")
            }

            myCoupon -> {
                routerInfo.className = CouponActivity::class.java.name
                addInterceptor(routerInfo, "login")
            }

            myCoin -> {
                // Here className holds a weex script path rather than a Java class. Every branch
                // that stores such a path also queues the "weex" interceptor.
                routerInfo.className = "pages/recharge/index.js"

                addInterceptor(
                    routerInfo, "weex"
                )
            }

            myIncome -> {
                // toMyIncome chooses between the login prompt and the web page itself, so no
                // entity is built.
                toMyIncome(a, path, map)
                return null
            }

            myAddr -> {
                routerInfo.className = "pages/address-management/index.js"
                // Call order sets list order. This route ends with interceptors ["login","weex"]
                // and options ["",""].
                addInterceptor(
                    routerInfo,
                    "login"
                )
                addInterceptor(
                    routerInfo,
                    "weex"
                )
            }

            goodsDetail -> {
                // A missing or non-Int spuId becomes 0.
                val spuId = map[KEY_SPU_ID] as? Int ?: 0
                val from = map[KEY_FROM] as? String

                SKUJump.jumpToGoodsDetail(a, spuId)
                return null
            }

            // Although this path starts with "weex/", the branch sets its own className, so the
            // generic weex block below is skipped and "weex" is not queued twice.
            getOrderDetail -> {
                routerInfo.className = "pages/goods-order-details/index.js"
                addInterceptor(
                    routerInfo,
                    "login"
                )
                addInterceptor(
                    routerInfo,
                    "weex"
                )
            }

            //兑换码
            useVipCode -> {
                routerInfo.className = UseRedeemCodeActivity::class.java.name
                addInterceptor(routerInfo, "login")
            }

            getSysDetail -> {
                val id = map[KEY_ID]  as? Int  ?: 0
                val courseId = map[KEY_COURSE_ID] as? Int  ?: 0
                // These launchers ignore the a argument and use the current top activity instead.
                PageLauncher.browserCourseGoodsInfo(
                    ActivityUtil.topActivity(),
                    id,
                    courseId
                )
                return null
            }

            getSysLevelDetail -> {
                val id = map[KEY_ID]  as? Int  ?: 0
                val courseId = map[KEY_COURSE_ID] as? Int  ?: 0
                // A missing content type becomes an empty string, while the ids default to 0.
                val contentType = map[KEY_CONTENT_TYPE]  as? String  ?: ""
                PageLauncher.toSysLevelList(
                    ActivityUtil.topActivity(),
                    id,
                    courseId,
                    contentType
                )
                return null
            }

            getLevelExp -> {
                val id = map[KEY_ID]  as? Int  ?: 0
                val courseId = map[KEY_COURSE_ID]  as? Int  ?: 0
                val from = map[KEY_FROM]  as? String
                // This is the same call with the same arguments as the coursePackage route, so
                // both paths lead to the same launcher for equal id and courseId.
                PageLauncher.browserCourseGoodsInfo(
                    ActivityUtil.topActivity(),
                    id,
                    courseId
                )
                return null
            }

            signUpProductDetail -> {
                val actId = map[KEY_ID]  as? Int  ?: 0
                // The id parameter is renamed to actId for the page, and the script path is fixed
                // here rather than derived from the route path.
                WeexUtil.launch(
                    ActivityUtil.topActivity(),
                    "pages/goods-sign-up-product-detail/index.js",
                    hashMapOf(
                        "actId" to actId
                    )
                )
                return null
            }

            else -> {
                // Paths starting with "weex/" fall through to the generic block below. Anything
                // else ends here with null.
                if (!path.startsWith("weex/")) {
                    if (!isRelease()) {
                        toast("暂不支持的跳转类型 path:$path mem_phone is: ${ClientN.user()?.user_telephone ?: ""}")
                        //异步主动异常
                        Executors.postDelayed(Runnable {
                            throw RTException("path is: ${routerInfo.path}")
                        }, 1500)
                    } else {
                        // Release builds report the unknown path instead of throwing, then show a
                        // toast without the phone field.
                        RTBug.postDefinedError(
                            ActivityUtil.topActivity(), 166904,
                            "RouterMap 链接不识别, path: ${routerInfo.path}"
                        )
                        toast("暂不支持的跳转类型 path: $path")
                    }
                    return null
                }
            }
        }

        // Reached only by paths that no branch returned from. For example, "weex/goods-foo" minus
        // its five-character prefix gives "goods-foo", which WXPage turns into the page path.
        if (routerInfo.className.isEmpty() && routerInfo.path.startsWith("weex/")) {
            val name = path.substring(5)
            routerInfo.className = WXPage.getPathFromName(name)

            addInterceptor(
                routerInfo,
                "weex"
            )
        }

        //生成拦截器
        generateInterceptors(routerInfo)

        return routerInfo
    }

    /**
     * Appends one interceptor name and its option string at the same index, creating either list
     * on first use. An option of "" is the default when none is given. Equal list lengths are what
     * generateInterceptors checks.
     */
    private fun addInterceptor(
        routerInfo: RouterInfoEntity,
        name: String,
        options: String = "",
    ) {
        if (routerInfo.tempInterceptors == null) {
            routerInfo.tempInterceptors = arrayListOf()
        }
        if (routerInfo.tempOptions == null) {
            routerInfo.tempOptions = arrayListOf()
        }

        routerInfo.tempInterceptors.add(name)
        routerInfo.tempOptions.add(options)
    }

    private fun addInterceptor2(
        routerInfo: RouterInfoEntity,
        name: String,
        options: Any?,
    ) {
        // Encodes any options value as JSON first, e.g. listOf("id") becomes ["id"].
        addInterceptor(routerInfo, name, GsonHelper.toJson(options))
    }

    /**
     * 增加fieldsMap,应该只发生在路由表里面, 默认[primary]是必备的，但如果指定了 backup字段, [backup]作备用map
     */
    private fun addFieldsMap(
        routerInfo: RouterInfoEntity,
        primary: Map<String, String>,
        backup: Map<String, String>? = null,
    ) {
        // The result is encoded twice. A primary map {"id":"id"} becomes a string element of a
        // list, and that list is then serialized again as the option.
        val options = arrayListOf<String>()
        options.add(GsonHelper.toJson(primary))
        if (backup != null) {
            options.add(GsonHelper.toJson(backup))
        }
        addInterceptor(
            routerInfo,
            "map",
            GsonHelper.toJson(options)
        )
    }

    private fun generateInterceptors(routerInfo: RouterInfoEntity) {
        // Elvis binds tighter than the comparisons, so both tests compare sizes with null treated
        // as 0. With no queued interceptors, nothing is written.
        if (routerInfo.tempInterceptors?.size ?: 0 > 0) {
            // A mismatch throws RTException instead of storing misaligned name/option pairs.
            if (routerInfo.tempInterceptors?.size ?: 0 != routerInfo.tempOptions?.size ?: 0) throw RTException(
                "generateInterceptors"
            )
            val interceptors = GsonHelper.toJson(routerInfo.tempInterceptors)
            val options = GsonHelper.toJson(routerInfo.tempOptions)
            routerInfo.interceptors = interceptors
            routerInfo.options = options
            // Clearing the temp lists leaves only the JSON fields, e.g. interceptors ["login"] and
            // options [""] for my/order.
            routerInfo.tempInterceptors = null
            routerInfo.tempOptions = null
        }
    }


    private fun toMyIncome(a: Activity?, path: String, map: Map<String, Serializable>) {
        if (!ClientN.isLogin()) {
            // Logged-out users see the login prompt, with the route rebuilt as a URL and passed
            // along.
            val uri = RouterUtil.buildUrl(path)
            RTUser.showLoginRegister(a, "", uri)
        } else {
            // Login is checked again inside the callback because login state can change before the
            // config arrives. An empty myIncomeUrl opens nothing.
            RTCommon.getAppConfig { remote ->
                if (!ClientN.isLogin()) return@getAppConfig
                val attach = remote.myIncomeUrl
                if (attach.isNotEmpty())
                    WebActivity.launch(a, attach)
            }
        }
    }
}
