/*
 * Task gathers the target, overwrite flag, listener and lifecycle through chained setters, then
 * result() runs the blocking transfer on an IO thread and emits the file on the main thread. While
 * it runs, the live OkHttp Call sits in a volatile field, so cancel(), reached from ON_DESTROY on
 * the main thread, can abort it. isDownloaded decides whether an existing file is kept.
 */
package com.peltara.eduai.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads a URL to a file through a temp file (name + [NetworkConfig.FIlE_TEMP_SUFFIX]) that is
 * renamed once complete, resuming a partial temp file when the server honours a Range request.
 */
object HttpDownloader {

    fun download(url: String): Task = Task(url)

    /** The file is complete: it exists, holds data and no unfinished download of it is left. */
    fun isDownloaded(url: String, file: File): Boolean =
        url.isNotEmpty() && file.isFile && file.length() > 0 && !tempOf(file).exists()

    internal fun tempOf(file: File) = File(file.path + NetworkConfig.FIlE_TEMP_SUFFIX)

    /**
     * One download. [progress] gets (bytes so far, total or -1) on the main thread, at most every
     * [NetworkConfig.UPDATE_TIME_INTERVAL] ms and every 1/[NetworkConfig.UPDATE_LENGTH_INTERVAL]
     * of the file; the download is cancelled when the bound lifecycle ends.
     */
    class Task(val url: String) : LifecycleObserver {
        private var file: File? = null
        private var progress: ((Long, Long) -> Unit)? = null
        private var overwrite = true

        // Written by run() on the IO thread and read by cancel() on another thread, hence
        // volatile; it is null outside a transfer, so cancel() then does nothing.
        @Volatile
        private var call: Call? = null

        fun file(path: String): Task = apply { file = File(path) }

        fun overwrite(overwrite: Boolean): Task = apply { this.overwrite = overwrite }

        fun progress(listener: (Long, Long) -> Unit): Task = apply { progress = listener }

        fun bind(owner: LifecycleOwner): Task = apply { owner.lifecycle.addObserver(this) }

        /** The finished file; a failure is an error carrying a NetworkConfig download message. */
        fun result(): Observable<File> = Observable.fromCallable { run() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        fun cancel() {
            call?.cancel()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner) {
            cancel()
            // Unregistering stops the owner from keeping this task after it is destroyed.
            owner.lifecycle.removeObserver(this)
        }

        private fun run(): File {
            val target = file ?: throw IOException(NetworkConfig.DOWNLOAD_ERROR)
            // A leftover temp file makes isDownloaded false, so with overwrite false an unfinished
            // download still runs again.
            if (!overwrite && isDownloaded(url, target)) return target
            val temp = tempOf(target)
            target.parentFile?.mkdirs()
            val have = if (temp.isFile) temp.length() else 0L
            val request = Request.Builder().url(url)
            // A partial temp file of 5000 bytes sends Range: bytes=5000-.
            if (have > 0) request.header("Range", "bytes=$have-")
            val c = Http.client().newCall(request.build())
            call = c
            try {
                c.execute().use { response ->
                    val body = response.body()
                    if (!response.isSuccessful || body == null) throw HttpBuilder.Failure(NetworkConfig.DOWNLOAD_ERROR)
                    // A resume happens only on 206 Partial Content; a plain 200 means the whole
                    // file came, so done restarts at 0 and the stream below truncates the temp
                    // file.
                    val resumed = response.code() == 206 && have > 0
                    var done = if (resumed) have else 0L
                    // The total counts the bytes already on disk: resuming at 5000 with a
                    // 3000-byte body gives 8000; an unknown length gives -1.
                    val total = if (body.contentLength() < 0) -1L else done + body.contentLength()
                    var lastTime = 0L
                    var lastDone = done
                    FileOutputStream(temp, resumed).use { out ->
                        body.byteStream().use { input ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                val now = System.currentTimeMillis()
                                // With an unknown total the step is 0, so only the time interval
                                // limits updates.
                                val step = if (total > 0) total / NetworkConfig.UPDATE_LENGTH_INTERVAL else 0L
                                if (now - lastTime >= NetworkConfig.UPDATE_TIME_INTERVAL && done - lastDone >= step) {
                                    lastTime = now
                                    lastDone = done
                                    post(done, total)
                                }
                            }
                        }
                    }
                    // The old target is removed first so the finished temp file can be renamed
                    // onto its path.
                    if (target.exists()) target.delete()
                    if (!temp.renameTo(target)) throw HttpBuilder.Failure(NetworkConfig.DOWNLOAD_ERROR)
                    // A last update reports the finished size even when the limits skipped the
                    // final chunks.
                    post(done, total)
                    return target
                }
            } catch (e: HttpBuilder.Failure) {
                // A Failure already carries its message and passes through unchanged.
                throw e
            } catch (e: IOException) {
                // Any other IOException, a cancelled call included, becomes the network download
                // message.
                throw HttpBuilder.Failure(NetworkConfig.DOWNLOAD_NETWORK_ERROR)
            } finally {
                call = null
            }
        }

        private fun post(done: Long, total: Long) {
            val p = progress ?: return
            // The listener is read when the update is posted; updates are dropped when none is
            // set.
            Http.handler().post { p(done, total) }
        }
    }
}
