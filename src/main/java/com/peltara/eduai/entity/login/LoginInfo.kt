package com.peltara.eduai.entity.login

import com.peltara.eduai.entity.common.SmsParams

/**
 * The phone credentials a login was made with.
 */
class LoginInfo(var phone: String = "", var password: String = "", var smsParams: SmsParams = SmsParams())
