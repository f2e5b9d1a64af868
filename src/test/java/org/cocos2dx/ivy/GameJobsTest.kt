/*
 * Robolectric tests of the Cocos game host and of two developer test dialogs. IvyGame.launch must
 * start GameActivity with the game type. The game's events and logs must reach the listener in
 * order, and the finish broadcast must reach the JavaScript bridge. A native-game lesson must
 * finish when its game closes, and permission callbacks must wait for a full grant. Robolectric
 * does not start activities itself, so each test takes the started intent and builds the target
 * activity from it. The mini-program and Weex page dialogs are checked for what they store and
 * what they open.
 */
package org.cocos2dx.ivy

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.example.platformcore.utils.json.GsonHelper
import com.example.platformcore.utils.sharedPreference.SPUtils
import com.peltara.eduai.R
import com.peltara.eduai.databinding.DialogWeexPageTestBinding
import com.peltara.eduai.module.school.LessonServer
import com.peltara.eduai.module.school.eng.EngActivityActionBook
import com.peltara.eduai.module.school.eng.EngUtil
import com.peltara.eduai.module.school.system.ui.MiniProgramTestDialog
import com.peltara.eduai.splash.StartupRig
import com.peltara.eduai.weex.WXPage
import com.peltara.eduai.weex.module.TestActivity
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Cocos game host and the developer testers. */
class GameJobsTest : StartupRig() {

    @Test
    fun launchedGameBootsWithItsTypeAndTalksToTheListener() {
        val home = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val events = ArrayList<String>()
        // onEvent records the type and answers "answer:<type>"; onLogEvent records "log:<type>".
        // Together they show the order of both kinds of call.
        IvyGame.launch(home, "math", object : IvyGameListener {
            override fun onEvent(type: String, value: String?): String? = "answer:$type".also { events.add(type) }
            override fun onLogEvent(type: String, value: String?) {
                events.add("log:$type")
            }
        })
        val intent = nextStarted()
        assertEquals(GameActivity::class.java.name, intent!!.component!!.className)
        assertEquals("math", intent.getStringExtra("KEY_GAME_TYPE"))

        // Setting up GameActivity from the launch intent must leave the type in both Game.gameName
        // and the gameInfo JSON.
        val game = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        assertEquals("math", Game.gameName)
        assertEquals("math", JSONObject(GameActivity.gameInfo).getJSONObject("gameInfo").getString("gameType"))
        // event returns the listener's onEvent answer, which is built from the type only; the
        // value "3" does not appear in it.
        assertEquals("answer:score", IvyGame.event("score", "3"))
        IvyGame.logEvent("played")
        // Exactly one event and then one log, in call order.
        assertEquals(listOf("score", "log:played"), events)

        RuntimeEnvironment.getApplication().sendBroadcast(Intent(IvyGame.ACTION_FINISH))
        // The finish broadcast must end in a finishGame call evaluated through the JavaScript
        // bridge; the condition is handed to await as a lambda.
        assertTrue(await { "cc.callback.nativeCallback('finishGame')" in Cocos2dxJavascriptJavaBridge.getEvaluated() })
    }

    @Test
    fun nativeGameLessonPlaysItsGameAndFinishesWhenItCloses() {
        serverLogin()
        // The lesson with id 15 of this unit, passed with its unit detail as JSON, must open a
        // native puzzle game.
        val detail = LessonServer.unitDetail(103, 10311).apply { currentLessonId = 15 }
        val lesson = Robolectric.buildActivity(EngActivityActionBook::class.java, Intent()
                .putExtra(EngUtil.KEY_DETAIL, GsonHelper.toJson(detail))
                .putExtra(EngUtil.KEY_LESSON, GsonHelper.toJson(detail.lesson))).setup().get()
        val intent = nextStarted()!!
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        assertEquals("puzzle", intent.getStringExtra("KEY_GAME_TYPE"))
        assertEquals(EngUtil.TYPE_NATIVE_GAME, intent.getStringExtra("content_type"))
        // setup followed by destroy closes the game at once; the lesson must then show its finish
        // layout.
        Robolectric.buildActivity(GameActivity::class.java, intent).setup().destroy()
        assertTrue(await { lesson.findViewById<View>(R.id.EngLayoutFinish).visibility == View.VISIBLE })
    }

    @Test
    fun gamePermissionCallbacksRunOnlyOnceAllAreGranted() {
        val home = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // No listener is needed for the permission path.
        IvyGame.launch(home, "math", null)
        val game = Robolectric.buildActivity(GameActivity::class.java, nextStarted()).setup().get()
        val answers = ArrayList<Boolean>()
        GameActivity.request { answers.add(it) }
        assertTrue(await { shadowOf(game).lastRequestedPermission != null })
        val asked = shadowOf(game).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in asked.requestedPermissions)
        // Denies only the first requested permission and grants the rest (zeros).
        val denied = IntArray(asked.requestedPermissions.size).also { it[0] = PackageManager.PERMISSION_DENIED }
        game.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied)
        // A partial denial gives no callback at all, not a false.
        assertEquals(emptyList<Boolean>(), answers)
        // A fresh IntArray is all zeros, and PERMISSION_GRANTED is 0, so every permission is
        // granted. The callback then runs once with true.
        game.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        assertEquals(listOf(true), answers)
    }

    @Test
    fun miniProgramTesterRemembersWhatWasSent() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // The stored username must prefill the dialog's field.
        SPUtils.getInstance().put(SPUtils.MINIPROGRAM_TEST_USERNAME, "gh_123")
        val dialog = MiniProgramTestDialog("", "", activity, activity, R.layout.dialog_mini_program_test)
        dialog.show()
        val name = dialog.findViewById<android.widget.EditText>(R.id.tvEditUserName)
        assertEquals("gh_123", name.text.toString())
        name.setText("gh_456")
        // Clicking jump must store the edited name in place of the old one.
        dialog.findViewById<android.view.View>(R.id.ivyJumpBtn).performClick()
        assertEquals("gh_456", SPUtils.getInstance().getString(SPUtils.MINIPROGRAM_TEST_USERNAME, ""))
    }

    @Test
    fun weexPageTesterOpensThePageWithItsParams() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val dialog = TestActivity.WeexPageTestDialog(activity)
        dialog.show()
        // The first child of the dialog's content view is the inflated layout root, whose binding
        // getBinding returns.
        val root = dialog.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = dialog.getBinding<DialogWeexPageTestBinding>(root)
        binding.tvEditWeexPagePath.setText("pages/coupon/index.js")
        binding.tvWeexParamKey.setText("id")
        binding.tvWeexParamValue.setText("7")
        // Adds the id=7 parameter before jumping, so the opened page's intent must carry both the
        // path and "id":"7".
        binding.ivyAddParam.performClick()
        binding.ivyJumpBtn.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WXPage::class.java.name, intent.component!!.className)
        // The described intent is also the failure message.
        assertTrue(describe(intent), describe(intent).contains("pages/coupon/index.js") && describe(intent).contains("\"id\":\"7\""))
    }
}
