package com.peltara.eduai.network

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.example.platformcore.Toolkit
import com.example.platformcore.utils.encrypt.MD5Utils
import com.example.platformcore.utils.env.AppEnvUtil
import com.example.platformcore.utils.file.FileUtil
import com.example.platformcore.utils.json.GsonHelper
import com.example.platformcore.utils.storage.RTStorage
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.peltara.eduai.global.interfaces.ILoading
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

/**
 * One request to the backend: [type] 8 = GET, 9 = POST (form), 10 = multipart upload. The path is
 * resolved against the current host ([AppEnvUtil.getNetworkUrl]) and the public parameters of
 * [NetworkConfig.getPublicParams] go with every request. The server answers the envelope
 * `{"code": 0, "msg": "", "data": payload}`; a code other than 0 is a failure carrying msg.
 *
 * Results are Observables delivered on the main thread. A failure never reaches them as an error:
 * its message goes to [handleError] if one is set, else (unless [silent]) to the default
 * [NetworkHandler.onFail], and the Observable completes without a value.
 */
class HttpBuilder(private val type: Int) {

    companion object {
        const val GET = 8
        const val POST = 9
        const val UPLOAD = 10

        /** Network only; nothing is kept. */
        const val CACHE_NEVER = 0
        /** The cached payload is answered first. */
        const val CACHE_READ = 2
        /** No network request when the cache answered. */
        const val CACHE_SKIP_NET = 4
        /** The network payload is kept for later reads. */
        const val CACHE_WRITE = 8
        /** Cache first, then the network (10). */
        const val CACHE_FIRST = CACHE_READ or CACHE_WRITE
        /** The cache if it holds the payload, else the network (14). */
        const val CACHE_OR_NET = CACHE_READ or CACHE_SKIP_NET or CACHE_WRITE
    }

    /** A failure the server reported, or one of NetworkConfig's messages. */
    class Failure(message: String) : IOException(message)

    private var path: String? = null
    private val params = LinkedHashMap<String, Any>()
    private val files = LinkedHashMap<String, File>()
    private var skipAuth = false
    private var silent = false
    private var strategy = CACHE_NEVER
    private var errorHandler: Consumer<String>? = null
    private val handlers = ArrayList<NetworkHandler>()
    private var lifecycle: LifecycleOwner? = null

    fun url(path: String?): HttpBuilder = apply { this.path = path }

    /** A request parameter (query for GET, form field otherwise); null values are left out. */
    fun form(key: String, value: Any?): HttpBuilder = apply {
        if (value == null) params.remove(key) else params[key] = value
    }

    fun formId(id: Int): HttpBuilder = form("id", id)

    fun formType(type: String?): HttpBuilder = form("type", type)

    /** Extra parts of the answer, comma separated (e.g. "jpush_data,share_data"). */
    fun formInclude(include: String): HttpBuilder = form("include", include)

    fun formFormatNew(): HttpBuilder = form("format", "new")

    /** Leaves token and member_uuid out. */
    fun formNoToken(): HttpBuilder = apply { skipAuth = true }

    fun formFile(file: File, name: String): HttpBuilder = apply { files[name] = file }

    /** No failure toast. */
    @JvmOverloads
    fun silent(silent: Boolean = true): HttpBuilder = apply { this.silent = silent }

    /** Failure messages go to [handler] instead of the default toast. */
    fun handleError(handler: Consumer<String>?): HttpBuilder = apply { errorHandler = handler }

    @JvmOverloads
    fun cache(strategy: Int = CACHE_WRITE): HttpBuilder = apply { this.strategy = strategy }

    fun cacheNever(): HttpBuilder = cache(CACHE_NEVER)

    fun cacheFirstS(): HttpBuilder = cache(CACHE_FIRST)

    fun cacheOrNetS(): HttpBuilder = cache(CACHE_OR_NET)

    /**
     * The kept payload text of this request, read now; null if none. With [cacheOrNetS] a missing
     * payload is fetched in the background for later reads.
     */
    val cacheString: String?
        get() {
            val text = FileUtil.getString(cacheFile(allParams()))
            if (text == null && strategy and CACHE_SKIP_NET != 0) resultQuietly()
            return text
        }

    /** Shows [loading] while the request runs. */
    fun addLoading(loading: ILoading?): HttpBuilder = apply {
        if (loading != null) handlers.add(object : NetworkHandler {
            override fun onBegin() = loading.showLoading()
            override fun onEnd() = loading.hideLoading()
        })
    }

