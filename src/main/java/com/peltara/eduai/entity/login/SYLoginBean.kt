package com.peltara.eduai.entity.login

/**
 * The result of a ShanYan one-key login, passed on to the server to resolve the phone.
 */
class SYLoginBean {
    var appId: String? = null
    var accessToken: String? = null
    var telecom: String? = null
    var timestamp: String? = null
    var randoms: String? = null
    var sign: String? = null
    var version: String? = null
    var device: String? = null
    var token: String? = null
}
