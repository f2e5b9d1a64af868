/*
 * A screen that shows its page name as the title and hosts MyBoughtCourseFragment in the content
 * container; launch() opens it through PageLauncher.
 */
package com.peltara.eduai.mine.bought

import android.app.Activity
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityUserMyBoughtBinding
import com.peltara.eduai.executor.PageLauncher

class MyBoughtActivity : BA<ActivityUserMyBoughtBinding>(R.layout.activity_user_my_bought){

    companion object{
        fun launch(a: Activity?){
            PageLauncher.start(a, MyBoughtActivity::class.java)
        }
    }

    override fun getStatusTextColor(): Int? {
        return 0
    }

    override fun getPageName(): String {
        return "我的已购"
    }

    override fun initView(binding: ActivityUserMyBoughtBinding) {
        // pageName resolves to getPageName(), so the title is "我的已购".
        setTitle(pageName)

        // replace rather than add, so the content container holds only this fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, MyBoughtCourseFragment.newInstance())
            .commit()
    }

    override fun isAutoProcessPlayAnim(): Boolean {
        return false
    }
}
