package com.peltara.eduai.module.school.eng

import com.example.platformcore.utils.json.GsonHelper
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Gson JsonObject helpers for the lesson data.
 */
object JsonHelper {
    /** The value under key read as T, null when absent or of another shape. */
    inline fun <reified T> get(jo: JsonObject?, key: String): T? {
        val el = jo?.get(key) ?: return null
        if (el.isJsonNull) return null
        return try {
            GsonHelper.parseObject(el.toString(), T::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** Builds a JsonObject with `this["key"] = value` and returns its text. */
    fun asJson(block: JsonObject.() -> Unit): String = JsonObject().apply(block).toString()

    fun getJson(any: Any?): JsonElement = if (any == null) JsonNull.INSTANCE else JsonParser.parseString(GsonHelper.toJson(any))
}

/** `jo["key"] = value`: JSON elements go in as they are, anything else through Gson. */
operator fun JsonObject.set(key: String, value: Any?) {
    add(key, value as? JsonElement ?: JsonHelper.getJson(value))
}
