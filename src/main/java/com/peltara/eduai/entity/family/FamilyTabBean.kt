package com.peltara.eduai.entity.family

/**
 * A course tab of the family home page: its title and its groups of courses, each group with its
 * own title. A tab with is_recommend set is the recommended one.
 */
class FamilyTabBean {
    var title: String = ""
    var is_recommend: Boolean = false
    var list: List<FamilyTabItemBean>? = null

    class FamilyTabItemBean {
        var title: String = ""
        var courses: ArrayList<FamilyCourseBean>? = null
    }

    companion object {
        /**
         * Fills map with one flat course list per tab index. Each course takes its group's title
         * as typeTitle, and the first course of each group is flagged so the list shows the group
         * title above it: recommendTypeFirst in the recommended tab, normalTypeFirst elsewhere.
         * Returns the index of the recommended tab, or -1 when there is none.
         */
        fun getHomeCourseList(tabs: List<FamilyTabBean>, map: HashMap<Int, ArrayList<FamilyCourseBean>>): Int {
            map.clear()
            var recommendIndex = -1
            tabs.forEachIndexed { index, tab ->
                if (tab.is_recommend && recommendIndex == -1) recommendIndex = index
                val courses = ArrayList<FamilyCourseBean>()
                tab.list?.forEach { item ->
                    item.courses?.forEachIndexed { i, course ->
                        course.typeTitle = item.title
                        if (i == 0) {
                            if (tab.is_recommend) course.recommendTypeFirst = true else course.normalTypeFirst = true
                        }
                        courses.add(course)
                    }
                }
                map[index] = courses
            }
            return recommendIndex
        }

        /**
         * Fills map with each tab's groups by tab index.
         */
        fun getMoreCourseList(tabs: List<FamilyTabBean>, map: HashMap<Int, ArrayList<FamilyTabItemBean>>) {
            map.clear()
            tabs.forEachIndexed { index, tab ->
                map[index] = ArrayList(tab.list ?: emptyList())
            }
        }
    }
}
