/*
 * Replaces each parameter named in options that holds a non-String value with its toString() form,
 * in place. Missing keys and null options are skipped, and the result is always false.
 */
package com.peltara.eduai.executor.router

import java.io.Serializable

class StringFormatInterceptor : RouterInterceptor {

    override fun priority() = 50

    override fun intercept(
        params: HashMap<String, Serializable>,
        options: MutableList<String>?,
    ): Boolean {
        options?.forEach {
            val o = params[it]
            if (o != null && o !is String) {
                params[it] = o.toString()
            }
        }

        return false
    }
}
