/*
 * Reports the request_status child to StatusView as text on every change. An absent child arrives
 * as the string "null", and cancellation is ignored.
 */
package com.tornevo.core.viewmodel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import app.mvp.view.StatusView

class RequestStatusValueListener(private val listener: StatusView) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        listener.setStatus(
            snapshot.child("request_status").value.toString()
        )
    }

    override fun onCancelled(error: DatabaseError) {}
}
