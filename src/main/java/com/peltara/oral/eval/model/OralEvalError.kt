package com.peltara.oral.eval.model

/**
 * An engine error: its category, errno, and the HTTP code and message when the online engine
 * answered with one.
 */
class OralEvalError {
    var category: String = ""
    var httpResponseCode: Int = 0
    var errno: Int = 0
    var httpErrorMessage: String = ""
    var errorMessage: String = ""
}
