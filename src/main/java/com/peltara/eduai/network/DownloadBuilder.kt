package com.peltara.eduai.network

import io.reactivex.Observable
import java.io.File

/**
 * A single file download (the older form of [HttpDownloader]): the URL is saved to [file]'s path.
 */
class DownloadBuilder {
    private var url: String = ""
    private var path: String = ""

    fun url(url: String): DownloadBuilder = apply { this.url = url }

    fun file(path: String): DownloadBuilder = apply { this.path = path }

    /**
     * The downloaded file, on the main thread; null when there is no URL or path to download.
     * [overwrite] false keeps a file already downloaded. A failure is an error whose message is
     * NetworkConfig's download text.
     */
    fun result(overwrite: Boolean): Observable<File>? {
        if (url.isBlank() || path.isBlank()) return null
        return HttpDownloader.download(url).file(path).overwrite(overwrite).result()
    }
}
