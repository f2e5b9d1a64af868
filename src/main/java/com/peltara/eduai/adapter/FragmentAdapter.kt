package com.peltara.eduai.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peltara.eduai.base.BaseFragment2

/**
 * ViewPager adapter over a fixed fragment list; only the current page is resumed, so a
 * fragment's onVisible follows the selected page.
 */
class FragmentAdapter(fm: FragmentManager, private val fragments: List<BaseFragment2>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
