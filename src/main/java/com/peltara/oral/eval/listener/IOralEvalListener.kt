package com.peltara.oral.eval.listener

import com.peltara.oral.eval.model.OralEvalResult

/**
 * What a caller of OralEval hears: recording started, the scored result, an error
 * ("type:errno:message:httpMessage", or a plain message) and a cancel.
 */
interface IOralEvalListener {
    fun onStart()
    fun onStop(result: OralEvalResult)
    fun onError(msg: String)
    fun onCancel()
}
