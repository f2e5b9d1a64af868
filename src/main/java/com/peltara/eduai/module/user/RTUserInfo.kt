package com.peltara.eduai.module.user

import com.example.platformcore.Executors
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.global.IntentAction
import com.peltara.eduai.global.RTConstants
import com.peltara.eduai.global.interfaces.ILoading
import com.peltara.eduai.network.Http
import com.peltara.eduai.network.HttpBuilder
import io.reactivex.functions.Consumer
import org.json.JSONObject

/** Member profile updates: the server call, the patch of the stored login, the change broadcast. */
object RTUserInfo {

    @JvmStatic
    fun updateMemberInfo(): HttpBuilder = Http.post(RTConstants.updateMemberInfo)

    /** Sends one field; on success it is written locally, the change is broadcast and [cb] runs. */
    @JvmStatic
    @JvmOverloads
    fun updateMemberInfo(key: String, value: String?, loading: ILoading? = null, cb: Consumer<JSONObject>? = null) {
        updateMemberInfo().form(key, value).addLoading(loading).result().subscribe { response: JSONObject ->
            updateLocalValue(key, value ?: "")
            notifyUserInfoChanged()
            cb?.accept(response)
        }
    }

    /** Writes one member field into the stored login. */
    @JvmStatic
    fun updateLocalValue(key: String, value: String) {
        val user = ClientN.user() ?: return
        when (key) {
            "avatar_url" -> user.avatar_url = value
            "member_nick" -> user.member_nick = value
            "identity_type" -> user.identity_type = value.toIntOrNull() ?: user.identity_type
            "baby_avatar_url" -> user.baby_avatar_url = value
            "baby_nick" -> user.baby_nick = value
            "baby_sex" -> user.baby_sex = value
            "baby_birthday" -> user.baby_birthday = value
            else -> return
        }
        RTUser.storeLoginInfo(ClientN.loginBean())
    }

    @JvmStatic
    fun notifyUserInfoChanged() {
        Executors.sendBroadcast(IntentAction.USER_INFO_CHANGED)
    }
}
