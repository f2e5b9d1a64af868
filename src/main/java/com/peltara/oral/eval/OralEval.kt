/*
 * Public entry point for recording evaluation. A builder collects a config and a listener. start
 * checks the content and the recording flag, then hands both to OralEvalImpl, which owns the
 * single shared engine. cancel, stop and release are forwarded as they are, so every builder
 * drives the same session.
 */
package com.peltara.oral.eval

import android.content.Context
import android.util.Log

import com.peltara.oral.eval.listener.IOralEvalListener
import com.peltara.oral.eval.model.OralEvalConfig

object OralEval {

    /**
     * 当前是否正在录音评测
     */
    val isRecording: Boolean
        get() = OralEvalImpl.isRecording

    /**
     * 录音文件存放基准路径
     */
    val dirPath: String
        get() = OralEvalImpl.getDirPath()

    class OralBuilder {

        // Each builder owns one config. start writes the content into it and passes that same
        // object on, and the engine keeps a reference to it.
        private val configParam = OralEvalConfig()
        private var listener: IOralEvalListener? = null

        /**
         * 评测模式，详情见sep文档（默认）
         * 中文 sent.hsk
         * 英文 sent.ea
         */
        fun mode(serviceType: String) = apply {
            this.configParam.mode = serviceType
        }

        /**
         * 是否为中文评测，默认为英文，在isWord模式，内容为中文汉字时，需要配置为true
         */
        fun isChinese(condition: Boolean) = apply {
            this.configParam.isChinese = condition
        }

        /**
         * 录音保存路径，例如：`dir(name = "answerDir")，录音文件落地路径：.../answerDir/fileName`
         */
        fun dir(name: String) = apply {
            this.configParam.dir = name
        }

        /**
         * 录音文件名称
         * @param name 基础文件名字，无需拼接文件夹的路径名称。例如record.mp3
         */
        fun fileName(name: String) = apply {
            this.configParam.fileName = name
        }

        /**
         * 评测状态监听
         */
        fun listener(event: IOralEvalListener) = apply {
            this.listener = event
        }

        /**
         * 开始启动评测
         *
         * @param context Context
         * @param content 评测的内容
         */
        fun start(context: Context, content: String) {
            if (content.isEmpty()) {
                listener?.onError("评测内容不能为空")
                return
            }
            // isRecording turns true only when the SDK reports onStart. A second start issued
            // before that passes this check, and the engine then ignores it because a session is
            // already live.
            if (isRecording) {
                listener?.onError("当前正在评测中..")
                return
            }
            // An empty name is only logged, and OralEvalImpl substitutes its default file name.
            if (configParam.fileName.isEmpty()) {
                Log.e("OralEval", "record fileName is empty")
            }
            configParam.content = content
            OralEvalImpl.start(context, configParam, listener)
        }

        /**
         * 取消录音评测（并没有释放，可以继续录制）
         *
         * >[IOralEvalListener.onCancel] 触发
         */
        fun cancel() {
            OralEvalImpl.cancel()
        }

        /**
         * 停止录音
         */
        fun stop() {
            OralEvalImpl.stop()
        }

        /**
         * 释放资源（只有调用release之后才能重新设置配置参数）
         */
        fun release() {
            OralEvalImpl.release()
        }

    }

}
