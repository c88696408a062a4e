package com.tornevo.core.viewmodel

import app.mvp.view.BrowserScreenShareListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/** Hands what the class's browser screen share entry holds to the listener on every change. */
class BrowserLiveScreenShareValueListener(private val listener: BrowserScreenShareListener) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        listener.onScreenShareChange(snapshot.value)
    }

    override fun onCancelled(error: DatabaseError) {}
}
