/*
 * Builds the authorization page configuration for OneKeyLoginManager one-key login. getSYConfig
 * registers a receiver on the top BaseActivity, so that a login or registration broadcast closes
 * the auth page. It inflates two custom views: a "switch account" text and a third-party login row
 * whose WeChat icon closes the auth page and starts RTUser.wxLogin. It returns a ShanYanUIConfig
 * with logo, number field, login button and privacy-text settings. The top activity is captured
 * once, when the config is built, and both click handlers use that instance later.
 */
package com.peltara.eduai.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.example.platformcore.utils.MathUtil
import com.example.platformcore.utils.activity.ActivityUtil
import com.example.platformcore.utils.device.DeviceUtil
import com.peltara.eduai.R
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTUser

object SYConfigUtils {

    fun getSYConfig(context: Context) : ShanYanUIConfig {
        // Captured at build time, so clicks made later act on whatever activity was on top when
        // the config was built.
        val mActivity = ActivityUtil.topActivity()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.peltara.eduai.ACTION_LOGIN")
        intentFilter.addAction("com.peltara.eduai.REGISTER_SUCCESS")
        val loginReceiver = LoginReceiver()
        // The receiver is attached only when the top activity is a BaseActivity; otherwise the
        // safe call skips registration, and broadcasts will not close the auth page.
        ActivityUtil.topActivity(BaseActivity::class.java)?.addReceiver(loginReceiver, intentFilter)

        val authLogo = context.resources.getDrawable(R.drawable.sy_launcher)
        val logBtnBackground = context.resources.getDrawable(R.drawable.sy_login_background)
        val navReturnImg = context.resources.getDrawable(R.drawable.close_black)

        // 切换账号按钮
        val tvChangeAccount =  TextView(context)

        tvChangeAccount.text = "切换账号"
        tvChangeAccount.setTextColor(Color.parseColor("#888888"))
        tvChangeAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT)

        // 设置此控件在授权界面中的边距
        layoutParams.setMargins(0,MathUtil.dip2px(316f),0,0)
        // 水平居中
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // These params, not any set inside the SDK, position the text within the auth page.
        tvChangeAccount.layoutParams = layoutParams

        // Inflating with a null parent drops the layout's own root layout params, which is why
        // layoutParams2 is assigned below.
        val thirdLogin2 = LayoutInflater.from(context)
            .inflate(R.layout.third_party_login, null)
                as RelativeLayout

        val layoutParams2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT)

        // 设置此控件在授权界面中的边距
        layoutParams2.setMargins(0,0,0,MathUtil.dip2px(98f))
        // 底部
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // 水平居中
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL)
        thirdLogin2.layoutParams = layoutParams2

        // Safe call below: if the layout lacks this id, the WeChat option simply gets no click
        // handler.
        val iv_wx = thirdLogin2.findViewById<ImageView>(R.id.iv_wechat_login)

        iv_wx?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The auth page is closed before WeChat login starts; with no activity captured,
                // the tap does nothing.
                if(mActivity != null){
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    RTUser.wxLogin(mActivity)
                }
            }
        })

        // The change-account view gets its click callback through the SDK, while the third-party
        // row passes null because its WeChat icon carries its own listener.
        return ShanYanUIConfig.Builder() //***********************************主界面区域设计***********************************/
            .setNavColor(Color.WHITE) //导航区域背景颜色设置
            .setNavText("") //导航区域文字
            .setNavTextColor(Color.BLACK) //导航区域文字颜色设置
            .setAuthNavHidden(true) //导航区域是否隐藏，true为隐藏，false为显示
            .setNavReturnImgPath(navReturnImg) //导航区域返回按钮图标
            .setNavReturnImgHidden(false) //导航区域返回按钮是否隐藏
            .setLogoImgPath(authLogo) //logo图片
            .setLogoHeight(89) //logo高度
            .setLogoWidth(145) //logo宽度
            .setLogoOffsetY(18.toInt()) //logo相对于导航栏下边缘y偏移
            .setLogoHidden(false)
            .setNumberColor(Color.parseColor("#222222")) //号码栏字体颜色
            .setNumFieldOffsetY(188.toInt()) //号码栏相对于导航栏下边缘y偏移
            .setNumberSize(21) //设置号码栏字体大小 sp
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextColor(Color.WHITE) //登录按钮文本颜色
            .setLogBtnImgPath(logBtnBackground)
            .setLogBtnOffsetY(245.toInt())
            .setAuthNavHidden(false)
            .setLogBtnWidth(DeviceUtil.getScreenWidth() - 30)


            .setAppPrivacyOne("小小常爱学习隐私协议", "https://admin.company.example/api/v1/tools/articlePage?id=29")
            .setAppPrivacyColor(Color.parseColor("#BBBBBB"), Color.parseColor("#00B097"))
            .setPrivacyText("登录即代表您已阅读并同意", "和", "", "", "")
            .setPrivacyOffsetBottomY(27) //设置隐私条款相对于授权页面底部的偏移
            .setCheckBoxHidden(true) // 勾选框隐藏
            .setSloganHidden(true) // 隐藏标语

            // 增加自定义控件（添加其他第三方登陆方式）
            .addCustomView(tvChangeAccount, false, false, object : ShanYanCustomInterface {
                // Opens the login/register page from the activity captured at build time.
                override fun onClick(context: Context?, view: View?) {
                    PageLauncher.toLoginRegister(mActivity!!)
                }
            }
            )
            .addCustomView(thirdLogin2, false, false, null
            )
            .build()
    }

    /**
     * Its action checks must match the actions added to the filter in getSYConfig, or that
     * broadcast will not close the auth page.
     */
    private class LoginReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.peltara.eduai.ACTION_LOGIN" ||
                intent?.action == "com.peltara.eduai.REGISTER_SUCCESS") {
                OneKeyLoginManager.getInstance().finishAuthActivity()
            }
        }
    }
}
