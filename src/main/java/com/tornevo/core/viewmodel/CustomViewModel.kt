/*
 * Gives each subclass the app's private preferences, one editor taken at construction, and a
 * LoginManager that reads the signed-in user from them.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.utils.LoginManager

open class CustomViewModel(application: Application) : AndroidViewModel(application) {
    val sharedPreferences: SharedPreferences =
        application.getSharedPreferences("examplecoaching_prefs", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = sharedPreferences.edit()
    val loginManager = LoginManager(sharedPreferences)
}
