/*
 * Carries only a package id, which is null until set.
 */
package com.peltara.eduai.entity.school.eng

class BookMySpeakingBean {
    var packageId: Int? = null
}
