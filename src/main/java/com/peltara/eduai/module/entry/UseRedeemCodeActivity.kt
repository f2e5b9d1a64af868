/*
 * Redeems a code across two screens. onCreate builds a plain input and button in code, and redeem
 * posts the trimmed code to the server. showResult then replaces the whole content with the result
 * layout plus a centered text. Success shows the reply's title and failure the error message; an
 * empty input only toasts and sends nothing.
 */
package com.peltara.eduai.module.entry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.platformcore.Toolkit
import com.peltara.eduai.R
import com.peltara.eduai.databinding.ActivityRedeemcodeResultBinding
import com.peltara.eduai.global.RTConstants
import com.peltara.eduai.network.Http
import org.json.JSONObject

/** Redeems a gift code: the code is sent to the server and the result page shows what it gave. */
class UseRedeemCodeActivity : AppCompatActivity() {

    private lateinit var codeInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "兑换码"
        // The input is single-line, and redeem trims its text before checking it.
        codeInput = EditText(this).apply { hint = "请输入兑换码"; setSingleLine() }
        val redeem = Button(this).apply { text = "兑换"; setOnClickListener { redeem() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(codeInput)
            addView(redeem)
        })
    }

    private fun redeem() {
        val code = codeInput.text.toString().trim()
        if (code.isEmpty()) {
            Toolkit.toast("请输入兑换码")
            return
        }
        // The error handler also goes to the result page, so a failed code replaces the input
        // screen just as a success does.
        Http.post(RTConstants.getUseRedeemCodeInfo).form("code", code).addCallback(this, true)
            .handleError { msg -> showResult(false, msg) }
            .result().subscribe { data: JSONObject -> showResult(true, data.optString("title")) }
    }

    /** The result page: what the code gave, or why it gave nothing. */
    private fun showResult(success: Boolean, text: String) {
        // setContentView swaps out the input views, and this activity does not rebuild them.
        val binding: ActivityRedeemcodeResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_redeemcode_result)
        (binding.root as android.view.ViewGroup).addView(TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 18f
            // A title of Gift shows the success line with Gift on a second line; an empty title
            // leaves that second line blank.
            this.text = if (success) "兑换成功\n$text" else "兑换失败\n$text"
        })
    }

    companion object {
        fun launch(activity: Activity?) {
            activity?.startActivity(Intent(activity, UseRedeemCodeActivity::class.java))
        }
    }
}
