package com.example.platformcore.utils.storage

import com.example.platformcore.app.BaseApp
import com.example.platformcore.global.constants.FileType
import com.example.platformcore.utils.file.FileUtil
import com.example.platformcore.utils.json.GsonHelper
import java.io.File

/**
 * Where the app keeps its files, and a small object store.
 *
 * Layout, under the external files dir (or the internal one with internal = true, and whenever
 * there is no external storage): `<type dir>/<sub>` for data shared by all users and
 * `users/<user dir>/<type dir>/<sub>` for one user's data. Objects saved with [put] are JSON
 * files in the internal `rt_objects` dir.
 */
object RTStorage {

    private const val USERS = "users"
    private const val OBJECTS = "rt_objects"

    private fun root(internal: Boolean): File {
        val context = BaseApp.context
        if (!internal) context.getExternalFilesDir(null)?.let { return it }
        return context.filesDir
    }

    private fun cacheRoot(): File = BaseApp.context.externalCacheDir ?: BaseApp.context.cacheDir

    /**
     * The path of [type]'s files, in [sub] if given, for the user [userDir] (empty: shared by all),
     * in the internal files dir if [internal]. The directory is not created.
     */
    fun getPath(type: FileType, sub: String?, internal: Boolean, userDir: String): String {
        var dir = root(internal)
        if (userDir.isNotEmpty()) dir = File(File(dir, USERS), userDir)
        dir = File(dir, type.dir)
        if (!sub.isNullOrEmpty()) dir = File(dir, sub)
        return dir.path
    }

    /** The shared (all users) external path of [type], in [sub] if given. */
    @JvmStatic
    @JvmOverloads
    fun getPath2(type: FileType, sub: String? = null): String = getPath(type, sub, false, "")

    fun getExternalPath(type: FileType): String = getPath(type, null, false, "")

    /** The internal directory of [type]/[sub], created if missing. */
    fun getInternalDir(type: FileType, sub: String): String {
        val path = getPath(type, sub, true, "")
        FileUtil.checkAndMkdirs(path)
        return path
    }

    /** The directory of the HTTP response cache. */
    fun getNetworkCacheDir(): String = File(cacheRoot(), "network").path

    /** The cache directory [name], created if missing. */
    fun getCachePath(name: String): String {
        val path = File(cacheRoot(), name).path
        FileUtil.checkAndMkdirs(path)
        return path
    }

    fun concat(dir: String, name: String): String = File(dir, name).path

    /** Empties [type]'s directory for every user and the shared one, internal and external. */
    fun cleanAllUsersDir(type: FileType) {
        for (internal in listOf(false, true)) {
            FileUtil.cleanDir(getPath(type, null, internal, ""))
            File(root(internal), USERS).listFiles()?.forEach { user ->
                FileUtil.cleanDir(File(user, type.dir))
            }
        }
    }

    private fun objectFile(key: String): File = File(File(BaseApp.context.filesDir, OBJECTS), key)

    /** The object saved under [key] as a [cls], or null if none (or it no longer reads as one). */
    fun <T> get(key: String, cls: Class<T>): T? {
        val json = FileUtil.getString(objectFile(key)) ?: return null
        return GsonHelper.parseOrNull(json, cls)
    }

    /** Saves [value] as JSON under [key], replacing what was there. */
    fun put(key: String, value: Any) {
        FileUtil.writeString(GsonHelper.toJson(value), objectFile(key))
    }
}
