package com.peltara.eduai.network

import com.peltara.eduai.global.RTConstants
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.net.URLConnection

/**
 * Uploads one file (multipart part "file") to the upload path and answers the URL it is served
 * at.
 */
object HttpUploader {

    fun upload(file: File): Task = Task(file)

    class Task(val file: File) {

        /** The uploaded file's URL (the payload's "url"). */
        fun result(): Observable<String> =
            Http.upload(RTConstants.fileUpload).formFile(file, "file").result().map { it.optString("url") }
    }

    internal fun body(file: File): RequestBody =
        RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)
}
