/*
 * Drives a small BA subclass through Robolectric to check the base screen's contract. Before each
 * test a custom DataBinderMapper is added to DataBindingUtil so the order page layout binds.
 * Screen records each lifecycle hook and click callback it receives, and the tests assert on those
 * records. The last test points the app environment at a local stub server, sends one request tied
 * to the screen and one through BaseNet.DEFAULT, then destroys the screen and checks that only the
 * default request delivers.
 */
package com.peltara.eduai.base

import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.example.platformcore.app.BaseApp
import com.example.platformcore.utils.env.AppEnvUtil
import com.peltara.eduai.config.AppEnvConfig
import com.peltara.eduai.R
import com.peltara.eduai.databinding.ActivityUserMyOrderBinding
import com.peltara.eduai.databinding.ActivityUserMyOrderBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * The rules screens rest on: a BA screen binds its layout and runs its hooks in order; fast clicks
 * are guarded; a screen's requests end with it.
 */
@RunWith(RobolectricTestRunner::class)
class BaseScreenTest {

    /** Maps the one layout used here, whatever the state of the app's generated mapper. */
    class OrderPageMapper : DataBinderMapper() {
        /**
         * Returns the generated Impl only for the order page layout id; any other id gets null, so
         * this mapper binds nothing else.
         */
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.activity_user_my_order) ActivityUserMyOrderBindingImpl(component, view) else null

        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Turns the tag that data binding writes on a layout's root into its layout id; the _0
         * suffix marks the root, and 0 means the tag is unknown.
         */
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/activity_user_my_order_0") R.layout.activity_user_my_order else 0

        override fun convertBrIdToString(id: Int): String? = null
    }

    /**
     * Records the hook names in calls in the order they run and keeps the binding given to
     * initView, so the tests can compare it with mBinding.
     */
    class Screen : BA<ActivityUserMyOrderBinding>(R.layout.activity_user_my_order) {
        val calls = ArrayList<String>()
        var bound: ActivityUserMyOrderBinding? = null
        var clicks = 0
        var noFastClicks = 0

        override fun beforeSetContentView(): Boolean {
            calls.add("beforeSetContentView")
            return false
        }

        override fun initView(binding: ActivityUserMyOrderBinding) {
            calls.add("initView")
            bound = binding
        }

        override fun initListener(binding: ActivityUserMyOrderBinding) {
            calls.add("initListener")
            // Registering the content view here is what routes its clicks to processClick and
            // processNoFastClick in the click test.
            setListeners(binding.content)
        }

        override fun requestData() {
            calls.add("requestData")
        }

        override fun processClick(v: View?) {
            clicks++
        }

        override fun processNoFastClick(v: View?) {
            noFastClicks++
        }
    }

    @Before
    fun setUp() {
        BaseApp.init(RuntimeEnvironment.getApplication())
        // DataBindingUtil keeps its mapper in the private static sMapper; adding OrderPageMapper
        // there lets the layout's root bind whatever the generated mapper holds.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(OrderPageMapper())
    }

    @Test
    fun bindsLayoutThenRunsHooksInOrder() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals(listOf("beforeSetContentView", "initView", "initListener", "requestData"), screen.calls)
        // The stored binding is the very object passed to initView, and its content view is the
        // one found in the activity, so the layout is the activity's content.
        assertSame(screen.bound, screen.mBinding)
        assertSame(screen.bound!!.content, screen.findViewById<View>(R.id.content))
    }

    @Test
    fun quickRepeatClicksSkipNoFastClick() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val view = screen.mBinding!!.content
        // Two clicks in a row: processClick runs for both, processNoFastClick only for the first,
        // since the second comes within FAST_CLICK_INTERVAL.
        view.performClick()
        view.performClick()
        assertEquals(2, screen.clicks)
        assertEquals(1, screen.noFastClicks)
        // Advancing the main looper's clock by the full interval makes the third click count as
        // slow again, bringing the counts to 3 and 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BasicActivity.FAST_CLICK_INTERVAL))
        view.performClick()
        assertEquals(3, screen.clicks)
        assertEquals(2, screen.noFastClicks)
    }

    @Test
    fun requestsOfAScreenEndWithIt() {
        val server = StubServer.start("127.0.0.1", 0)
        try {
            // The host property is set before initAppEnv rebuilds the environment, so requests are
            // expected to go to the stub; port 0 above lets the system pick a free port.
            System.setProperty(AppEnvConfig.HOST_PROPERTY, server.baseUrl())
            AppEnvUtil.initAppEnv(AppEnvConfig.getAAppEnvInfo(), AppEnvConfig.getDivHostUrl())
            val controller = Robolectric.buildActivity(Screen::class.java).setup()
            val fromScreen = ArrayList<Any>()
            val fromDefault = ArrayList<Any>()
            controller.get().httpGet("api/core/user/member/getTimestamp").result().subscribe { fromScreen.add(it) }
            BaseNet.DEFAULT.httpGet("api/core/user/member/getTimestamp").result().subscribe { fromDefault.add(it) }
            // The screen is destroyed before the main looper is first idled.
            controller.pause().stop().destroy()
            // Idles the main looper up to 1000 times, 10 ms apart, about ten seconds in all, and
            // stops as soon as the default request has delivered.
            for (i in 0 until 1000) {
                shadowOf(Looper.getMainLooper()).idle()
                if (fromDefault.isNotEmpty()) break
                Thread.sleep(10)
            }
            assertEquals(1, fromDefault.size)
            // The same endpoint answered the default request, yet the screen's subscriber got
            // nothing, because its request ended with the screen.
            assertTrue(fromScreen.isEmpty())
        } finally {
            // Stops the stub and clears the property, then rebuilds the environment without it so
            // later tests do not use the stub host.
            server.stop()
            System.clearProperty(AppEnvConfig.HOST_PROPERTY)
            AppEnvUtil.initAppEnv(AppEnvConfig.getAAppEnvInfo(), AppEnvConfig.getDivHostUrl())
        }
    }
}
