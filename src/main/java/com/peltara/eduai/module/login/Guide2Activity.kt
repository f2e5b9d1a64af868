/*
 * Full-screen two-page guide shown before login. onCreate stores a preference flag marking the
 * guide as seen, and initView attaches an inner adapter and page indicator. Both the guest-login
 * button on the second page and the back key sign in as a guest and open the main page.
 */
package com.peltara.eduai.module.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityGuide2Binding
import com.peltara.eduai.databinding.ItemGuidePagerBinding
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTUser

class Guide2Activity : BA<ActivityGuide2Binding>(R.layout.activity_guide2) {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        // Written on every creation; 1 records that the guide has been shown.
        SPUtils.getInstance().putInt("SP_SHOW_GUIDE_PAGE", 1)
    }

    override fun initView(binding: ActivityGuide2Binding) {
        binding.pager.adapter = Adapter()
        binding.vPagerIndicator.setPager(binding.pager)

        // The pager is stopped now and started again only through post, so start is deferred until
        // after initView returns.
        binding.pager.stop()
        post {
            binding.pager.start()
        }
    }

    override fun processClick(v: View?) {
        when (v?.id) {
            R.id.tvGuestLogin -> guestLogin()
        }
    }

    private fun guestLogin() {
        // 游客登录
        RTUser.guestLogin()
        // This activity is finished before the main page is launched, and both happen after the
        // guest login is requested.
        finish()
        PageLauncher.toMainPage(self, 0, false)
    }

    /**
     * Back does not just close the guide; it takes the same guest-login path as the button.
     */
    override fun onBackPressed() {
        guestLogin()
    }

    private inner class Adapter : PagerAdapter() {

        override fun isViewFromObject(view: View, any: Any): Boolean = view === any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<ItemGuidePagerBinding>(LayoutInflater.from(self), R.layout.item_guide_pager,
                    container, false)

            // Page 0 shows the first picture with the button hidden. Page 1 shows the second
            // picture with the button visible and wired to processClick through setListeners.
            if (position == 0) {
                hideViews(binding.tvGuestLogin)
                binding.ivPic.setImageResource(R.drawable.bg_guide0)
            } else {
                showViews(binding.tvGuestLogin)
                binding.ivPic.setImageResource(R.drawable.bg_guide2)

                setListeners(self, binding.tvGuestLogin)
            }

            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }

        override fun getCount(): Int = 2
    }

    override fun isShowRemindDialog(): Boolean {
        return false
    }

}
