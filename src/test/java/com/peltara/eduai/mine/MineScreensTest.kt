/*
 * Exercises the Mine tab of the phone home screen and the pad control centre against the stub
 * server, for a guest and for a logged-in member. mineTab builds the home screen already on the
 * Mine page and returns its binding. clickItem binds one grid item off-screen, clicks it and
 * returns its title together with the screen that click started. Before each click under test, the
 * queue of started activities is drained, so nextStarted sees only that click.
 */
package com.peltara.eduai.mine

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.platformcore.utils.env.AppEnvUtil
import com.peltara.eduai.R
import com.peltara.eduai.base.list.ListFragment
import com.peltara.eduai.config.AppEnvConfig
import com.peltara.eduai.databinding.FragmentMineHomeMineBinding
import com.peltara.eduai.home.phone.HomeActivity
import com.peltara.eduai.mine.adapter.MineBannerAdapter
import com.peltara.eduai.mine.bought.MyBoughtActivity
import com.peltara.eduai.mine.pad.MineActivity
import com.peltara.eduai.module.entry.UseRedeemCodeActivity
import com.peltara.eduai.splash.StartupRig
import com.peltara.eduai.weex.bridge.WeexUtil
import com.peltara.eduai.weex.provider.WeexFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Mine tab, the pad control centre, its menu grid and the pages it opens. */
class MineScreensTest : StartupRig() {

