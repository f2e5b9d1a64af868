/*
 * Singleton bridge between the builder and the SDK wrapper. start keeps the listener, picks the
 * file name and creates the wrapper if none exists, then registers itself as the callback. Each
 * callback updates the recording flag on the thread that calls it, then reposts the listener event
 * to mainHandler.
 */
package com.peltara.oral.eval

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.peltara.oral.eval.listener.IOralEvalCallback
import com.peltara.oral.eval.listener.IOralEvalListener
import com.peltara.oral.eval.model.OralEvalConfig
import com.peltara.oral.eval.model.OralEvalError
import com.peltara.oral.eval.model.OralEvalResult
import com.peltara.oral.eval.yunzhisheng.YZSOralEvalImplInternal

internal object OralEvalImpl : IOralEvalCallback {

    /**
     * This is bound to the looper of the thread that first touches this object. If that thread has
     * no looper, !! throws during initialization.
     */
    private val mainHandler = Handler(Looper.myLooper()!!)
    private var oral: YZSOralEvalImplInternal? = null
    private var listener: IOralEvalListener? = null

    private var defaultFileName = "ivyOralEval.mp3"

    // 音频时长
    private var audioDuration: Long = 0

    private var oralState: Boolean = false

    val isRecording: Boolean
        get() = oralState

    fun start(context: Context, info: OralEvalConfig, listener: IOralEvalListener?) {
        this.listener = listener
        val recordFileName = if (info.fileName.isEmpty()) defaultFileName else info.fileName
        // The wrapper is reused until release, so a changed dir takes effect only on the first
        // start after release.
        if (oral == null) oral = YZSOralEvalImplInternal(info.dir);
        oral?.start(
            context = context,
            name = recordFileName,
            config = info,
            callback = this
        )
    }

    fun cancel() {
        oral?.cancel()
    }

    fun release() {
        oral = null
    }

    fun stop() {
        oral?.stop()
    }

    fun getDirPath(): String {
        return YZSOralEvalImplInternal.dirPath
    }

    override fun onStart(state: Int, log: String?) {
        oralState = true
        mainHandler.post { listener?.onStart() }
    }

    override fun onStop(result: OralEvalResult, log: String?) {
        oralState = false
        mainHandler.post { listener?.onStop(result) }
    }

    override fun onError(errorDetail: OralEvalError, errorType: String, log: String?) {
        oralState = false
        mainHandler.post {
            // Example: the empty-result path in the wrapper yields ":0::评测结果为空", because
            // errorType, errno and errorMessage default to empty or zero.
            listener?.onError(msg = "${errorType}:${errorDetail.errno}:${errorDetail.errorMessage}:${errorDetail.httpErrorMessage}")
        }
    }

    override fun onCancel() {
        oralState = false
        mainHandler.post { listener?.onCancel() }
    }

}
