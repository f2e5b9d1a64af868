/*
 * Lists a package's courses in a ListView built in code. start passes the bean as the serializable
 * extra "package", and initView adds a title and one row per course. A tap opens SysList1Activity
 * for the package and that course, then closes this screen.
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
import com.peltara.eduai.databinding.SysLevelActivityBinding
import com.peltara.eduai.entity.school.sys.SysCoursePackageBean
import com.peltara.eduai.executor.PageLauncher

/**
 * The levels (courses) of a level-list package (hScreenLevel); the current one is marked, and a
 * level opens its unit list.
 */
class SysLevelActivity : BA<SysLevelActivityBinding>(R.layout.sys_level_activity) {

    companion object {
        fun start(activity: Activity?, bean: SysCoursePackageBean) {
            PageLauncher.start(activity, SysLevelActivity::class.java, "package" to bean)
        }
    }

    override fun initView(binding: SysLevelActivityBinding) {
        // A missing or mistyped extra falls back to a new default bean.
        val bean = intent.getSerializableExtra("package") as? SysCoursePackageBean ?: SysCoursePackageBean()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(this).apply {
            text = bean.title
            textSize = 20f
            setPadding(dip2px(16f), dip2px(16f), dip2px(16f), dip2px(8f))
        })
        val levels = bean.courses
        // The course whose id equals currentCourseId reads "▶ title  sub_title", and every other
        // course reads "title  sub_title".
        val rows = levels.map { (if (it.id == bean.currentCourseId) "▶ " else "") + "${it.title}  ${it.sub_title}" }
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
        // rows is mapped from levels in order, so pos indexes levels directly.
        list.setOnItemClickListener { _, _, pos, _ ->
            SysList1Activity.start(this, bean.id, levels[pos].id)
            finish()
        }
        // A height of 0 with weight 1 makes the list fill the space left under the title.
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        (binding.root as ViewGroup).addView(root)
    }
}
