/*
 * Groups a list of units with the adjacent level ids and titles, a package id and an adapter
 * position that starts at -1.
 */
package com.peltara.eduai.entity.school.eng

class EngUnitBeanContainer {

    var engUnitBeans: List<EngUnitBean> = ArrayList()
    var adapterIndex: Int = -1
    var type = ""
    var topicType = ""
    var next_level_id: Int = 0
    var next_level_title: String = ""
    var pre_level_id: Int = 0
    var pre_level_title: String = ""
    var package_id: Int = 0

    /**
     * Matches on id only, and an empty list gives false.
     */
    fun containsUnitBean(unitId: Int = 0): Boolean {
        return engUnitBeans.any { it.id == unitId }
    }

}
