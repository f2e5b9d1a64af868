/*
 * Wraps a click listener so that ClientN.onClickIfLogin handles each click, given the view, the
 * listener and the from tag.
 */
package com.peltara.eduai.objects.wrapper

import android.view.View

import com.peltara.eduai.global.ClientN

/**
 * 登录点击事件替代品，点击首先判断是否登录
 */
class LoginRequestWrapper(
    val listener: View.OnClickListener,
    val from: String = ""
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClientN.onClickIfLogin(null,v, listener, from)
    }
}
