package com.peltara.eduai.module.school

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.example.platformcore.utils.env.AppEnvUtil
import com.example.platformcore.utils.json.GsonHelper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.peltara.eduai.config.AppEnvConfig
import com.peltara.eduai.entity.login.LoginBean
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.network.Http
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.Store
import stubserver.StubServer

/**
 * The replacement server for the course tests: started on the host the setting
 * "eduai.stub.host" names (localhost without it), the app pointed at it and the seed member
 * (who holds package 1, granted today) logged in.
 */
object LessonServer {
    private var server: StubServer? = null

    fun start(): StubServer {
        val s = StubServer.start(System.getProperty("eduai.stub.host", "localhost"), 0)
        server = s
        System.setProperty(AppEnvConfig.HOST_PROPERTY, s.baseUrl())
        AppEnvUtil.initAppEnv(AppEnvConfig.getAAppEnvInfo(), AppEnvConfig.getDivHostUrl())
        return s
    }

    fun stop() {
        ClientN.onLogout()
        System.clearProperty(AppEnvConfig.HOST_PROPERTY)
        server?.stop()
        server = null
    }

    fun login() {
        Http.post("api/core/user/login/loginByPhone")
                .form("phone", "13800000000")
                .form("area_code", "+86")
                .form("area_code_id", "1")
                .form("password", Store.md5("abc123"))
                .result(LoginBean::class.java)
                .subscribe { ClientN.onLogin(it) }
        waitFor { ClientN.isLogin() }
    }

    /** Runs the main looper until cond holds (fails after timeoutMs). */
    fun waitFor(timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The unit as the app's lesson screens get it (getLessonUnitTopicInfo). */
    fun unitDetail(courseId: Int, unitId: Int): EngDetailBean {
        var detail: EngDetailBean? = null
        Http.get("api/m-course/course/getLessonUnitTopicInfo")
                .form("courseId", courseId)
                .form("unitId", unitId)
                .form("lessonId", "")
                .resultString()
                .subscribe { detail = GsonHelper.parseOrNull(it, EngDetailBean::class.java) }
        waitFor { detail != null }
        return detail!!.apply { parseColors() }
    }

    /** A lesson content of the seed, as the server would answer for an unlocked unit. */
    fun seedContent(contentId: String): JsonObject {
        val text = LessonServer::class.java.classLoader!!.getResourceAsStream("stubserver/seed.json")!!.reader().readText()
        return JsonParser.parseString(text).asJsonObject.getAsJsonObject("contents").getAsJsonObject(contentId)
    }

    /** The next activity the app started, built and set up. */
    fun <A : Activity> next(cls: Class<A>): ActivityController<A> = Robolectric.buildActivity(cls, nextIntent(cls)).setup()

    /** The next activity the app started (from any screen); it must be cls. */
    fun nextIntent(cls: Class<*>): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertTrue("started ${intent!!.component?.className}", intent!!.component?.className == cls.name)
        return intent!!
    }
}
