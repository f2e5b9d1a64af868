package com.peltara.eduai.network.internal

import com.example.platformcore.utils.json.GsonHelper
import java.util.Random

object Utils {
    private val random = Random()

    /** [json] as a [cls]; null for empty or malformed text. */
    @JvmStatic
    fun <T> parse(json: String?, cls: Class<T>): T? = GsonHelper.parseOrNull(json, cls)

    /** A random number from [from] to [to], both included. */
    @JvmStatic
    fun getRandomInt(from: Int, to: Int): Int = from + random.nextInt(to - from + 1)
}
