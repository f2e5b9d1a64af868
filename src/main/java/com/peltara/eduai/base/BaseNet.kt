package com.peltara.eduai.base

import androidx.lifecycle.LifecycleOwner
import com.peltara.eduai.network.Http
import com.peltara.eduai.network.HttpBuilder

/**
 * Network mix-in: builds requests bound to the implementor. An implementor with a lifecycle
 * (activity, fragment) gets requests that end with it; objects get plain requests.
 */
interface BaseNet {

    fun httpGet(path: String): HttpBuilder = bindHttp(Http.get(path))

    fun httpPost(path: String): HttpBuilder = bindHttp(Http.post(path))

    /** Ties the request to this implementor's lifecycle, if it has one. */
    fun bindHttp(builder: HttpBuilder): HttpBuilder {
        val owner = this as? LifecycleOwner ?: return builder
        return builder.setLifecycle(owner)
    }

    companion object {
        /** For callers without a screen: requests bound to nothing. */
        @JvmField
        val DEFAULT: BaseNet = object : BaseNet {}
    }
}
