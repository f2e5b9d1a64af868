/*
 * Login/register screen locked to landscape; launch puts the type and, when binding with WX, the
 * code into an intent and passes it to PageLauncher.
 */
package com.peltara.eduai.login.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.global.ReadToolApp

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class LoginRegisterLandscapeActivity : LoginRegisterActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate, so the parent's setup runs after landscape is already requested.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    super.onCreate(savedInstanceState)
  }

  companion object {
    @JvmOverloads
    @JvmStatic
    fun launch(activity: Activity, type: Int = 0, wxCode: String? = null) {
      // The intent is built from the app context; the activity goes only to PageLauncher.
      val intent = Intent(ReadToolApp.sContext, LoginRegisterLandscapeActivity::class.java)
      intent.putExtra("extra_type", type)
      // Binding needs a code: a null one throws NullPointerException before anything launches, and
      // for other types wxCode is ignored.
      if (type == TYPE_WX_BIND) {
        if (wxCode == null) {
          throw NullPointerException()
        } else {
          intent.putExtra("code", wxCode)
        }
      }

      PageLauncher.launch(
        LoginRegisterLandscapeActivity::class.java, activity, intent
      )
    }

    /**
     * Equals the default type 0.
     */
    const val TYPE_LOGIN: Int = 0
    const val TYPE_WX_BIND: Int = 2
  }
}
