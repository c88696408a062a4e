package com.tornevo.core.viewmodel

import I6.a_2
import com.tornevo.core.utils.CommonUtils
import com.google.firebase.database.DataSnapshot
import app.mvp.view.DataCallback

/**
 * Adds the stored poll options to [savedOptions] as longs and returns them via [DataCallback.onListResult];
 * when the snapshot does not exist an empty list is returned.
 */
internal class SavedPollOptionsSnapshotHandler(
    private val savedOptions: MutableList<Long>,
    private val listener: DataCallback
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            // Reading entries as Number accepts both integral and decimal values; toLong
            // truncates, e.g. 2.7 becomes 2.
            val loadedSavedOptions = snapshot.value as List<Number>?
            if (!CommonUtils.isEmptyList(loadedSavedOptions)) {
                for (option in loadedSavedOptions!!) {
                    savedOptions.add(option.toLong())
                }
            }
            a_2.a()
            // Options are appended to the caller's list, so any values already in it are returned
            // too.
            listener.onListResult(savedOptions)
        } else {
            // This path returns a new empty list and leaves savedOptions untouched.
            listener.onListResult(ArrayList())
        }
    }

}
