package com.peltara.eduai.entity.user

/**
 * The account page's data: the phone with its area code and the bound WeChat account, if any.
 */
class WeixinUserInfoBean {
    // "1" when a WeChat account is bound.
    var is_bind_weixin: String = ""
    var member_wx_nick_name: String = ""
    var phone_num: String = ""
    var area_code: String = ""
    var area_code_id: String = ""

    fun isBindWeiXin(): Boolean = is_bind_weixin == "1"
}
