/*
 * Holds the current login result in one in-memory LoginBean and derives every user getter from it,
 * falling back to empty strings, 0, false or "01" when there is no user. onLogin stores the bean.
 * onLogout clears it, then logs out of UMPushUtil and YouzanSDK, so getters read after logout
 * return the fallbacks. Guest status rests only on whether the token is empty. runIfLogin and
 * onClickIfLogin use that check to either run the caller's action or open RTUser's login screen
 * instead.
 */
package com.peltara.eduai.global

import android.app.Activity
import android.view.View
import com.example.platformcore.BaseKit
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.env.AppEnvUtil
import com.peltara.eduai.entity.login.LoginBean
import com.peltara.eduai.entity.user.UserBean
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.module.mall.YouzanUtil
import com.peltara.eduai.module.upush.UMPushUtil
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken

object ClientN : BaseKit {

    /**
     * 用户信息
     */
    private var loginBean: LoginBean? = null

    fun loginBean() = loginBean

    /**
     * 用户相关get
     */

    @JvmStatic
    fun userId(): Int {
        return user()?.id ?: 0
    }

    @JvmStatic
    fun uuid(): String {
        return user()?.mem_uuid ?: ""
    }

    @JvmStatic
    fun token(): String {
        return loginBean?.token ?: ""
    }

    @JvmStatic
    fun isGuest(): Boolean {
        // A bean whose token is empty counts as a guest even if it carries a user, so isGuest can
        // be true while userId is non-zero.
        return token().isEmpty()
    }

    @JvmStatic
    fun isLogin(): Boolean {
        return !isGuest()
    }

    @JvmStatic
    fun isVip(): Boolean {
        return loginBean?.vip ?: false
    }

    @JvmStatic
    fun phone(): String {
        return user()?.user_telephone ?: ""
    }

    /**
     *  是否需要补充宝宝信息
     */
    @JvmStatic
    fun needEditInfo(): Boolean {
        // No user yields false, so guests are never sent to fill in baby info; a user with an
        // empty baby_nick yields true.
        val user = user() ?: return false
        return user.baby_nick.isEmpty()
    }

    @JvmStatic
    fun avatar(): String {
        return user()?.avatar_url ?: ""
    }

    @JvmStatic
    fun babyAvatar(): String {
        return user()?.baby_avatar_url ?: ""
    }

    @JvmStatic
    fun babyNick(): String {
        return user()?.baby_nick ?: ""
    }

    @JvmStatic
    fun babyName(): String {
        return user()?.baby_name ?: ""
    }

    @JvmStatic
    fun babySex(): String {
        return user()?.baby_sex ?: "01"
    }

    @JvmStatic
    fun memberNick(): String {
        return user()?.member_nick ?: ""
    }

    /**
     * userInfo get
     */

    @JvmStatic
    fun user(): UserBean? {
        return loginBean?.user
    }

    /**
     * 获取是否有赞登录
     */
    @JvmStatic
    fun isYouZanLogin(): Boolean {
        return YouzanUtil.isYouzanLogin()
    }

    @JvmStatic
    fun getYouzanToken(): YouzanToken? {
        return YouzanUtil.getToken()
    }


    /**
     * 登录成功 及 属性相应修改
     */
    fun onLogin(loginBean: LoginBean) {
        this.loginBean = loginBean
    }

    /**
     * 退出登录 及 属性相应修改
     */
    fun onLogout() {
        this.loginBean = null

        // 注销友盟推送
        UMPushUtil.onLogout()
        // 退出有赞登录
        YouzanSDK.userLogout(ReadToolApp.sContext)
    }


    /**
     * runnable封装
     */
    // 使用@JvmOverloads 重载写法，便于java调用
    @JvmOverloads
    fun runIfLogin(activity: Activity, r: Runnable? = null, from: String = "") {
        // A guest gets the login screen with the given from value, and r is neither run nor kept
        // to run after login.
        if (isGuest()) {
            RTUser.showLoginRegister(activity, from)
        } else {
            r?.run()
        }
    }

    @JvmOverloads
    fun onClickIfLogin(activity: Activity?, view: View? = null, listener: View.OnClickListener? = null, from: String) {
        // Falls back to the top activity; if both are null nothing happens, and the listener is
        // not called even for a logged-in user.
        val activity = activity ?: ActivityUtil.topActivity()
        activity?.let {
            if (isGuest()) {
                RTUser.showLoginRegister(it, from)
            } else {
                listener?.onClick(view)
            }
        }
    }

    /**
     * Guests and user id 0 give ""; user id 42 gives "alpha 42" in the alpha environment and "42"
     * otherwise.
     */
    @JvmStatic
    fun getUserDir(): String = if (isGuest() || userId() == 0) "" else if (AppEnvUtil.isAlpha()) "alpha ${userId()}" else "${userId()}"

    /**
     * 获取经纬度
     */
    @JvmStatic
    var longitude = ""
    @JvmStatic
    var latitude = ""
}