    /**
     * Binds the request to [activity]; with [refresh], the activity's own loading view (its default
     * loading text) shows while the request runs.
     */
    @JvmOverloads
    fun addCallback(activity: Activity?, refresh: Boolean = false): HttpBuilder = apply {
        if (activity == null) return@apply
        if (lifecycle == null && activity is LifecycleOwner) lifecycle = activity
        if (refresh && activity is ILoading) handlers.add(object : NetworkHandler {
            override fun onBegin() = activity.showLoading(null)
            override fun onEnd() = activity.hideLoading()
        })
    }

    /** The request is dropped when [owner] is destroyed. */
    fun setLifecycle(owner: LifecycleOwner?): HttpBuilder = apply { lifecycle = owner }

    /** The payload as an org.json object (empty for a payload that is not an object). */
    fun result(): Observable<JSONObject> = deliver { toJSONObject(it) }

    fun <T : Any> result(cls: Class<T>): Observable<T> = deliver { toBean(it, cls) }

    @JvmName("resultReified")
    inline fun <reified T : Any> result(): Observable<T> = result(T::class.java)

    fun result(cb: (JSONObject) -> Unit): Disposable = subscribe(cb)

    fun <T> resultList(cls: Class<T>): Observable<MutableList<T>> = deliver { data ->
        if (!data.isJsonNull && !data.isJsonArray) throw Failure(NetworkConfig.NETWORK_ERROR)
        GsonHelper.parseList(if (data.isJsonNull) null else data.toString(), cls)
    }.doOnNext { list -> if (list.isEmpty()) handlers.forEach { it.onEmpty() } }

    /** The payload as text: a string payload unquoted, anything else as JSON. */
    fun resultString(): Observable<String> = deliver { toText(it) }

    /** Sends the request and ignores the answer and any failure. */
    fun resultQuietly(): Disposable = silent().result().subscribe({}, {})

    @JvmName("resultQuietlyReified")
    inline fun <reified T : Any> resultQuietly(): Disposable = silent().result(T::class.java).subscribe({}, {})

    fun subscribe(cb: (JSONObject) -> Unit): Disposable = result().subscribe(Consumer { cb(it) }, NetworkConfig.errorCatcher)

    // ---- sending

    private fun baseUrl(): String = AppEnvUtil.getNetworkUrl().let { if (it.endsWith("/")) it else "$it/" }

    private fun resolvedUrl(): String {
        val p = path
        return when {
            p.isNullOrEmpty() -> baseUrl()
            p.startsWith("http://") || p.startsWith("https://") -> p
            else -> baseUrl() + p.trimStart('/')
        }
    }

    private fun allParams(): Map<String, Any?> =
        LinkedHashMap<String, Any?>(NetworkConfig.getPublicParams(true, skipAuth)).apply { putAll(params) }

    private fun text(v: Any?): String = v?.toString() ?: ""

    internal fun buildRequest(all: Map<String, Any?>): Request {
        val url = HttpUrl.parse(resolvedUrl()) ?: throw Failure(NetworkConfig.NETWORK_ERROR)
        val request = Request.Builder()
        when (type) {
            GET -> {
                val b = url.newBuilder()
                all.forEach { (k, v) -> b.addQueryParameter(k, text(v)) }
                request.url(b.build()).get()
            }
            UPLOAD -> {
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                all.forEach { (k, v) -> body.addFormDataPart(k, text(v)) }
                files.forEach { (name, file) -> body.addFormDataPart(name, file.name, HttpUploader.body(file)) }
                request.url(url).post(body.build())
            }
            else -> {
                val body = FormBody.Builder()
                all.forEach { (k, v) -> body.add(k, text(v)) }
                request.url(url).post(body.build())
            }
        }
        return request.build()
    }

