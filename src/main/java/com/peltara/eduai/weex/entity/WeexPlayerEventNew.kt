package com.peltara.eduai.weex.entity

import java.io.Serializable

/**
 * What WXPlayer tells the page's listener: type "play" / "pause" (value 1 / 0), "end",
 * "total" (value the length in ms) or "current" (value the position in ms).
 */
class WeexPlayerEventNew(var type: String = "", var value: Int = 0) : Serializable
