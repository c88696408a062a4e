/*
 * Turns every child of a snapshot into a LiveDoubtChatModel and passes the full list to
 * MessageCallback on each change. The list is rebuilt each time and children that cannot be mapped
 * are skipped. An empty snapshot still reports an empty list, and cancellation is ignored.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.LiveDoubtChatModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import java.util.ArrayList

import app.mvp.view.MessageCallback
import logging.AppLogger

class LiveDoubtsChatValueListener(private val listener: MessageCallback) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val chatsList = ArrayList<LiveDoubtChatModel>()
        for (ds in dataSnapshot.children) {
            val userModel = ds.getValue(LiveDoubtChatModel::class.java)
            AppLogger.info()
            if (userModel != null) chatsList.add(userModel)
        }
        listener.onMessageReceived(chatsList)
    }

    override fun onCancelled(databaseError: DatabaseError) {}
}
