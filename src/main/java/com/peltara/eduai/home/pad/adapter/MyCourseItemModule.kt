/*
 * Binds one course card per list entry: a title, a units subtitle, a progress bar, a rounded cover
 * image and a tap that opens the course detail page. A completed course shows a finish animation.
 * Otherwise a progress marker is offset along the bar. That offset needs the bar's pixel width,
 * which is measured once and cached in pbProgressWidth for later binds in this module.
 */
package com.peltara.eduai.home.pad.adapter

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.setLeftMargin
import com.peltara.eduai.R
import com.peltara.eduai.adapter.MTS
import com.peltara.eduai.databinding.ModuleHomeMyCourseItemBinding
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.home.pad.entity.MyCourseBean
import com.peltara.eduai.utils.image.ImageLoader

class MyCourseItemModule(val a: Activity, val type: Int, val list: List<MyCourseBean>) :
    MTS<ModuleHomeMyCourseItemBinding>(type, R.layout.module_home_my_course_item) {

    /**
     * Only positions inside the list claim this module's type, and any later position returns -1,
     * so an empty list claims none.
     */
    override fun checkViewType(position: Int): Int {
        return if (position < list.size) type else -1
    }

    /**
     * This is shared by every row: zero means not measured yet, and once it is set every row is
     * offset against that first width.
     */
    private var pbProgressWidth = 0
    override fun onBind(
        binding: ModuleHomeMyCourseItemBinding,
        pos: Int,
        holder: RecyclerView.ViewHolder
    ) {
        val bean = list[pos]
        binding.tvTitle.text = bean.title
        binding.tvSubTitle.text = a.getString(
            R.string.my_course_count,
            bean.unit_num,
            bean.finish_unit_count
        )
        // The default is full: 5 of 5 units gives 1, and 0 units also gives 1 instead of dividing
        // by zero, while 3 of 4 gives 0.75.
        var progressPercent = 1F
        if (bean.finish_unit_count != bean.unit_num && bean.unit_num != 0)
            progressPercent = bean.finish_unit_count / (bean.unit_num * 1F)
        binding.pbProgress.setProgress(progressPercent)
        if (progressPercent >= 1) {
            binding.ivProgressFinish.visibility = View.VISIBLE
            binding.ivProgressDrawable.visibility = View.GONE
            imageLoad(R.drawable.my_course_finish).apng()
                .into(binding.ivProgressFinish)
        } else {
            binding.ivProgressFinish.visibility = View.GONE
            binding.ivProgressDrawable.visibility = View.VISIBLE
            imageLoad(R.drawable.my_course_progress)
                .into(binding.ivProgressDrawable)
            // Until a width is known, a pre-draw listener waits for a non-zero width, then sets
            // the margin and removes itself, and it always returns true so drawing goes on; for
            // example, 400 px at 0.75 gives 300 px.
            if (pbProgressWidth == 0) {
                // Wait until the progress bar is laid out to learn its width
                binding.pbProgress.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (binding.pbProgress.width > 0) {
                            pbProgressWidth = binding.pbProgress.width
                            binding.ivProgressDrawable.setLeftMargin(
                                (pbProgressWidth * progressPercent).toInt()
                            )
                            binding.pbProgress.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        return true
                    }

                })
            } else {
                binding.ivProgressDrawable.setLeftMargin(
                    (pbProgressWidth * progressPercent).toInt()
                )
            }
            // The clear is posted, so it runs after the current work and empties the hidden finish
            // view.
            binding.ivProgressFinish.post { binding.ivProgressFinish.setImageDrawable(null) }
        }

        ImageLoader.with(a)
            .load(bean.cover)
            .round(
                d2p(8.5F),
                d2p(8.5F),
                d2p(8.5F),
                d2p(8.5F)
            )
            .into(binding.ivCover)
        binding.root.setOnClickListener {
            PageLauncher.toEnglishCourseDetailPage(
                a,
                bean.course_id,
                true,
                bean.content_type,
                packageId = bean.package_id
            )
        }
    }
}
