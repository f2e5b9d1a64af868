package com.peltara.eduai.network

import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import java.io.File
import java.net.URLConnection

/**
 * Uploads one file (multipart part "file") to the upload path and answers the URL it is served
 * at; [Task.progress] follows the bytes sent.
 */
object HttpUploader {

    fun upload(file: File): Task = Task(file)

    class Task(val file: File) {
        private var path = "api/mobile/tool/fileUpload"
        private var progress: ((Long, Long) -> Unit)? = null

        fun path(path: String): Task = apply { this.path = path }

        fun progress(listener: (Long, Long) -> Unit): Task = apply { progress = listener }

        /** The uploaded file's URL (the payload's "url"). */
        fun result(): Observable<String> {
            val listener = progress
            val upload = if (listener == null) file else ProgressFile(file, listener)
            return Http.upload(path).formFile(upload, "file").result().map { it.optString("url") }
        }
    }

    /** The file, reporting the bytes read from it as the request body is written. */
    internal class ProgressFile(val source: File, val listener: (Long, Long) -> Unit) : File(source.path)

    internal fun body(file: File): RequestBody {
        val type = MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
        if (file !is ProgressFile) return RequestBody.create(type, file)
        return object : RequestBody() {
            override fun contentType() = type
            override fun contentLength() = file.length()
            override fun writeTo(sink: BufferedSink) {
                val total = file.length()
                var sent = 0L
                var last = 0L
                Okio.source(file).use { src ->
                    while (true) {
                        val n = src.read(sink.buffer(), 8192)
                        if (n < 0) break
                        sent += n
                        sink.flush()
                        val now = System.currentTimeMillis()
                        if (now - last >= NetworkConfig.UPDATE_TIME_INTERVAL || sent == total) {
                            last = now
                            val s = sent
                            Http.handler().post { file.listener(s, total) }
                        }
                    }
                }
            }
        }
    }
}
