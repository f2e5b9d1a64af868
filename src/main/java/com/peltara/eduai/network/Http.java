/*
 * Provides the static entry points that build GET, POST, upload and download requests, along with
 * one shared OkHttpClient and Handler. Each builder factory passes its own integer code to
 * HttpBuilder and sets the optional path. upload2 and download2 hand off to the HttpUploader and
 * HttpDownloader singletons.
 */
package com.peltara.eduai.network;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.eduai.network.internal.ApiFrequencyLimitInterceptor;
import com.peltara.eduai.network.internal.TrackInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 第三方模块外漏的,用来使用网络请求的接口
 */
public class Http {

    /**
     * The timeouts are read as milliseconds, so the connect timeout is 12 seconds. As an
     * application interceptor, the frequency limiter runs once per call. The tracking interceptor
     * is a network interceptor, so it runs for each request sent over the network, redirects
     * included.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(NetworkConfig.READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(NetworkConfig.WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
            .connectTimeout(NetworkConfig.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(new ApiFrequencyLimitInterceptor())
            .addNetworkInterceptor(new TrackInterceptor())
            .build();

    /**
     * Calling this triggers the class's static initialization, which builds the client and creates
     * the handler on the calling thread.
     */
    public static void init() {
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that initializes this
     * class.
     */
    private static Handler handler = new Handler();

    public static HttpBuilder get() {
        return get(null);
    }

    public static HttpBuilder get(@Nullable String path) {
        return new HttpBuilder(8).url(path);
    }

    public static HttpBuilder post() {
        return post(null);
    }

    public static HttpBuilder post(@Nullable String path) {
        return new HttpBuilder(9).url(path);
    }

    /**
     * 单个文件上传请用此方法
     */
    @Deprecated
    public static HttpBuilder upload() {
        return upload("api/mobile/tool/fileUpload");
    }

    @Deprecated
    public static HttpBuilder upload(@Nullable String path) {
        return new HttpBuilder(10).url(path);
    }

    /**
     * 单个文件下载请用此方法
     */
    @Deprecated
    public static DownloadBuilder download(@NonNull String url) {
        return new DownloadBuilder().url(url);
    }

    /**
     * 文件上传2
     */
    public static HttpUploader.Task upload2(@NonNull File file) {
        return HttpUploader.INSTANCE.upload(file);
    }

    public static HttpDownloader.Task download2(@NonNull String url) {
        return HttpDownloader.INSTANCE.download(url);
    }

    public static OkHttpClient client() {
        return okHttpClient;
    }

    public static Handler handler() {
        return handler;
    }

    /**
     * The returned builder starts from the shared client's settings and interceptors, so a derived
     * client keeps the timeouts and interceptors configured above.
     */
    public static OkHttpClient.Builder cloneClient() {
        return okHttpClient.newBuilder();
    }
}
