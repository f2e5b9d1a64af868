/*
 * Acts as the footer section of the my-course list. It claims only the position just after the
 * last course and wires that row's "more" link. Guests are shown the login/register prompt.
 * Signed-in users go to MoreCourseActivity on a pad, or to HomeActivity's family tab otherwise.
 */
package com.peltara.eduai.home.pad.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.utils.device.DeviceUtil
import com.peltara.eduai.R
import com.peltara.eduai.adapter.MTS
import com.peltara.eduai.databinding.ModuleHomeMyCourseBottomBinding
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.home.pad.MoreCourseActivity
import com.peltara.eduai.home.pad.entity.MyCourseBean
import com.peltara.eduai.home.phone.HomeActivity

class MyCourseBottomModule(val a : Activity, val type:Int, val list:MutableList<MyCourseBean>)
    : MTS<ModuleHomeMyCourseBottomBinding>(type,R.layout.module_home_my_course_bottom) {

    override fun checkViewType(position: Int): Int {
        // With 3 courses, positions 0–2 are courses and position 3 is this footer, which matches
        // the +1 in MyCourseAdapter's count. Every other position returns -1.
        return if(position == list.size){
            type
        }else{
            -1
        }
    }
    override fun onBind(
        binding: ModuleHomeMyCourseBottomBinding,
        pos: Int,
        holder: RecyclerView.ViewHolder
    ) {
        binding.llMyCourseMore.setOnClickListener {
            // Guest status and device type are checked when the row is clicked, not when it is
            // bound, so a later sign-in applies without rebinding.
            when {
                ClientN.isGuest() -> {
                    RTUser.showLoginRegister("我的课程")
                }
                else -> {
                    when {
                        DeviceUtil.isPad() -> {
                            MoreCourseActivity.launch(a)
                        }else ->{
                            HomeActivity.launch(a,HomeActivity.POSITION_FAMILY)
                        }
                    }
                }
            }
        }
    }
}
