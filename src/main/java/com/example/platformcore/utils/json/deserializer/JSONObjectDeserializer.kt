package com.example.platformcore.utils.json.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Reads a JSON object field into an org.json [JSONObject] (a JSON null or non-object gives null).
 */
class JSONObjectDeserializer : JsonDeserializer<JSONObject> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): JSONObject? {
        if (json == null || !json.isJsonObject) return null
        return JSONObject(json.toString())
    }
}
