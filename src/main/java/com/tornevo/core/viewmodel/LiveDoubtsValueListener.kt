/*
 * Finds the live-doubt child whose key equals the given key and passes its FirebaseLiveDoubtModel
 * on at each data change. Children that cannot be mapped produce nothing.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import app.mvp.view.LiveDoubtsListener
import logging.AppLogger

class LiveDoubtsValueListener(
    private val key: String, private val model: FirebaseViewModel,
    private val listener: LiveDoubtsListener
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        for (ds in dataSnapshot.children) {
            if (ds.key != null && ds.key == key) {
                val userModel = ds.getValue(FirebaseLiveDoubtModel::class.java)
                AppLogger.debug()
                if (userModel != null) {
                    // The model is stored on FirebaseViewModel before the listener runs, so code
                    // that reacts to onLiveDoubtChange already sees it as selected.
                    model.setSelectedLiveDoubtModel(userModel)
                    listener.onLiveDoubtChange(userModel)
                }
            }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {}
}
