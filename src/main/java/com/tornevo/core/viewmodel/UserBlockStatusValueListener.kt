/*
 * Passes each value the watched database location delivers, null included, to setBlockStatus; a
 * cancelled read reports nothing to the listener.
 */
package com.tornevo.core.viewmodel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import listeners.ChatStatusListener

/** Hands what the user's block status holds to the listener. */
class UserBlockStatusValueListener(private val listener: ChatStatusListener) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        listener.setBlockStatus(snapshot.value)
    }

    override fun onCancelled(error: DatabaseError) {}
}
