package com.example.platformcore.utils.file

import java.io.File

object FileUtil {

    /** Deletes everything inside the directory [path]; the directory itself stays. */
    fun cleanDir(path: String?) {
        if (path.isNullOrEmpty()) return
        cleanDir(File(path))
    }

    fun cleanDir(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Makes sure the directory [path] exists; true if it does afterwards. */
    fun checkAndMkdirs(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    /** Deletes a file, or a directory with all it holds. */
    fun delete(file: File) {
        file.deleteRecursively()
    }

    /** The file's text (UTF-8), or null if it is missing or cannot be read. */
    fun getString(file: File): String? {
        if (!file.isFile) return null
        return try {
            file.readText(Charsets.UTF_8)
        } catch (e: java.io.IOException) {
            null
        }
    }

    /** Writes [content] to [file] (UTF-8), replacing it, and creates its directory if needed. */
    fun writeString(content: String, file: File) {
        file.parentFile?.mkdirs()
        file.writeText(content, Charsets.UTF_8)
    }
}
