/*
 * Lists a package's levels in a horizontal RecyclerView. start passes the package bean as the
 * serializable extra "package", and initView reads it back, titles the screen and scrolls to the
 * current level. LevelAdapter binds each course and marks the one whose id equals currentCourseId.
 * Tapping a level opens LandScapeLineActivity for the package and that course, then closes this
 * screen.
 */
package com.peltara.eduai.module.school.landscapeline

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityLandscapeLineLevelBinding
import com.peltara.eduai.databinding.ItemLandscapelineLevelBinding
import com.peltara.eduai.entity.school.sys.SysCoursePackageBean
import com.peltara.eduai.executor.PageLauncher

/**
 * The levels (courses) of a route-line package side by side, the current one marked; a level
 * opens its route-line map.
 */
class LandScapeLineLevelActivity : BA<ActivityLandscapeLineLevelBinding>(R.layout.activity_landscape_line_level) {

    companion object {
        fun start(activity: Activity?, bean: SysCoursePackageBean) {
            PageLauncher.start(activity, LandScapeLineLevelActivity::class.java, "package" to bean)
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun initView(binding: ActivityLandscapeLineLevelBinding) {
        // A missing or mistyped extra falls back to a new SysCoursePackageBean instead of failing.
        val bean = intent.getSerializableExtra("package") as? SysCoursePackageBean ?: SysCoursePackageBean()
        binding.tvTitle.text = bean.title
        binding.titleBarBack.setOnClickListener { finish() }
        binding.rvLevels.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLevels.adapter = LevelAdapter(bean)
        // indexOfFirst gives -1 when no course matches. Only a positive index scrolls, since
        // position 0 is already in view. For example, if the current course is the third, current
        // is 2 and the list scrolls to position 2.
        val current = bean.courses.indexOfFirst { it.id == bean.currentCourseId }
        if (current > 0) binding.rvLevels.scrollToPosition(current)
    }

    private inner class LevelAdapter(val bean: SysCoursePackageBean) :
        BaseBindingAdapter<SysCoursePackageBean.Course, ItemLandscapelineLevelBinding>(bean.courses, R.layout.item_landscapeline_level) {

        override fun onBind(binding: ItemLandscapelineLevelBinding, level: SysCoursePackageBean.Course, pos: Int, holder: BaseBindingHolder) {
            binding.tvLevelTitle.text = level.title
            binding.ivyLevelSubTitle.text = level.sub_title
            imageLoad(level.cover).into(binding.ivPic)
            val isCurrent = level.id == bean.currentCourseId
            binding.vCurrentLevelMarker.visibility = if (isCurrent) View.VISIBLE else View.GONE
            // Every other level gets the back mask, while the current one shows its marker
            // instead.
            binding.vBackMask.visibility = if (isCurrent) View.GONE else View.VISIBLE
            binding.vItem.setOnClickListener {
                LandScapeLineActivity.start(this@LandScapeLineLevelActivity, bean.id, level.id)
                // Closing this screen after the launch means going back from the map does not
                // return to this level list.
                finish()
            }
        }
    }
}
