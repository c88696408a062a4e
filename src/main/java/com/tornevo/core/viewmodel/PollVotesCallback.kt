package com.tornevo.core.viewmodel

import com.google.firebase.database.DataSnapshot

import java.util.HashMap

import app.mvp.view.DataCallback

class PollVotesCallback(private val listener: DataCallback) : (DataSnapshot) -> Unit {
    override operator fun invoke(task: DataSnapshot) {
        // Nothing is reported when task.b() is false; otherwise the value is cast to a map.
        if ((task.b())) listener.onMapResult(
            task.d() as HashMap<String, Any>
        )
    }
}
