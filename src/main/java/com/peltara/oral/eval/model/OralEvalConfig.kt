/*
 * Mutable settings that the builder fills in and the SDK wrapper reads when it builds its start
 * config.
 */
package com.peltara.oral.eval.model

internal class OralEvalConfig {

    /**
     * 发音评测模式:
     *
     * 中文：sent.hsk
     *
     * 英文：sent.ea
     */
    var mode: String = ""

    /**
     * 背题是否为中文
     */
    var isChinese: Boolean = false

    /**
     * 评测的内容
     */
    var content: String = ""

    /**
     * 录音文件存放位置
     */
    var dir: String = ""

    /**
     * 录音文件名
     */
    var fileName: String = ""

}
