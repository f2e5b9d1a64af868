package com.example.platformcore.global.constants

/**
 * The kinds of files the app keeps; each has its own directory (see RTStorage).
 */
enum class FileType(val dir: String) {
    AD("ad"),
    DOWNLOAD("download"),
    OBJECTS("objects"),
    APK("apk"),
    LRC("lrc"),
    H_CACHE("h_cache"),
    A_CACHE("a_cache"),
    Dubbing("dubbing"),
    WXRecord("wx_record")
}
