package com.peltara.eduai.executor.router

object RouterUtil {

    const val SCHEME = "eduai"

    /** The eduai:// link of a router path, e.g. "my/income" gives "eduai://my/income". */
    fun buildUrl(path: String): String = "$SCHEME://$path"
}
