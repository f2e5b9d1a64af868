package com.peltara.eduai.entity.login

import com.peltara.eduai.entity.common.SmsParams

/**
 * The phone credentials a login was made with. The password is transient, so a stored login
 * keeps none.
 */
class LoginInfo(var phone: String = "", @Transient var password: String = "", var smsParams: SmsParams = SmsParams())
