/*
 * Shows a full-screen pad page of course tabs above a horizontal course list. requestData fetches
 * the home payload with isPad set. initTabs then rebuilds the tabs and passes moreCourseMap to
 * FamilyTabBean.getMoreCourseList, and setMoreCourseData later reads that map by tab position.
 * Each selection copies that tab's list into listCurrent, the list the adapter holds, or shows the
 * empty view instead. A LOGIN_STATE_CHANGED broadcast reruns requestData, so the tabs are rebuilt
 * after a login change.
 */
package com.peltara.eduai.home.pad

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityHomeMoreCourseBinding
import com.peltara.eduai.databinding.TabHomePadHomeBinding
import com.peltara.eduai.entity.family.FamilyBean
import com.peltara.eduai.entity.family.FamilyTabBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.home.pad.adapter.MoreCourseAdapter
import com.peltara.eduai.objects.wrapper.LoadingPage
import com.peltara.eduai.objects.wrapper.ReceiverPair

class MoreCourseActivity : BA<ActivityHomeMoreCourseBinding>(R.layout.activity_home_more_course) {
	/**
	 * Keyed by tab position, 0 for the first tab, as setMoreCourseData looks it up.
	 */
	private val moreCourseMap: HashMap<Int, ArrayList<FamilyTabBean.FamilyTabItemBean>> = HashMap() //所有课程缓存

	/**
	 * The adapter keeps this same instance, so it is cleared and refilled in place rather than
	 * replaced.
	 */
	private val listCurrent = ArrayList<FamilyTabBean.FamilyTabItemBean>() //当前更多课程
	private var moreCourseAdp: MoreCourseAdapter? = null //更多课程适配器


	override fun generateReceiver(): ReceiverPair?{
		return ReceiverPair().apply {
			filter = IntentFilter().apply {
				addAction("com.peltara.eduai.LOGIN_STATE_CHANGED")
			}

			receiver = object : BroadcastReceiver() {
				override fun onReceive(context: Context, intent: Intent){
					when(intent.action){
						"com.peltara.eduai.LOGIN_STATE_CHANGED" -> requestData()
					}
				}
			}
		}
	}

	override fun initView(binding: ActivityHomeMoreCourseBinding) {
		super.initView(binding)

		setListeners(binding.ivBack)

		// 处理更多课程列表分割线
		binding.rvMoreCourse.addItemDecoration(MoreLessonItemDecoration(resources.getDimensionPixelSize(R.dimen.sp_dp_29)))

		binding.rvMoreCourse.run {
			layoutManager = LinearLayoutManager(this@MoreCourseActivity, LinearLayoutManager.HORIZONTAL, false)
			moreCourseAdp = MoreCourseAdapter(this@MoreCourseActivity, listCurrent)
			adapter = moreCourseAdp
		}
	}

	override fun processClick(v: View?) {
		super.processClick(v)
		when(v?.id){
			R.id.ivBack -> {
				exitActivity()
			}
		}
	}

	override fun requestData() {
		super.requestData()

		// 获取全部课程数据
		httpGet("api/audios/homes/ai/home")
				.form("isPad", true)
				.addLoading(LoadingPage())
				.result(FamilyBean::class.java)
				.subscribe { bean -> initTabs(bean.tabs) }
	}

	private fun initTabs(listTab: List<FamilyTabBean>?){
		mBinding?.run {
			ttlMoreCourse.run {
				// Since run is inline, this return leaves initTabs entirely, so a null or empty
				// tab list keeps the previous tabs and course list.
				if (listTab.isNullOrEmpty()) return

				// Clearing first keeps a reload after a login broadcast from appending a second
				// set of tabs.
				removeAllTabs()

				setStyleNormal(false)

				FamilyTabBean.getMoreCourseList(listTab, moreCourseMap)

				// The listener is attached only after the tabs are added, so the first tab's
				// initial selection does not pass through onTabSelected; index 0 is styled here
				// and setMoreCourseData(0) below loads its data.
				listTab.forEachIndexed { index, moreCourseTab ->
					newTab().run {
						val tabBinding = dataInflate(R.layout.tab_home_pad_home) as TabHomePadHomeBinding

						this.customView =  tabBinding.root.apply {
							// The binding is stored as the tag so the selection listener can
							// restyle this tab's text; tabs without it are skipped by the as?
							// cast.
							tag = tabBinding

							tabBinding.tvTab.text = moreCourseTab.title

							if (index == 0){
								tabBinding.tvTab.gradientBackground.setColor(Color.parseColor("#00C9AC"))

								// selected文本颜色
								tabBinding.tvTab.setTextColor(Color.WHITE)
							}
							else{
								tabBinding.tvTab.gradientBackground.setColor(Color.TRANSPARENT)
								// unselected文本颜色
								tabBinding.tvTab.setTextColor(Color.parseColor("#B2FFFFFF"))
							}
						}
						addTab(this)
					}
				}

				addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
					override fun onTabUnselected(tab: TabLayout.Tab?) {
						(tab?.customView?.tag as? TabHomePadHomeBinding)?.run {
							this.tvTab.gradientBackground.setColor(Color.TRANSPARENT)

							this.tvTab.setTextColor(Color.parseColor("#B2FFFFFF"))
						}
					}

					override fun onTabReselected(tab: TabLayout.Tab?) {
					}

					override fun onTabSelected(tab: TabLayout.Tab?) {
						(tab?.customView?.tag as? TabHomePadHomeBinding)?.run {
							this.tvTab.gradientBackground.setColor(Color.parseColor("#00C9AC"))

							// selected文本颜色
							this.tvTab.setTextColor(Color.WHITE)

							setMoreCourseData(tab.position)
						}
					}
				})

				setMoreCourseData(0)
			}
		}
	}

	private fun setMoreCourseData(index: Int){
		val list = moreCourseMap[index]

		if (isItemEmpty(list)){
			// 空数据View显示
			mBinding?.viewCourseEmpty?.visibility = View.VISIBLE
			mBinding?.rvMoreCourse?.visibility = View.GONE
		}else{
			mBinding?.viewCourseEmpty?.visibility = View.GONE
			mBinding?.rvMoreCourse?.visibility = View.VISIBLE
			listCurrent.run {
				clear()
				// Non-null here, because isItemEmpty returns true for a null list.
				addAll(list!!)
			}
			moreCourseAdp?.notifyDataSetChanged()
		}
	}

	/**
	 * Returns false as soon as any item has a non-empty courses list; a null list, no items, or
	 * only null or empty courses gives true. For items with courses [] and [c1] it gives false,
	 * and both items are shown.
	 */
	private fun isItemEmpty(listItem: ArrayList<FamilyTabBean.FamilyTabItemBean>?): Boolean{
		listItem?.let {
			it.forEach { tb ->
				tb.courses?.let { courses ->
					if (courses.isNotEmpty()) return false
				}
			}
		}

		return true
	}

	/**
	 * Gives the first item a left margin and every item a right one, so neighbours are spaced by
	 * one margin rather than two.
	 */
	inner class MoreLessonItemDecoration(val margin: Int) : RecyclerView.ItemDecoration() {
		override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

			if (parent.getChildAdapterPosition(view) == 0) {
				outRect.left = margin
			}

			outRect.right = margin
		}
	}

	companion object{
		fun launch(activity: Activity?){
			PageLauncher.start(activity, MoreCourseActivity::class.java)
		}
	}

	override fun isFullScreen() = true
}
