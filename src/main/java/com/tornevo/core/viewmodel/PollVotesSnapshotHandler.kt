package com.tornevo.core.viewmodel

import com.google.firebase.database.DataSnapshot
import app.mvp.view.DataCallback

/**
 * Forwards the stored vote map through [DataCallback.onMapResult] when the snapshot exists.
 */
internal class PollVotesSnapshotHandler(
    private val listener: DataCallback
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            // A null value passes the cast, but a value that is not a map throws
            // ClassCastException.
            listener.onMapResult(snapshot.value as HashMap<String, Any>?)
        }
    }

}
