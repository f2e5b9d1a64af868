/*
 * Holds a timestamp kept as text, empty until one is set.
 */
package com.peltara.eduai.entity

class TimeStampBean {
    var timestamp: String = ""
}
