package com.peltara.eduai.module.school.eng

import com.peltara.eduai.executor.RTVersion

/**
 * The app's own version, as the course rules compare it (minimum versions of lesson players).
 */
object RTApp {
    val versionName: String
        get() = RTVersion.getVersionName()
}
