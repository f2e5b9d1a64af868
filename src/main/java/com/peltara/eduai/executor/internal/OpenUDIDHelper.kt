/*
 * Gives a device id that is made once and then reused. getId reads it from private preferences;
 * when it is absent, getId stores a new random UUID with its dashes removed. init only forces that
 * first creation.
 */
package com.peltara.eduai.executor.internal

import android.content.Context
import com.example.platformcore.app.BaseApp
import java.util.UUID

/** An OpenUDID-style device id: made once, kept in the app's preferences. */
object OpenUDIDHelper {

    private const val PREFS = "openudid_prefs"
    private const val KEY = "openudid"

    fun init() {
        getId()
    }

    fun getId(): String {
        val prefs = BaseApp.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY, null) ?: UUID.randomUUID().toString().replace("-", "").also {
            prefs.edit().putString(KEY, it).apply()
        }
    }
}
