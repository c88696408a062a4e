/*
 * Orders hand-raise DataSnapshots by created_at, parsed as a Long. Any element that is not a
 * snapshot fails the cast.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.HandRaiseModel
import com.google.firebase.database.DataSnapshot

import java.util.Comparator

internal class HandRaiseComparator : Comparator<Any> {
    // Orders hand raises by creation time, newest first
    override fun compare(t1: Any, t2: Any): Int {
        val firstTime = (t2 as DataSnapshot)
            .getValue(HandRaiseModel::class.java)!!.getCreated_at().toString().toLong()
        val secondTime = (t1 as DataSnapshot)
            .getValue(HandRaiseModel::class.java)!!.getCreated_at().toString().toLong()
        // Example: t1 at 200 and t2 at 100 gives compareValues(100, 200) < 0, so t1 sorts first.
        return compareValues(firstTime, secondTime)
    }
}