    /**
     * With the splash off and the Mine index given, setup leaves a HomeMineFragment attached; the
     * first one is taken, and its binding must be non-null.
     */
    private fun mineTab(): FragmentMineHomeMineBinding {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()
            .putExtra("is_need_show_splash_screen", false).putExtra("launch_main_with_index", HomeActivity.POSITION_MINE)).setup().get()
        return home.supportFragmentManager.fragments.filterIsInstance<HomeMineFragment>().first().getBinding()!!
    }

    /** Clicks grid item [i] the way its bound view does; the started screen, described. */
    private fun clickItem(grid: RecyclerView, i: Int): Pair<String, Intent?> {
        // The holder is created and bound by hand for position i, so the item can be clicked even
        // if the grid has not laid it out.
        val adapter = grid.adapter!!
        val holder = adapter.createViewHolder(grid, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        // Pops every pending started activity, so nextStarted after the click returns this item's
        // screen or null.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        holder.itemView.performClick()
        return holder.itemView.findViewById<TextView>(R.id.tvTitle).text.toString() to nextStarted()
    }

    @Test
    fun mineTabShowsMemberWeekAndBannersWhichOpenTheirPages() {
        serverLogin()
        val b = mineTab()
        // The name, the week strip and the banner pages all come from the server after login, so
        // all three are awaited together.
        assertTrue(await { b.tvBabyName.text == "小豆" && b.vMineStudyWeek.visibility == View.VISIBLE && b.pagerBanner.childCount > 0 })
        assertEquals("演示家长", b.tvParentName.text.toString())
        assertEquals("本周已学习0节课", b.tvMineStudyWeek.text.toString())
        assertEquals(View.VISIBLE, b.vMineBanner.visibility)
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        b.vMineStudyWeek.performClick()
        val week = describe(nextStarted())
        assertTrue(week, week.contains("pages/grow-up-weekly/index.js") && week.contains("我的_成长周报"))
        (0 until b.pagerBanner.childCount).map { b.pagerBanner.getChildAt(it) }.first { it is ImageView }.performClick()
        val banner = describe(nextStarted())
        // removeSuffix drops a trailing slash from the base URL, so a base ending in / still gives
        // exactly one slash before media/promise.html.
        assertTrue(banner, banner.contains("url=" + server.baseUrl().removeSuffix("/") + "/media/promise.html"))
        // Views the tab's adapter lets go of are not handed to the pad centre's adapter.
        val adapter = b.pagerBanner.adapter as MineBannerAdapter
        val centre = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val box = FrameLayout(adapter.mActivity)
        // Positions 0 to 2 are instantiated into a throwaway container and then destroyed, leaving
        // the tab's adapter with three released views.
        val released = (0..2).map { adapter.instantiateItem(box, it) }
        released.forEachIndexed { i, v -> adapter.destroyItem(box, i, v) }
        // The check is membership in the released list, so reuse of any of the three views fails
        // it.
        assertFalse(MineBannerAdapter(centre, adapter.mList).instantiateItem(FrameLayout(centre), 0) in released)
    }

    @Test
    fun guestGetsLoginForTheWeeklyReportAndLoginWrappedItemsAndNoTestEntry() {
        val b = mineTab()
        settle()
        val titles = mutableListOf<String>()
        for (i in 0 until b.rvItemService.adapter!!.itemCount) {
            val (title, started) = clickItem(b.rvItemService, i)
            titles += title
            // For a guest, every item except settings must lead to the login screen; the title
            // doubles as the failure message.
            assertEquals(title, title != "设置", describe(started).contains("LoginRegister"))
        }
        assertFalse(titles.contains("测试入口"))
        b.vMineStudyWeek.performClick()
        assertTrue(describe(nextStarted()).contains("LoginRegister"))
    }

    @Test
    fun padCentreHeaderGridTargetsAndBack() {
        // The test environment property and initAppEnv are set before login and before the centre
        // is built; the finally clears the property.
        System.setProperty(AppEnvConfig.ENV_PROPERTY, "test")
        try {
            AppEnvUtil.initAppEnv(AppEnvConfig.getAAppEnvInfo(), AppEnvConfig.getDivHostUrl())
            serverLogin()
            val centre = Robolectric.buildActivity(MineActivity::class.java).setup().get()
            val b = centre.mBinding!!
            assertTrue(await { b.tvBabyName.text == "小豆" })
            // A linked map keeps insertion order, so its keys also fix the expected order of all
            // nine grid items; each value must appear in the described intent.
            val want = linkedMapOf("我的已购" to "MyBoughtActivity", "我的订单" to "MyOrderActivity", "优惠券" to "CouponActivity",
                "我的收益" to "distribute_center.html", "使用兑换码" to "UseRedeemCodeActivity", "藤币充值" to "pages/recharge/index.js",
                "帮助与反馈" to "pages/help-feedback/index.js", "设置" to "SettingActivity", "测试入口" to "TestActivity")
            val got = (0 until b.rvItemService.adapter!!.itemCount).map { clickItem(b.rvItemService, it) }
            assertEquals(want.keys.toList(), got.map { it.first })
            got.forEach { (title, started) -> assertTrue(describe(started), describe(started).contains(want[title]!!)) }
            // Item 5, the recharge page, must also carry a from value naming the Mine page.
            assertTrue(describe(got[5].second).contains("\"from\":\"我的\""))
            val bought = Robolectric.buildActivity(MyBoughtActivity::class.java, got[0].second).setup().get()
            val list = bought.supportFragmentManager.fragments.filterIsInstance<ListFragment>().first()
            // The bought screen is built from item 0's own intent; list searches the list
            // fragment's view tree for its RecyclerView.
            assertTrue(await { (list.view?.let { list(it) }?.adapter?.itemCount ?: 0) == 2 }) // package 1: courses 101, 102
            for ((i, path) in listOf(1 to "pages/goods-order-list/index.js", 2 to "pages/coupon/index.js")) {
                // Items 1 and 2 are built from the class named in their own intents, and each must
                // host a WeexFragment whose path argument matches.
                val a = Robolectric.buildActivity(Class.forName(got[i].second!!.component!!.className) as Class<FragmentActivity>, got[i].second).setup().get()
                assertEquals(path, a.supportFragmentManager.fragments.filterIsInstance<WeexFragment>().first().arguments!!.getString(WeexUtil.EXTRA_PATH))
            }
            b.ivBack.performClick()
            assertTrue(centre.isFinishing)
        } finally {
            System.clearProperty(AppEnvConfig.ENV_PROPERTY)
        }
    }

    /**
     * The large landscape qualifiers give the centre a real layout, so grid children exist and
     * have positions in the window.
     */
    @Test
    @Config(qualifiers = "w1920dp-h1080dp-large-land-mdpi")
    fun aFingerOnTheLastRowOfThePadCentreGridOpensSettings() {
        serverLogin()
        val centre = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val grid = centre.mBinding!!.rvItemService
        assertTrue(await { (0 until grid.childCount).any { grid.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text == "设置" } })
        val title = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvTitle) }.first { it.text == "设置" }
        // Window coordinates of the settings title; the touch lands at its centre, half its width
        // and half its height in.
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up go through the decor view, so the click passes the grid's own touch
            // handling rather than performClick.
            centre.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, at[0] + title.width / 2f, at[1] + title.height / 2f, 0))
        }
        // The view posts its click when the up event arrives, so the main looper is idled before
        // checking what started.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(describe(nextStarted()).contains("SettingActivity"))
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView, or null if there is none.
     */
    private fun list(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    @Test
    fun redeemCodeIsCheckedThenRedeemedOnTheServer() {
        serverLogin()
        val activity = Robolectric.buildActivity(UseRedeemCodeActivity::class.java).setup().get()
        // The input and button are reached by position, as child 0 and child 1 of the LinearLayout
        // at the top of the content view.
        val form = (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as LinearLayout
        val input = form.getChildAt(0) as EditText
        val redeem = form.getChildAt(1) as Button
        redeem.performClick()
        settle()
        // With the input empty, the click only shows a toast asking for a code.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast())

        input.setText("ABCD-1234")
        redeem.performClick()
        // The outcome is added as a TextView at the end of the form, so the last child is checked
        // for the failure prefix.
        assertTrue(await {
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            root.childCount > 0 && root.getChildAt(root.childCount - 1) is TextView &&
                (root.getChildAt(root.childCount - 1) as TextView).text.startsWith("兑换失败")
        })
    }
}