    /** Sends the request and returns the envelope's payload; throws on any failure. */
    private fun fetch(all: Map<String, Any?>): JsonElement {
        val client = if (type == UPLOAD) Http.cloneClient()
            .readTimeout(NetworkConfig.UPLOAD_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(NetworkConfig.UPLOAD_TIMEOUT, TimeUnit.MILLISECONDS).build()
        else Http.client()
        client.newCall(buildRequest(all)).execute().use { response ->
            val body = response.body()?.string()
            if (!response.isSuccessful || body == null) throw Failure(NetworkConfig.NETWORK_ERROR)
            return unwrap(body)
        }
    }

    // ---- cache

    /** One file per path and parameters (the token left out), in platformcore's network cache dir. */
    private fun cacheFile(all: Map<String, Any?>): File {
        val key = StringBuilder(type.toString()).append(' ').append(resolvedUrl())
        all.toSortedMap().forEach { (k, v) -> if (k != "token") key.append('&').append(k).append('=').append(text(v)) }
        return File(RTStorage.getNetworkCacheDir(), MD5Utils.md5(key.toString()))
    }

    private fun readCache(file: File): JsonElement? = FileUtil.getString(file)?.let {
        try {
            JsonParser.parseString(it)
        } catch (e: RuntimeException) {
            null
        }
    }

    /** The params are taken when the request is subscribed: a sign-out clears the token right after sending. */
    private fun payloads(): Observable<JsonElement> = Observable.defer { sends(allParams()) }

    private fun sends(all: Map<String, Any?>): Observable<JsonElement> = Observable.create<JsonElement> { emitter ->
        val file = cacheFile(all)
        val cached = if (strategy and CACHE_READ != 0) readCache(file) else null
        if (cached != null) emitter.onNext(cached)
        if (cached != null && strategy and CACHE_SKIP_NET != 0) {
            emitter.onComplete()
            return@create
        }
        try {
            val data = fetch(all)
            if (strategy and CACHE_WRITE != 0) FileUtil.writeString(data.toString(), file)
            if (data != cached) emitter.onNext(data)
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.tryOnError(e)
        }
    }.subscribeOn(Schedulers.io())

    // ---- delivery

    private fun <T : Any> deliver(map: (JsonElement) -> T?): Observable<T> {
        val src = payloads().map { map(it) ?: throw Failure(NetworkConfig.NETWORK_ERROR) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { fail(it) }
            .onErrorResumeNext(Observable.empty())
            .doOnSubscribe { onMain { handlers.forEach { it.onBegin() } } }
            .doFinally { onMain { handlers.forEach { it.onEnd() } } }
        val owner = lifecycle ?: return src
        return Observable.defer { src.lift(AutoDisposeLifter<T>(owner)) }
    }

    private fun fail(e: Throwable) {
        val msg = messageOf(e)
        Toolkit.log("Http", "${path ?: ""} failed: $msg (${e.javaClass.simpleName})")
        val handler = errorHandler
        if (handler != null) {
            handler.accept(msg)
        } else if (!silent) {
            NetworkConfig.defaultHandler.get()?.onFail(msg)
        }
    }
}

/** The envelope's payload, or the failure it reports. */
internal fun unwrap(body: String): JsonElement {
    val envelope = try {
        JsonParser.parseString(body).asJsonObject
    } catch (e: RuntimeException) {
        throw HttpBuilder.Failure(NetworkConfig.NETWORK_ERROR)
    }
    val code = envelope.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: -1
    if (code != 0) {
        val msg = envelope.get("msg")?.takeIf { it.isJsonPrimitive }?.asString
        throw HttpBuilder.Failure(if (msg.isNullOrEmpty()) NetworkConfig.NETWORK_ERROR else msg)
    }
    return envelope.get("data") ?: JsonNull.INSTANCE
}

/** The text the user sees for a failure. */
internal fun messageOf(e: Throwable): String = when (e) {
    is HttpBuilder.Failure -> e.message ?: NetworkConfig.NETWORK_ERROR
    is SocketTimeoutException -> NetworkConfig.NETWORK_TIMEOUT
    is IOException -> if (connected()) NetworkConfig.NETWORK_UNCONNECTED_RETRY else NetworkConfig.NETWORK_UNCONNECTED
    else -> NetworkConfig.NETWORK_ERROR
}

private fun connected(): Boolean = try {
    Toolkit.isConnected()
} catch (e: RuntimeException) {
    true
}

internal fun toText(data: JsonElement): String = when {
    data.isJsonNull -> ""
    data.isJsonPrimitive && data.asJsonPrimitive.isString -> data.asString
    else -> data.toString()
}

internal fun toJSONObject(data: JsonElement): JSONObject =
    if (data.isJsonObject) JSONObject(data.toString()) else JSONObject()

@Suppress("UNCHECKED_CAST")
internal fun <T> toBean(data: JsonElement, cls: Class<T>): T? = when (cls) {
    String::class.java -> toText(data) as T
    JSONObject::class.java -> toJSONObject(data) as T
    else -> GsonHelper.parseObject(if (data.isJsonNull) "{}" else data.toString(), cls)
}

/** Runs [r] now on the main thread, or posts it there. */
internal fun onMain(r: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) r() else Http.handler().post(r)
}
