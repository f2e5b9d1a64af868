package com.peltara.eduai.network.internal

import com.example.platformcore.Toolkit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs every request that reaches the network: method, URL (token masked), status and time taken,
 * or the failure.
 */
class TrackInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().toString().replace(TOKEN, "$1***")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Toolkit.log("Http", "${request.method()} $url failed: $e")
            throw e
        }
        Toolkit.log("Http", "${request.method()} $url -> ${response.code()} in ${(System.nanoTime() - start) / 1_000_000} ms")
        return response
    }

    private companion object {
        val TOKEN = Regex("(token=)[^&]+")
    }
}
