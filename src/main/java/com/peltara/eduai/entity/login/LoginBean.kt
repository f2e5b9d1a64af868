package com.peltara.eduai.entity.login

import com.peltara.eduai.entity.user.UserBean

/**
 * A login result: the token (empty means a guest), the user, whether they are VIP, and the
 * credentials the login was made with, kept locally.
 */
class LoginBean {
    var token: String = ""
    var user: UserBean? = null
    var vip: Boolean = false
    var loginInfo: LoginInfo? = null
}
