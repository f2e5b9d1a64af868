package com.peltara.eduai.entity.user

/**
 * An account that logged in on this device, kept locally.
 */
class UserAccountBean {
    var phone_num: String = ""
    var raw_pwd: String = ""
    var area_code: String = ""
    var area_code_id: String = ""
    var member_uuid: String = ""
    var last_login_date: Long = 0
}
