/*
 * Opens the pad home screen under its own class for the phone course tab, started through
 * PageLauncher.start.
 */
package com.peltara.eduai.home.phone

import android.app.Activity

import com.peltara.eduai.executor.PageLauncher

class CourseLearnPlanActivity : com.peltara.eduai.home.pad.HomeActivity() {

    companion object {
        fun launch(activity: Activity?){
            PageLauncher.start(activity, CourseLearnPlanActivity::class.java)
        }
    }

}
