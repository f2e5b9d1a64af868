/*
 * Holds one evaluation outcome. Setting rawJson also parses its score, isValid and getLevel judge
 * that score, and getResultMap flattens every field into a map.
 */
package com.peltara.oral.eval.model

import org.json.JSONException
import org.json.JSONObject

/**
 * 发音评测结果
 */
class OralEvalResult {
    /**
     * 评测分数
     */
    var score: Double = -1.0

    /**
     * 评测原始结果，原始json信息
     */
    var rawJson: String? = ""
        set(value) {
            field = value
            // A null value, or text that is not a JSON object, leaves score unchanged. A missing
            // score key sets it to -1.0.
            if (value == null) return
            try {
                val jsonObj = JSONObject(value)
                score = jsonObj.optDouble("score", -1.0)
            } catch (e: JSONException) {
                return
            }
        }

    /**
     * 服务端音频地址
     */
    var url: String? = ""

    /**
     * 本地音频地址
     */
    var filePath: String? = ""

    var durationMills: Long = 0

    fun getLevel(): Int {
        return getLevel(score)
    }

    companion object {
        const val KEY_SCORE = "score"
        const val KEY_RAW_JSON = "rawJson"
        const val KEY_FILE_PATH = "localPath"
        const val KEY_URL = "serverUrl"
        const val KEY_DURATION = "keyDuration"

        fun getLevel(score: Double): Int {
            return getLevel(score.toInt())
        }

        /**
         * Up to 30 gives 1, 31 to 70 gives 2, and above 70 gives 3. The Double overload truncates
         * first, so 70.9 gives 2 and -1.0 gives 1.
         */
        fun getLevel(score: Int): Int {
            return if (score <= 30) {
                1
            } else {
                if (score <= 70) {
                    2
                } else {
                    3
                }
            }
        }
    }

    /**
     * 评测结果是否有效,raw text为空，或者分数为-1无效
     */
    fun isValid() = !rawJson.isNullOrBlank() && score >= 0

    /**
     * The score is truncated to Int. A null rawJson or filePath becomes the text "null", and a
     * null url becomes empty.
     */
    fun getResultMap() = hashMapOf<String, Any>(
        KEY_SCORE to score.toInt(),
        KEY_RAW_JSON to rawJson.toString(),
        KEY_FILE_PATH to filePath.toString(),
        KEY_URL to (url ?: ""),
        KEY_DURATION to durationMills
    )

}
