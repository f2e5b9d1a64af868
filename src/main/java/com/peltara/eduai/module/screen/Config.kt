package com.peltara.eduai.module.screen

/**
 * Casting settings shared by every ScreenManager: the renderer volume (0-100) last read from or
 * sent to the selected renderer.
 */
object Config {
    var volume: Int = 5
}
