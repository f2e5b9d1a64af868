/*
 * Registers the device with Umeng push once init has built the agent, then binds the logged-in
 * member's uuid as an alias of type member_uuid and removes that alias on logout. The alias field
 * remembers what was bound so that onLogout can delete it.
 */
package com.peltara.eduai.module.upush

import android.content.Context
import com.example.platformcore.Toolkit
import com.peltara.eduai.entity.login.LoginBean
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

/** Umeng push: registers the device, and ties the member's uuid to it as alias while logged in. */
object UMPushUtil {

    private const val ALIAS_TYPE = "member_uuid"
    private var agent: PushAgent? = null
    private var alias = ""

    fun init(context: Context) {
        agent = PushAgent.getInstance(context).also {
            it.register(object : IUmengRegisterCallback {
                override fun onSuccess(deviceToken: String) = Toolkit.log("UMPush", "registered $deviceToken")

                override fun onFailure(errCode: String, errDesc: String) = Toolkit.log("UMPush", "register failed $errCode $errDesc")
            })
        }
    }

    fun onLogin(loginBean: LoginBean) {
        // With no user or no uuid, it returns before the remembered alias changes.
        val uuid = loginBean.user?.mem_uuid ?: return
        alias = uuid
        // Before init the agent is null, so the alias is remembered but never sent.
        agent?.setAlias(uuid, ALIAS_TYPE) { ok, message -> Toolkit.log("UMPush", "alias $uuid $ok $message") }
    }

    fun onLogout() {
        if (alias.isEmpty()) return
        agent?.deleteAlias(alias, ALIAS_TYPE) { ok, message -> Toolkit.log("UMPush", "delete alias $ok $message") }
        alias = ""
    }
}
