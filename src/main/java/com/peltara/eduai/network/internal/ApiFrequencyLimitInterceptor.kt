package com.peltara.eduai.network.internal

import com.peltara.eduai.network.HttpBuilder
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Refuses a write (any request with a body: POST, upload) identical to one sent less than
 * [WINDOW_MS] ago, so a double tap cannot submit an order, an SMS request or a change twice.
 * Reads pass untouched.
 */
class ApiFrequencyLimitInterceptor : Interceptor {

    companion object {
        const val WINDOW_MS = 1000L
        const val MESSAGE = "操作太频繁，请稍后再试"
    }

    private val lastSent = LinkedHashMap<String, Long>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body() ?: return chain.proceed(request)
        val buffer = Buffer()
        // A multipart body (an upload) is keyed by its size only, so the file is not read twice.
        val content = if (request.body()?.contentType()?.type() == "multipart") body.contentLength().toString()
        else buffer.also { body.writeTo(it) }.readUtf8()
        val key = request.method() + " " + request.url() + " " + content
        val now = System.currentTimeMillis()
        synchronized(lastSent) {
            lastSent.values.removeAll { now - it >= WINDOW_MS }
            val last = lastSent[key]
            if (last != null) throw HttpBuilder.Failure(MESSAGE)
            lastSent[key] = now
        }
        return chain.proceed(request)
    }
}
