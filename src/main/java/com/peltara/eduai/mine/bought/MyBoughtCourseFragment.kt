/*
 * Lists the user's bought courses through ListFragment. The config sets the background and the
 * empty state and turns paging off. generateHttp gives the GET endpoint, httpInterceptor parses
 * the reply as a MyCourseBean list, and generateSection wraps the rows in a MyCourseSection.
 */
package com.peltara.eduai.mine.bought

import android.graphics.Color
import com.peltara.eduai.R
import com.peltara.eduai.base.list.ListFragment
import com.peltara.eduai.home.pad.entity.MyCourseBean
import com.peltara.eduai.module.school.adapter.MyCourseSection
import com.peltara.eduai.network.HttpBuilder
import com.peltara.eduai.utils.sectioned.Section
import io.reactivex.Observable

/// des: 我的已购 - 课程
class MyBoughtCourseFragment : ListFragment() {

    override fun initListConfig(config: ListFragment.ListConfig) {
        config.hasTitleBar = false
        config.bgColor = Color.parseColor("#F9F9F9")
        config.emptyImage = R.drawable.iv_empty_my_bought
        config.emptyText = "还没有买过相关内容哦~"
        // Paging is off, so the whole list comes from one request, and the offset passed to
        // httpInterceptor is never used.
        config.canLoadMore = false
    }

    companion object {
        fun newInstance(): MyBoughtCourseFragment {
            return MyBoughtCourseFragment()
        }
    }

    override fun generateSection(list: MutableList<Any>): Section? {
        // activity!! throws if the fragment is not attached when the section is built.
        return (MyCourseSection(activity!!, list, "已购买的") as Section)
    }

    override fun generateHttp(): HttpBuilder {
        return httpGet("api/m-course/course/myCourses")
    }

    override fun httpInterceptor(builder: HttpBuilder, offset: Int): Observable<MutableList<MyCourseBean>> {
        return builder.resultList(MyCourseBean::class.java)
    }
}
