/*
 * Stores itself as the shared context on creation; reading it before then throws.
 */
package com.tornevo.core

import android.app.Application
import android.content.Context

class Appx : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
