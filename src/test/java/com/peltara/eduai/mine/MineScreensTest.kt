package com.peltara.eduai.mine

import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.peltara.eduai.module.entry.UseRedeemCodeActivity
import com.peltara.eduai.splash.StartupRig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** M8 redeem code: an empty code is refused on the spot; a code the server refuses shows why. */
class MineScreensTest : StartupRig() {

    @Test
    fun redeemCodeIsCheckedThenRedeemedOnTheServer() {
        serverLogin()
        val activity = Robolectric.buildActivity(UseRedeemCodeActivity::class.java).setup().get()
        val form = (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as LinearLayout
        val input = form.getChildAt(0) as EditText
        val redeem = form.getChildAt(1) as Button
        redeem.performClick()
        settle()
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast())

        input.setText("ABCD-1234")
        redeem.performClick()
        assertTrue(await {
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            root.childCount > 0 && root.getChildAt(root.childCount - 1) is TextView &&
                (root.getChildAt(root.childCount - 1) as TextView).text.startsWith("兑换失败")
        })
    }
}
