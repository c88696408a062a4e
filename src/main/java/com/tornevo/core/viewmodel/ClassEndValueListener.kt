/*
 * Watches a set of live-doubt entries and forwards the one whose key matches the given key to
 * LiveDoubtView as a FirebaseLiveDoubtModel. Every data change rescans all children. No match, or
 * a child that cannot be mapped, produces no callback, and cancellation is ignored.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import app.mvp.view.LiveDoubtView
import logging.AppLogger

class ClassEndValueListener(
    private val key: String,
    private val listener: LiveDoubtView
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        for (ds in dataSnapshot.children) {
            if (ds.key != null && ds.key == key) {
                val userModel = ds.getValue(FirebaseLiveDoubtModel::class.java)
                AppLogger.info()
                if (userModel != null) {
                    listener.onLiveDoubtChange(userModel)
                }
            }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {}
}
