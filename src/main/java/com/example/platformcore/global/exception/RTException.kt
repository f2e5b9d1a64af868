package com.example.platformcore.global.exception

/**
 * The maker's exception: the same class as the app's own
 * [com.peltara.eduai.global.exception.RTException] (message kept in its `msg` field).
 */
typealias RTException = com.peltara.eduai.global.exception.RTException
