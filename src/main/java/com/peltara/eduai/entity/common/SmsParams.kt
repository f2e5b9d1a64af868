package com.peltara.eduai.entity.common

import java.io.Serializable

/**
 * What an SMS code request is sent with: the phone, its area code and the code's purpose.
 */
class SmsParams : Serializable {
    var phone: String = ""
    var area_code: String = ""
    var area_code_id: String = ""
    var type: String = ""
    var timestamp: String = ""
}
