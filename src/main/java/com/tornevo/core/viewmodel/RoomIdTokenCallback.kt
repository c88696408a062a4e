package com.tornevo.core.viewmodel

import com.google.firebase.database.DataSnapshot

import app.mvp.view.HandRaiseView

class RoomIdTokenCallback(private val listener: HandRaiseView) : (DataSnapshot) -> Unit {
    override operator fun invoke(snapshot: DataSnapshot) {
        // A value not yet written is passed as null.
        listener.setToken(
            snapshot.child("room_id").value?.toString(),
            snapshot.child("voice_call_token").value?.toString()
        )
    }
}
