package com.example.platformcore.utils.encrypt

import java.security.MessageDigest

object MD5Utils {

    /** MD5 of the UTF-8 bytes of [s], as 32 lowercase hex digits. */
    fun md5(s: String): String = digest("MD5", s)

    /** SHA-1 of the UTF-8 bytes of [s], as 40 lowercase hex digits. */
    fun sha1(s: String): String = digest("SHA-1", s)

    private fun digest(algorithm: String, s: String): String {
        val bytes = MessageDigest.getInstance(algorithm).digest(s.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xff
            sb.append(HEX[v ushr 4]).append(HEX[v and 0x0f])
        }
        return sb.toString()
    }

    private val HEX = "0123456789abcdef".toCharArray()
}
