package com.tornevo.core.viewmodel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import listeners.ChatStatusListener

/** Hands what the class's chat switcher holds to the listener on every change. */
class ChatSwitcherValueListener(private val listener: ChatStatusListener) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        listener.setChatStatus(snapshot.value)
    }

    override fun onCancelled(error: DatabaseError) {}
}
