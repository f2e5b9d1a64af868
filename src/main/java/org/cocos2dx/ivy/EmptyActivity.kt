package org.cocos2dx.ivy

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** A screen with nothing on it, brought up when the game task goes back; it closes at once. */
class EmptyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, EmptyActivity::class.java))
        }
    }
}
