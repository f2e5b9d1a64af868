package com.peltara.eduai.entity.login

/**
 * The Youzan mall login of the member: the token and the cookie the mall pages are opened with.
 */
class YouzanInfoBean {
    var access_token: String = ""
    var cookie_key: String = ""
    var cookie_value: String = ""
}
