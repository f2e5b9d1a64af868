package org.cocos2dx.javascript

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.cocos2dx.lib.Cocos2dxActivity

/**
 * The Cocos Creator host activity: the engine's frame over a background view of its own, so the
 * game frame can slide while the background stays.
 */
open class AppActivity : Cocos2dxActivity() {

    lateinit var background: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        background = View(this)
        root.addView(background, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        (mFrameLayout.parent as? ViewGroup)?.removeView(mFrameLayout)
        root.addView(mFrameLayout)
        setContentView(root)
    }
}
