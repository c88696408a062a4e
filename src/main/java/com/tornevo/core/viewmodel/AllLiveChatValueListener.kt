package com.tornevo.core.viewmodel

import app.mvp.view.AdminMessagesListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.tornevo.core.model.LiveChatModel

/**
 * Hands the whole window of live chat comments, oldest first, to the listener on every change.
 * Children that do not map to LiveChatModel are left out.
 */
class AllLiveChatValueListener(private val listener: AdminMessagesListener) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        listener.setLiveChat(snapshot.children.mapNotNull { it.getValue(LiveChatModel::class.java) })
    }

    override fun onCancelled(error: DatabaseError) {}
}
