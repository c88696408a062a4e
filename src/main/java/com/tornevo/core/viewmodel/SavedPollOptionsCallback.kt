/*
 * Reads a stored list of option numbers, appends them as Long to savedOptions and reports that
 * list. A missing node reports a new empty list instead.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.utils.CommonUtils
import com.google.firebase.database.DataSnapshot

import java.util.ArrayList

import app.mvp.view.DataCallback
import logging.AppLogger

class SavedPollOptionsCallback(
    private val savedOptions: MutableList<Long>,
    private val listener: DataCallback
) : (DataSnapshot) -> Unit {
    override operator fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            val results = snapshot.value as List<Any>?
            if (!CommonUtils.isNullOrEmpty(results)) {
                // Casting to Number accepts whole or decimal values, and toLong drops any
                // fraction.
                for (result in results!!) savedOptions.add((result as Number).toLong())
            }
            AppLogger.debug()
            listener.onListResult(savedOptions)
        } else {
            listener.onListResult(ArrayList())
        }
    }
}
