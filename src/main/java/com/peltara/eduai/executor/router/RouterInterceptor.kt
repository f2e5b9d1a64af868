package com.peltara.eduai.executor.router

import java.io.Serializable

/**
 * One step of the router pipeline (RTRouter): may rewrite the params, or consume the route by
 * returning true. Steps run by descending priority, in RouterMap's order for equal priorities.
 */
interface RouterInterceptor {

    fun priority(): Int

    fun intercept(params: HashMap<String, Serializable>, options: MutableList<String>?): Boolean
}
