package com.example.platformcore.utils.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * JSON through one shared Gson.
 */
object GsonHelper {

    @PublishedApi
    internal val gson = Gson()

    fun toJson(obj: Any?): String = gson.toJson(obj)

    /** [json] as a [cls]; null for null or empty text. Malformed JSON throws. */
    fun <T> parseObject(json: String?, cls: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return gson.fromJson(json, cls)
    }

    /** Like [parseObject], but null instead of an exception for malformed JSON. */
    fun <T> parseOrNull(json: String?, cls: Class<T>): T? {
        return try {
            parseObject(json, cls)
        } catch (e: Exception) {
            null
        }
    }

    /** A JSON array as a list of [cls]; empty for null or empty text. */
    fun <T> parseList(json: String?, cls: Class<T>): MutableList<T> {
        if (json.isNullOrEmpty()) return ArrayList()
        val type = TypeToken.getParameterized(ArrayList::class.java, cls).type
        return gson.fromJson<ArrayList<T>>(json, type) ?: ArrayList()
    }

    inline fun <reified T> parse(json: String?): T? = parseObject(json, T::class.java)

    /** [json] as a Gson tree; null for null or empty text. */
    fun parse(json: String?): JsonElement? {
        if (json.isNullOrEmpty()) return null
        return JsonParser.parseString(json)
    }
}
