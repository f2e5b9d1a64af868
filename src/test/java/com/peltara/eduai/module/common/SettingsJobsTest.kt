/*
 * Covers the settings screen, the About screen and the disclaimer page against the stub server.
 * Each test opens a screen with open, clicks rows by id through the tap extension, and checks the
 * next started intent through target, which gives the component class name or, for an implicit
 * intent, its action. confirm handles the yes/no dialogs: it checks the message, presses the
 * positive button and drains the main looper so the button's work is done before the asserts.
 * Environment properties and seeded server settings changed inside a test are put back in finally
 * blocks.
 */
package com.peltara.eduai.module.common

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.example.platformcore.global.constants.FileType
import com.example.platformcore.utils.env.AppEnvUtil
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.example.platformcore.utils.storage.RTStorage
import com.google.gson.JsonObject
import com.peltara.eduai.R
import com.peltara.eduai.base.RTBug
import com.peltara.eduai.config.AppEnvConfig
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.login.activity.LoginRegisterPortraitActivity
import com.peltara.eduai.module.player.GoogleExoPlayer
import com.peltara.eduai.module.user.AccountManageActivity
import com.peltara.eduai.splash.StartupRig
import com.peltara.eduai.weex.WXPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Store
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The settings rows, cache dialogs, About (update, agreements, bug report, hidden taps), disclaimer. */
class SettingsJobsTest : StartupRig() {
    companion object {
        /**
         * Runs once before any test of the class, so the market channel property is set before any
         * screen reads it; the hidden logo taps later show this value.
         */
        @JvmStatic
        @BeforeClass
        fun channel() {
            System.setProperty("eduai.market", "huawei")
        }
    }

    private fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get()
    private fun Activity.tap(id: Int, times: Int = 1) = repeat(times) { findViewById<View>(id).performClick() }
    private fun target(i: Intent?) = i?.component?.className ?: i?.action
    private fun confirm(message: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(message, shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsRowsOpenTheirPagesAndExitLogsOut() {
        val page = open(SettingActivity::class.java)
        page.tap(R.id.rl_container_about)
        assertEquals(AboutActivity::class.java.name, target(nextStarted()))
        // Before login the page acts for a guest, so the account row and the address row both lead
        // to the login screen.
        page.tap(R.id.rl_container_account_manage)
        assertEquals(LoginRegisterPortraitActivity::class.java.name, target(nextStarted()))
        page.tap(R.id.vMyDeliveryAddress)
        assertEquals(LoginRegisterPortraitActivity::class.java.name, target(nextStarted()))
        page.tap(R.id.llPraise)
        val market = nextStarted()!!
        // The praise row opens the app's store page through a market URI built from the package
        // name.
        assertEquals("market://details?id=" + page.packageName, market.dataString)
        page.tap(R.id.llDebunk)
        assertEquals("com.sobot.chat.ChatActivity", target(nextStarted()))

        // The same page, not reopened, routes the same rows differently after login, so each row
        // reads the login state when clicked.
        serverLogin()
        page.tap(R.id.rl_container_account_manage)
        assertEquals(AccountManageActivity::class.java.name, target(nextStarted()))
        page.tap(R.id.vMyDeliveryAddress)
        val address = nextStarted()
        assertTrue(describe(address), WXPage::class.java.name == target(address) && "pages/address-management/index.js" in describe(address))

        // A fresh settings page is opened after login, and it shows the logout container.
        val member = open(SettingActivity::class.java)
        assertEquals(View.VISIBLE, member.findViewById<View>(R.id.ll_exit_container).visibility)
        member.tap(R.id.tv_exit_login)
        confirm("确定退出登录？")
        // Accepting the logout dialog returns the client to guest and closes the page.
        assertTrue(ClientN.isGuest())
        assertTrue(member.isFinishing)
    }

    @Test
    fun cacheDialogsEmptyTheCachesAndTheSwitchFlipsMobileNetwork() {
        val page = open(SettingActivity::class.java)
        // One file goes into each of the APK folder, the audio cache for user "7" and video cache
        // 0, so each clear action can be checked against the others.
        val apk = File(RTStorage.getExternalPath(FileType.APK), "old.apk")
        val userAudio = File(RTStorage.getPath(FileType.H_CACHE, null, true, "7"), "a.mp3")
        val video = File(GoogleExoPlayer.getCacheDir(0), "chunk.v")
        for (f in listOf(apk, userAudio, video)) { f.parentFile!!.mkdirs(); f.writeText("x") }

        page.tap(R.id.rl_container_clear_cache)
        confirm("确定清除音频缓存？")
        assertFalse(apk.exists() || userAudio.exists())
        // Clearing audio also removes the APK file but leaves the video cache alone.
        assertTrue(video.exists())
        assertEquals("音频缓存已清除", ShadowToast.getTextOfLatestToast())
        page.tap(R.id.rl_container_clear_video_cache)
        confirm("确定清除视频缓存？")
        assertFalse(video.exists())
        assertEquals("视频缓存已清除", ShadowToast.getTextOfLatestToast())

        page.tap(R.id.sc_use_mobile_network)
        // Each read uses the opposite default, so a missing key fails the check: the first tap
        // must store true, the second false.
        assertTrue(SPUtils.getInstance().getBoolean("sp_settings_is_use_mobile_network", false))
        page.tap(R.id.sc_use_mobile_network)
        assertFalse(SPUtils.getInstance().getBoolean("sp_settings_is_use_mobile_network", true))
    }

    @Test
    fun aboutChecksForUpdatesOpensAgreementsAndTagsABugReport() {
        val user = serverLogin().user
        val page = open(AboutActivity::class.java)
        page.tap(R.id.rl_check_to_update_container)
        // With no newer version on the server, the update check ends in an alert saying the app is
        // already the latest version.
        assertTrue(await { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message == "已是最新版本" } == true })

        page.tap(R.id.tvProtocolService)
        assertTrue(describe(nextStarted()).let { it.startsWith(WXPage::class.java.name) && "pages/agreements/index.js" in it && "用户服务协议" in it })
        page.tap(R.id.tvProtocolPrivate)
        assertTrue(describe(nextStarted()).let { it.startsWith(WXPage::class.java.name) && "隐私协议" in it })
        // The promise link's visibility follows a server setting, so pending work is settled
        // before it is checked.
        settle()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvProtocolPromise).visibility)
        page.tap(R.id.tvProtocolPromise)
        assertEquals(PromiseProtocalActivity::class.java.name, target(nextStarted()))

