package com.peltara.eduai.module.mall

import com.peltara.eduai.entity.login.YouzanInfoBean
import com.example.platformcore.app.BaseApp
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken

/** The Youzan mall login: the token handed over by the server, synced into the Youzan SDK. */
object YouzanUtil {

    private var token: YouzanToken? = null

    fun isYouzanLogin(): Boolean = token != null

    fun getToken(): YouzanToken? = token

    fun onLogin(info: YouzanInfoBean) {
        val token = YouzanToken()
        token.accessToken = info.access_token
        token.cookieKey = info.cookie_key
        token.cookieValue = info.cookie_value
        this.token = token
        YouzanSDK.sync(BaseApp.context, token)
    }
}
