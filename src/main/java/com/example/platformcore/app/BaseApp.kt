package com.example.platformcore.app

import android.app.Application
import android.content.Context

/**
 * Holds the application for the whole library; the app calls [init] first thing in onCreate.
 */
object BaseApp {

    private var app: Application? = null

    fun init(app: Application) {
        this.app = app
    }

    /** The application context; fails loudly if the app never called [init]. */
    val context: Context
        get() = app ?: throw IllegalStateException("BaseApp.init(application) has not been called")

    val application: Application?
        get() = app
}
