/*
 * Starts PadHomeActivity with an optional "uri" extra, from the given activity or, when none is
 * given, from the application context.
 */
package com.peltara.eduai.home.pad

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.peltara.eduai.global.ReadToolApp

class PadHomeActivity : HomeActivity() {

    companion object {
        fun launch(a: Activity?, uri: Uri? = null) {
            val i = Intent(ReadToolApp.sContext, PadHomeActivity::class.java)
            i.putExtra("uri", uri)
            if (a == null) {
                // Starting an activity from a context that is not an activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ReadToolApp.sContext.startActivity(i)
            } else {
                a.startActivity(i)
            }
        }
    }

}
