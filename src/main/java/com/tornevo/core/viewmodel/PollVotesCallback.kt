package com.tornevo.core.viewmodel

import com.google.firebase.database.DataSnapshot

import java.util.HashMap

import app.mvp.view.DataCallback

class PollVotesCallback(private val listener: DataCallback) : (DataSnapshot) -> Unit {
    override operator fun invoke(snapshot: DataSnapshot) {
        // Nothing is reported when the snapshot does not exist; otherwise the value is cast to a map.
        if (snapshot.exists()) listener.onMapResult(
            snapshot.value as HashMap<String, Any>
        )
    }
}
