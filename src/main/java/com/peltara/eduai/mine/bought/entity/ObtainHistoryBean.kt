/*
 * Mutable record of one obtain-history entry; each field defaults to -1 or an empty string, so a
 * bean can be built with no arguments.
 */
package com.peltara.eduai.mine.bought.entity

data class ObtainHistoryBean(
    var id: Int = -1,
    var type: String = "",
    var title: String = "",
    var order_id: Int = -1,
    var valid_time: String = "",
    var product_type: String = "",
    var create_time: String = "",
    var tid: String = "",
    var obtain_type: String = "",
    var app_url: String = "",

    var cover: String = "",
)
