/*
 * Models entries of a filter menu. Each bean is either a SECTION header or a selectable ITEM that
 * carries a parameter string and a selection group. The companion builds two preset lists.
 * getMyCourseFilterList selects each item whose parameter equals the given status or order.
 * resetFilterSelect clears every item that shares the group of a given position and leaves the new
 * selection to the caller.
 */
package com.peltara.eduai.home.pad.entity

import java.io.Serializable

class MyCourseFilterBean(var filterName: String, var filterType: Filter, var filterParam: String = "", var filterSelect: Boolean = false, var filterGroup: Group = Group.GROUP_DEFAULT): Serializable {

    companion object{
        fun getHomeFilterList(): List<MyCourseFilterBean>{
            val listFilter = mutableListOf<MyCourseFilterBean>()
            listFilter.add(MyCourseFilterBean("全部", Filter.ITEM, "all", true, Group.GROUP_ONE))
            listFilter.add(MyCourseFilterBean("已完成", Filter.ITEM, "finish", false, Group.GROUP_ONE))
            listFilter.add(MyCourseFilterBean("未完成", Filter.ITEM, "unfinish", false, Group.GROUP_ONE))
            return listFilter
        }

        fun getMyCourseFilterList(status: String, order: String): List<MyCourseFilterBean> {
            val listFilter = mutableListOf<MyCourseFilterBean>()
            // Section headers keep GROUP_DEFAULT and are never selected in this list.
            listFilter.add(MyCourseFilterBean("课程状态", Filter.SECTION))
            // A status that matches none of the four parameters leaves no status item selected.
            // The order items below follow the same rule.
            listFilter.add(MyCourseFilterBean("全部", Filter.ITEM, "all", "all" == status, Group.GROUP_ONE))
            listFilter.add(MyCourseFilterBean("待开课", Filter.ITEM, "waiting", "waiting" == status, Group.GROUP_ONE))
            listFilter.add(MyCourseFilterBean("学习中", Filter.ITEM, "studying", "studying" == status, Group.GROUP_ONE))
            listFilter.add(MyCourseFilterBean("已结课", Filter.ITEM, "finished", "finished" == status, Group.GROUP_ONE))
            listFilter.add(MyCourseFilterBean("排序状态", Filter.SECTION))
            listFilter.add(MyCourseFilterBean("最近学习", Filter.ITEM, "visit", "visit" == order, Group.GROUP_TWO))
            listFilter.add(MyCourseFilterBean("最近加入", Filter.ITEM, "buy", "buy" == order, Group.GROUP_TWO))
            return listFilter
        }

        //清除与指定位置同组的所有选中状态
        fun resetFilterSelect(list: List<MyCourseFilterBean>, pos: Int){
            // An out-of-range position does nothing, and so does any position on an empty list.
            if(pos < 0 || pos > list.size - 1 ) return
            val selectBean= list[pos]
            list.forEach {
                if(it.filterGroup == selectBean.filterGroup){
                    it.filterSelect = false
                }
            }
        }
    }

    enum class Filter{
        SECTION,ITEM
    }

    enum class Group{
        GROUP_DEFAULT,GROUP_ONE,GROUP_TWO
    }
}
