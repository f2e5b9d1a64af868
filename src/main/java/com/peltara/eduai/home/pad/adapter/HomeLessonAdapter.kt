/*
 * Binds each course plan bean into a lesson card. Connector lines on each side are hidden at the
 * ends of the list, and the subject string picks the label text and color. Cover corner radii come
 * from dimension resources on pads or from fixed sizes elsewhere. Ordinary items show unit and
 * course text with lock, check-in and finish markers, and open the next course list when unlocked.
 * "assistant" items show a teacher card instead, whose add button fetches the app config and
 * launches a WeChat mini program with the launch and course ids.
 */
package com.peltara.eduai.home.pad.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.example.platformcore.utils.device.DeviceUtil
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.databinding.ItemHomeHomeLessonBinding
import com.peltara.eduai.executor.RTCommon
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.home.pad.entity.CourseLearnPlanBean
import com.peltara.eduai.module.school.eng.EngUtil
import com.peltara.eduai.utils.Util
import com.peltara.eduai.utils.image.ImageLoader
import com.peltara.eduai.weex.bridge.IvyModule

class HomeLessonAdapter(val a: Activity, val l: List<CourseLearnPlanBean>) :
    BaseBindingAdapter<CourseLearnPlanBean, ItemHomeHomeLessonBinding>(
        l,
        R.layout.item_home_home_lesson
    ) {

    override fun onBind(
        binding: ItemHomeHomeLessonBinding,
        bean: CourseLearnPlanBean,
        pos: Int,
        holder: BaseBindingHolder
    ) {
        // A single card hides both lines; the first card hides only its left line and the last
        // only its right. With three items, position 1 shows both lines.
        if (list.size == 1) {
            binding.viewLeftLine.visibility = View.GONE
            binding.viewRightLine.visibility = View.GONE
        } else if (pos == 0) {
            binding.viewLeftLine.visibility = View.GONE
            binding.viewRightLine.visibility = View.VISIBLE
        } else if (pos == list.size - 1) {
            binding.viewLeftLine.visibility = View.VISIBLE
            binding.viewRightLine.visibility = View.GONE
        } else {
            binding.viewLeftLine.visibility = View.VISIBLE
            binding.viewRightLine.visibility = View.VISIBLE
        }
        binding.tvLessonDate.text = bean.show_unlock_time
        val gd = binding.tvType.gradientBackground
        // Unknown subjects clear the label and make its fill transparent, so a reused view shows
        // no leftover label.
        when (bean.subject) {
            "english" -> {
                binding.tvType.text = "英语"
                gd.setColor(Color.parseColor("#FFFFB01B"))
            }
            "math" -> {
                binding.tvType.text = "思维"
                gd.setColor(Color.parseColor("#FF5ED8FF"))
            }
            "chinese" -> {
                binding.tvType.text = "语文"
                gd.setColor(Color.parseColor("#FF9C79FE"))
            }
            else -> {
                binding.tvType.text = ""
                gd.setColor(Color.TRANSPARENT)
            }
        }
        val corner_size:Float
        val corner_bottom_size:Float
        // The first two round() arguments get corner_size and the last two get corner_bottom_size.
        // On devices that are not pads these are 22 and 18 converted through d2p.
        if(DeviceUtil.isPad()){
            corner_size=a.resources.getDimension(R.dimen.sp_dp_37)
            corner_bottom_size=a.resources.getDimension(R.dimen.sp_dp_28)
        }else{
            corner_size=22f.d2p()
            corner_bottom_size=18f.d2p()
        }
        if (bean.item_type != "assistant") {
            binding.tvTitle.text = bean.unit_title
            binding.tvDes.text = bean.course_title + "・" + bean.topic_title
            if (bean.unit_cover.isNotEmpty()) {
                ImageLoader.with(a).load(bean.unit_cover).round(corner_size,corner_size,corner_bottom_size,corner_bottom_size).into(binding.ivCover)
            } else {
                // Clearing the image when there is no URL keeps a reused view from showing another
                // item's cover.
                binding.ivCover.setImageDrawable(null)
            }
            // Only is_unlock() == 1 hides the lock overlay; any other value shows it.
            binding.flLessonLock.visibility = if (bean.is_unlock() == 1) View.GONE else View.VISIBLE
            if (bean.is_checkin() != 1) {
                binding.ivStateLike.visibility = View.GONE
                binding.tvState.visibility = View.GONE
            } else {
                binding.ivStateLike.visibility = View.VISIBLE
                binding.tvState.visibility = View.VISIBLE
            }
            binding.tvAddTeacher.visibility = View.GONE
            // A value of 0 shows the not-finished badge and 1 shows the finished badge; any other
            // value hides the badge.
            when (bean.is_finished()) {
                0 -> {
                    binding.ivFinish.visibility = View.VISIBLE
                    ImageLoader.with(a).load(R.drawable.home_course_no_finish)
                        .into(binding.ivFinish)
                }
                1 -> {
                    binding.ivFinish.visibility = View.VISIBLE
                    ImageLoader.with(a).load(R.drawable.home_course_finish)
                        .into(binding.ivFinish)
                }
                else->{
                    binding.ivFinish.visibility=View.GONE
                }
            }
        } else {
            binding.tvTitle.text = bean.nickname
            binding.tvDes.text = bean.course_title
            binding.tvAddTeacher.visibility = View.VISIBLE
            if (bean.head_img.isEmpty()) {
                binding.ivCover.setImageResource(R.drawable.add_teacher_default)
            } else {
                ImageLoader.with(a).load(bean.head_img).round(corner_size,corner_size,corner_bottom_size,corner_bottom_size).into(binding.ivCover)
            }
            // This branch hides every marker the ordinary branch may have shown, so a view reused
            // from an ordinary item carries none of them over.
            binding.flLessonLock.visibility = View.GONE
            binding.ivFinish.visibility = View.GONE
            binding.ivStateLike.visibility = View.GONE
            binding.tvState.visibility = View.GONE
            binding.tvAddTeacher.setOnClickListener {
                // Fast repeated taps are dropped before any config request is made.
                if (Util.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                RTCommon.getAppConfig { config ->
                    val u = config.register
                    // The query separator depends on whether the path already has a query, so
                    // "p?x=1" becomes "p?x=1&launch_id=…". A missing path falls back to "?".
                    val sb = u?.path?.let {
                        if (it.contains('?')) {
                            "&"
                        } else {
                            "?"
                        }
                    } ?: "?"
                    // The path is built only when both ids are positive. For example, launch_id 5
                    // with course_id 0 passes an empty path.
                    val path = if (bean.launch_id > 0 && bean.course_id > 0) {
                        "${u?.path ?: ""}${sb}launch_id=${bean.launch_id}&course_id=${bean.course_id}&mem_id=${ClientN.userId()}"
                    } else {
                        ""
                    }
                    // Missing config fields fall back to empty strings for the origin id and the
                    // extra data.
                    IvyModule().launchWXMiniProgram(
                        u?.origin_id ?: "",
                        path,
                        u?.extraData ?: ""
                    )
                }
            }
        }
        binding.flHomeLesson.setOnClickListener {
            if (Util.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Assistant cards respond only through their add-teacher button; taps on the card
            // itself are ignored.
            if(bean.item_type == "assistant"){
                return@setOnClickListener
            }
            // Unlocked items pass their course, topic and unit ids to EngUtil.toEngSecondList.
            // Locked items only show the home_course_unlock string through toast().
            if (bean.is_unlock() == 1) {
                EngUtil.toEngSecondList(bean.course_id, bean.topic_id, bean.unit_id)
            } else {
                a.getString(R.string.home_course_unlock).toast()
            }
        }
    }

}
