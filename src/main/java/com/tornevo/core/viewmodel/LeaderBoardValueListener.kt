/*
 * Builds a poll leaderboard from snapshot children and hands the sorted list to DataCallback. Only
 * children with time_consumed are counted, and each of them must have a name and a score. Rows are
 * appended to the caller's list, sorted with PollLeaderboardModel's compareTo, and reported as
 * that same list.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.PollLeaderboardModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import app.mvp.view.DataCallback
import logging.AppLogger

class LeaderBoardValueListener(
    private val leaderBoardList: MutableList<PollLeaderboardModel>,
    private val listener: DataCallback,
    private val pollCount: Long, private val model: FirebaseViewModel, private val chatId: String
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        for (ds in dataSnapshot.children) {
            // Entries without time_consumed are left off the board.
            val timeConsumed = ds.child("time_consumed").value
            if (timeConsumed != null) {
                val name = ds.child("name").value!!.toString()
                var score = ds.child("score").value!!.toString().toInt()
                val time = timeConsumed.toString().toLong()
                // Cap the score at the poll count and store the corrected value
                if (score > pollCount) {
                    // Example: pollCount 5 and a stored score of 7 shows 5 and writes 5 back under
                    // quickLiveClassPoll/chatId/leaderboard/key.
                    score = pollCount.toInt()
                    model.quickLiveClassPoll.child(chatId)
                        .child("leaderboard").child(ds.key!!)
                        .child("score").setValue(pollCount)
                }
                leaderBoardList.add(PollLeaderboardModel(name, score, time))
            }
        }
        this.leaderBoardList.sortWith { first, second -> first.compareTo(second) }
        listener.onListLoaded(this.leaderBoardList)
    }

    override fun onCancelled(databaseError: DatabaseError) {
        AppLogger.debug()
    }
}
