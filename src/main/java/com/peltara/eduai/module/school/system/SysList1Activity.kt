/*
 * Shows one level's topics and units from the courseTree request. requestData flattens each topic
 * and then its units into rows. A tap on an unlocked unit opens its lesson list, and a tap on the
 * title fetches the package and opens SysLevelActivity. The reply overwrites courseId, and both
 * kinds of tap use that value.
 */
package com.peltara.eduai.module.school.system

import android.app.Activity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.EngList1Binding
import com.peltara.eduai.entity.school.eng.EngTopicBean
import com.peltara.eduai.entity.school.eng.EngUnitBean
import com.peltara.eduai.entity.school.sys.SysContentBean
import com.peltara.eduai.entity.school.sys.SysCoursePackageBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.module.school.eng.EngUtil

/**
 * One level of a level-list package: its topics and their units (api/m-course/coursePackage/
 * courseTree). An unlocked unit opens its lesson list; the title opens the package's levels.
 */
class SysList1Activity : BA<EngList1Binding>(R.layout.eng_list1) {

    companion object {
        fun start(activity: Activity?, packageId: Int, courseId: Int) {
            PageLauncher.start(activity, SysList1Activity::class.java, "id" to packageId, "course_id" to courseId)
        }
    }

    private var packageId = 0
    private var courseId = 0
    /** Each row: a topic (unit null) or one of its units. */
    private val rows = ArrayList<Pair<EngTopicBean, EngUnitBean?>>()
    private lateinit var tvTitle: TextView
    private lateinit var lvUnits: ListView

    override fun initView(binding: EngList1Binding) {
        // A missing extra reads as 0.
        packageId = intent.getIntExtra("id", 0)
        courseId = intent.getIntExtra("course_id", 0)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        tvTitle = TextView(this).apply {
            textSize = 20f
            setPadding(dip2px(16f), dip2px(16f), dip2px(16f), dip2px(8f))
            setOnClickListener { toLevels() }
        }
        lvUnits = ListView(this)
        lvUnits.setOnItemClickListener { _, _, pos, _ -> onRowClick(pos) }
        root.addView(tvTitle)
        root.addView(lvUnits, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        (binding.root as ViewGroup).addView(root)
    }

    override fun requestData() {
        httpGet("api/m-course/coursePackage/courseTree")
            .form("courseId", courseId)
            .form("packageId", packageId)
            .result(SysContentBean::class.java)
            .subscribe { bean ->
                courseId = bean.course_id
                tvTitle.text = bean.title
                // rows is rebuilt on every reply and stays index-aligned with the adapter's texts.
                // For example, topic A with units a1 and a2, then topic B, gives rows A, A/a1,
                // A/a2, B, so pos 2 is a2.
                rows.clear()
                bean.topic.forEach { t ->
                    rows.add(t to null)
                    t.children.forEach { u -> rows.add(t to u) }
                }
                // Topic rows show the bare title. Unit rows are indented four spaces, and a locked
                // unit gets the unlock string appended in full-width brackets.
                val texts = rows.map { (t, u) ->
                    if (u == null) t.title else "    ${u.title}" + if (u.is_unlocked) "" else "（${getString(R.string.home_course_unlock)}）"
                }
                lvUnits.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, texts)
            }
    }

    private fun onRowClick(pos: Int) {
        // An out-of-range pos returns, and a tap on a topic header (unit null) does nothing.
        val (topic, unit) = rows.getOrNull(pos) ?: return
        if (unit == null) return
        // A locked unit only shows the unlock toast.
        if (!unit.is_unlocked) {
            toast(R.string.home_course_unlock)
            return
        }
        // The row's own topic id is passed along with the unit's id.
        EngUtil.toEngSecondList(courseId, topic.id, unit.id)
    }

    private fun toLevels() {
        httpGet("api/m-course/coursePackage/getCoursePackage")
            .form("id", packageId)
            .result(SysCoursePackageBean::class.java)
            .subscribe { bean ->
                bean.currentCourseId = courseId
                // currentCourseId was set just before this call, so the level screen marks this
                // course.
                SysLevelActivity.start(this, bean)
            }
    }
}
