package com.peltara.eduai.module.upush

import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityMipushBinding
import com.peltara.eduai.executor.PageLauncher
import com.umeng.message.PushAgent

/**
 * The push-click screen: the push service opens it with the clicked message. The message's
 * custom JSON goes to PageLauncher.isNewJumpAndLaunch, which opens its page, and the screen closes.
 */
class MipushActivity : BA<ActivityMipushBinding>(R.layout.activity_mipush) {
    override fun initView(binding: ActivityMipushBinding) {
        PageLauncher.isNewJumpAndLaunch(intent.getStringExtra(PushAgent.EXTRA_CUSTOM), this)
        finish()
    }
}
