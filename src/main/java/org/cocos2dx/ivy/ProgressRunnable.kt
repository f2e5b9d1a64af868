/*
 * Reports progress 1f to the EngInteractionActivity that ActivityUtil finds, if any. GameActivity
 * posts it when its RxBus Int event arrives.
 */
package org.cocos2dx.ivy

import com.example.platformcore.utils.activity.ActivityUtil
import com.peltara.eduai.module.school.eng.EngInteractionActivity

internal object ProgressRunnable : Runnable {
    override fun run() {
        val interaction: EngInteractionActivity? =
            ActivityUtil.getActivity(EngInteractionActivity::class.java)
        interaction?.onProgress(1f)
    }

}
