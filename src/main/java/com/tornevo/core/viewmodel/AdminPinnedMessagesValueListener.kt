package com.tornevo.core.viewmodel

import app.mvp.view.AdminMessagesListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.tornevo.core.model.LiveChatModel

/** Hands the class's admin and pinned messages to the listener on every change. */
class AdminPinnedMessagesValueListener(private val listener: AdminMessagesListener) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        listener.setAdminMessages(snapshot.children.mapNotNull { it.getValue(LiveChatModel::class.java) })
    }

    override fun onCancelled(error: DatabaseError) {}
}
