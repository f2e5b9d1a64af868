package com.peltara.oral.eval.listener

import com.peltara.oral.eval.model.OralEvalError
import com.peltara.oral.eval.model.OralEvalResult

/**
 * What an evaluation engine reports to OralEvalImpl; log is the engine's session log.
 */
interface IOralEvalCallback {
    fun onStart(state: Int, log: String?)
    fun onStop(result: OralEvalResult, log: String?)
    fun onError(errorDetail: OralEvalError, errorType: String, log: String?)
    fun onCancel()
}
