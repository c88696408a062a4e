package com.tornevo.core.viewmodel

import com.google.firebase.database.DataSnapshot

import app.mvp.view.HandRaiseView

class RoomIdTokenCallback(private val listener: HandRaiseView) : (DataSnapshot) -> Unit {
    override operator fun invoke(task: DataSnapshot) {
        // A value not yet written is passed as null.
        listener.setToken(
            task.child("room_id").d()?.toString(),
            task.child("voice_call_token").d()?.toString()
        )
    }
}
