/*
 * Wraps one SDK evaluation session. start builds the SDK start config and launches it with this
 * object as the callback. Audio chunks are appended to a file under the working directory. The
 * stop, cancel and error callbacks close that file and report to the stored IOralEvalCallback.
 * mOral marks a live session and closeStream clears it, so a new start is accepted only after one
 * of those callbacks.
 */
package com.peltara.oral.eval.yunzhisheng

import android.content.Context
import android.os.SystemClock

import com.peltara.oral.eval.listener.IOralEvalCallback
import com.peltara.oral.eval.model.OralEvalConfig
import com.peltara.oral.eval.model.OralEvalError
import com.peltara.oral.eval.model.OralEvalResult
import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.unisound.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.unisound.edu.oraleval.sdk.sep15.SDKError
import com.unisound.edu.oraleval.sdk.sep15.utils.OralEvalEnum

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONObject

/**
 * 发音评测
 */
internal class YZSOralEvalImplInternal(private val dir: String) : IOralEvalSDK.ICallback {

    companion object {

        /**
         * 录音文件存放基准路径
         */
        val dirPath: String
            get() = OralEvalSDKFactory.WORKINGDIR

    }

    private var mOral: IOralEvalSDK? = null
    private var startTimeMills: Long = 0
    private var oralCallback: IOralEvalCallback? = null
    private var fileName: String = "ivyOralEval.mp3"
    private var fos: FileOutputStream? = null
    private var config: OralEvalConfig? = null
    private var stopped: Boolean = false

    init {
        val dirFile = File(dirPath, dir)
        // The base working directory and the dir subfolder are created here.
        if (!dirFile.exists()) dirFile.mkdirs()
        fileName = "ivyOralEval.mp3"
    }

    /**
     * Example: dir "answerDir" and name "record.mp3" give <working dir>/answerDir/record.mp3.
     */
    private fun getFilePath(name: String): String {
        return "${dirPath}/${dir}/${name}"
    }

    fun start(
        context: Context,
        name: String,
        config: OralEvalConfig,
        callback: IOralEvalCallback
    ) {
        // A start while a session is live is ignored, with no callback.
        if (this.mOral != null) {
            return
        }
        this.config = config
        this.fileName = name
        this.oralCallback = callback

        mOral = OralEvalSDKFactory.start(context, getYZSOralConfig(config), this)
    }

    fun cancel() {
        mOral?.cancel()
    }

    fun stop() {
        mOral?.stop()
    }

    private fun getYZSOralConfig(config: OralEvalConfig): OralEvalSDKFactory.StartConfig {
        return OralEvalSDKFactory.StartConfig(config.content).apply {
            isVadEnable = false
            isBufferLog = true
            isVolumeReport = false
            isMp3Audio = true
            setServiceType(config.mode)

            // 正确率小于0.5的时候，分数会有降低
            // 比如 sent.ea模式下，正确率只有0.3左右，返回的分数只有10-30分
            // 该参数 大于1.0 表示提高分数，小于1.0分数会降低
            setScoreAdjuest(1.0f)
            // isChinese selects OnlineCH; otherwise OnlineUS is used.
            setOralEvalMode(if (config.isChinese) OralEvalEnum.OnlineCH else OralEvalEnum.OnlineUS)
        }
    }




    /**
     * 关闭文件流资源
     */
    private fun closeStream() {
        if (fos != null) try { fos?.close() } catch (e: Exception) { e.printStackTrace() }
        fos = null
        // Clearing mOral here is what lets the next start proceed.
        mOral = null
    }

    override fun onStart(sdk: IOralEvalSDK?, state: Int) {
        oralCallback?.onStart(state, sdk?.log)
        // This is taken after the listener call. onStop subtracts it to get durationMills: onStart
        // at 10000 ms and onStop at 13500 ms gives 3500.
        startTimeMills = SystemClock.uptimeMillis()
    }

    override fun onAudioData(sdk: IOralEvalSDK?, bytes: ByteArray?, offset: Int, len: Int) {
        if (bytes == null || bytes.isEmpty()) return
        try {
            // The stream opens on the first non-empty chunk and truncates any earlier file of the
            // same name. If opening throws, fos stays null and the next chunk retries. A failed
            // write drops only that chunk.
            if (fos == null) fos = FileOutputStream(getFilePath(fileName))
            fos?.write(bytes, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onCancel() {
        closeStream()
        oralCallback?.onCancel()
    }

    override fun onError(
        sdk: IOralEvalSDK?,
        error: SDKError?,
        offlineError: IOralEvalSDK.OfflineSDKError?
    ) {
        closeStream()
        val oralError = OralEvalError()
        // category takes the SDK category name and errorMessage the exception message;
        // OralEvalImpl shows errorMessage.
        oralError.category = error?.category?.name ?: ""
        oralError.httpResponseCode = error?.httpResponseCode ?: 0
        oralError.errno = error?.errno ?: 0
        oralError.httpErrorMessage = error?.httpErrorMessage ?: ""
        oralError.errorMessage = error?.exp?.message ?: ""
        oralCallback?.onError(oralError, offlineError?.name ?: "", sdk?.log)
    }

    override fun onStop(
        sdk: IOralEvalSDK?,
        json: String?,
        success: Boolean,
        url: String?,
        endReason: IOralEvalSDK.EndReason?
    ) {
        // The setter already parses the score. The second parse below treats a null or unparsable
        // json as -1.0.
        val oralResult = OralEvalResult().apply { rawJson = json }
        val score = try {
            JSONObject(json).optDouble("score", -1.0)
        } catch (e: Exception) {
            e.printStackTrace()
            -1.0
        }
        // An empty, blank or scoreless result becomes an error with only httpErrorMessage set.
        // onError closes the stream, so no onStop is sent.
        if (!oralResult.isValid() || score == -1.0) {
            val error = SDKError().apply { httpErrorMessage = "评测结果为空" }
            onError(sdk, error, null)
            return
        }
        oralResult.score = score
        oralResult.filePath = getFilePath(fileName)
        oralResult.url = url
        oralResult.durationMills = SystemClock.uptimeMillis() - startTimeMills
        // The stream is closed after the result is built but before reporting, so the listener
        // gets a closed file and a new start is already accepted.
        closeStream()
        // The name of endReason is passed in the callback's log slot.
        oralCallback?.onStop(oralResult, endReason?.name ?: "")
    }

    override fun onOpusData(sdk: IOralEvalSDK?, data: ByteArray?, offset: Int, len: Int) {
        // 无需处理
        // Opus数据回调方法。当且仅当 SDK 内部设置录音编码方式为Opus编码时候才回调
        // 使用Opus编码录音，SDK 内部会将原始数据先转换成Opus数据，然后将Opus数据回调给用户
        // sdk.setRecordOpusEnable(bool),默认为false
    }

    override fun onStartOralEval() {
        // 无需处理
        // 服务端接口加载过程时间，仅在线，开始评测时回调，表示可以开始录音（通知UI，允许按下按钮录音评测）
    }

    override fun onVolume(sdk: IOralEvalSDK?, volume: Int) {
        // 无需处理
        // 录音音量回调
        // 录音过程中，每隔200ms返回一次录音音量给用户
        // 要设置录音音量值回调需要调用sdk.setVolumReport(bool)，默认为false
    }

    override fun onAsyncResult(sdk: IOralEvalSDK?, result: String?) {
        // 无需处理
        //sdk.setAsyncResultEnable(bool),默认为false
        // 设置sdk返回单字、单句、整篇评测的结果，默认为false
    }

}
