/*
 * Checks permissions against the app context and asks for missing ones through a
 * PermissionFragment added to the activity by tag. request answers at once when every permission
 * is already held. It answers false without asking when the activity is finishing or its state is
 * saved. Otherwise the fragment carries the permission list in its arguments and the callback in a
 * field, asks the system in onCreate, reports one result and removes itself.
 */
package com.peltara.eduai.executor

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.peltara.eduai.base.BaseActivity
import com.example.platformcore.app.BaseApp
import io.reactivex.functions.Consumer

/**
 * Runtime permissions: a request goes through a headless fragment on the activity, and the
 * callback hears true only when every permission asked for was granted.
 */
object RTPermission {

    private const val REQUEST_CODE = 0x52

    fun checkSelfPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(BaseApp.context, permission) == PackageManager.PERMISSION_GRANTED

    fun request(activity: BaseActivity, permission: String, cb: (Boolean) -> Unit) {
        request(activity, arrayOf(permission), cb)
    }

    fun request(activity: BaseActivity, permissions: Array<String>, cb: (Boolean) -> Unit) {
        // all on an empty array is true, so asking for nothing calls back true at once.
        if (permissions.all { checkSelfPermission(it) }) {
            cb(true)
            return
        }
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            cb(false)
            return
        }
        val fragment = PermissionFragment()
        fragment.arguments = Bundle().apply { putStringArray("permissions", permissions) }
        // The callback lives in a field, not in the arguments, so a fragment re-created by the
        // system has none and removes itself in onCreate.
        fragment.callback = cb
        activity.supportFragmentManager.beginTransaction().add(fragment, "RTPermission").commitNowAllowingStateLoss()
    }

    /** Asks for external storage; the callback gets the app's files folder, or null if refused. */
    fun requestStorage(activity: BaseActivity, cb: Consumer<String?>) {
        request(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) { granted ->
            cb.accept(if (granted) activity.getExternalFilesDir(null)?.absolutePath else null)
        }
    }

    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    class PermissionFragment : Fragment() {
        var callback: ((Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permissions = arguments?.getStringArray("permissions")
            if (callback == null || permissions == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            requestPermissions(permissions, REQUEST_CODE)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // One denied entry makes the whole result false, for example read granted and write
            // denied. Empty results also count as denied.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            callback?.invoke(granted)
            // Cleared so that the callback runs at most once.
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