        page.tap(R.id.tvReportBug)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // The report stores today's date as yyyy-MM-dd in US locale, under the feedback-date key
        // followed by _ and the user id.
        assertEquals(today, SPUtils.getInstance().getString(SPUtils.APP_FEEDBACK_DATE + "_" + user!!.id, ""))
        assertEquals(167516, RTBug.getTag(page))

        // Reflection reaches the stub store's private seed object, whose
        // settings.APP.eduai_mianzeshengming.is_open controls whether the promise link shows.
        val seed = Store::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(server.store) as JsonObject
        val promise = seed.getAsJsonObject("settings").getAsJsonObject("APP").getAsJsonObject("eduai_mianzeshengming")
        promise.addProperty("is_open", 0)
        try {
            val closed = open(AboutActivity::class.java)
            assertTrue(await { closed.findViewById<View>(R.id.tvProtocolPromise).visibility == View.GONE })
        } finally {
            // The value is put back in finally, so pages opened later against the same store see
            // is_open 1 again.
            promise.addProperty("is_open", 1)
        }
    }

    @Test
    fun hiddenTapsTellTheChannelAndSwitchTheHost() {
        System.setProperty(AppEnvConfig.ENV_PROPERTY, "test")
        try {
            AppEnvUtil.initAppEnv(AppEnvConfig.getAAppEnvInfo(), AppEnvConfig.getDivHostUrl())
            val page = open(AboutActivity::class.java)
            // Five taps on the logo show, as a toast, the channel set in channel().
            page.tap(R.id.iv_about_logo, 5)
            assertEquals("huawei", ShadowToast.getTextOfLatestToast())

            // Four taps on the version open nothing; only the fifth opens the host dialog.
            page.tap(R.id.ivyVersion, 4)
            assertNull(ShadowDialog.getLatestDialog())
            page.tap(R.id.ivyVersion)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.etBaseUrl).setText("http://127.0.0.1:1")
            dialog.findViewById<View>(R.id.ivyConfirmBtn).performClick()
            // The entered URL has no trailing slash; the saved value and the live network URL both
            // gain a /.
            assertEquals("http://127.0.0.1:1/", SPUtils.getInstance().getString(AppEnvConfig.DIV_HOST_URL, ""))
            assertEquals("http://127.0.0.1:1/", AppEnvUtil.getNetworkUrl())
        } finally {
            System.clearProperty(AppEnvConfig.ENV_PROPERTY)
        }
    }

    @Test
    fun disclaimerLoadsTheConfiguredUserProtocol() {
        val page = open(DisclaimerActivity::class.java)
        val web = page.findViewById<WebView>(R.id.webView)
        // The WebView loads asynchronously, so the test waits until the last loaded URL ends with
        // the user protocol path.
        assertTrue(await { shadowOf(web).lastLoadedUrl?.endsWith("/media/user_protocol.html") == true })
    }
}
