/*
 * URL-decodes, as UTF-8, each String parameter whose key is listed in options and writes the
 * result back into params. Absent keys and null options are ignored, and the result is always
 * false.
 */
package com.peltara.eduai.executor.router

import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class UrlDecodeInterceptor : RouterInterceptor {
    companion object {
        const val ENC = "utf-8"
    }

    override fun priority() = 50

    @Throws(UnsupportedEncodingException::class)
    override fun intercept(
        params: HashMap<String, Serializable>,
        options: MutableList<String>?,
    ): Boolean {
        options?.forEach {
            val o = params[it]
            if (o != null) {
                if (o is String) {
                    // Decoding turns "+" into a space and %XX sequences into characters. A
                    // malformed % sequence makes URLDecoder throw IllegalArgumentException.
                    params[it] = URLDecoder.decode(o, ENC)
                } else {
                    // A non-String value is skipped, and later listed params are still
                    // decoded.
                    return@forEach
                }
            }
        }

        return false
    }
}
