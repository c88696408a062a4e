/*
 * Reads and writes a folder course's rooms, pinned messages and polls in Firebase Realtime
 * Database. Reads are single get() calls, not live listeners, and each result goes to a handler,
 * listener or callback. getPoll keeps the poll's leaderboard list, which getUserDetails later
 * parses and sorts, so getUserDetails hands an empty list until a poll has loaded. updateVotes
 * writes the vote counters and the user's answer without reading first.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import app.mvp.view.DataCallback
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.tornevo.core.model.FolderCourseChatRoomModel
import com.tornevo.core.model.PollLeaderboardModel
import listeners.ChatRoomsListener
import listeners.PinnedMessageListener

/**
 * Chat rooms of a folder course and their polls. A course's rooms are under
 * folderCourseRooms/<course>/<room>, its general room being room_<course>; the rooms assigned to a
 * user are listed under folderCourseAssignedRooms/<course>/<user>. A room's poll, votes and answers
 * are under folderCoursePolls/<room>.
 */
class FolderCourseChatRoomViewModel(application: Application) : CustomViewModel(application) {
    private val database = FirebaseDatabase.getInstance().reference
    val folderCourseRooms: DatabaseReference = database.child("folderCourseRooms")
    private val assignedRooms = database.child("folderCourseAssignedRooms")
    private val pinnedMessages = database.child("folderCoursePinnedMessages")
    private val polls = database.child("folderCoursePolls")

    // The leaderboard of the poll last delivered, for getUserDetails.
    private var leaderBoardList: List<*>? = null

    /**
     * Reads the signed-in user's assigned rooms for the course once; ChatRoomsSnapshotHandler
     * receives the snapshot with fresh empty lists, this view model and the course id.
     */
    fun getChatRooms(listener: ChatRoomsListener, courseId: String) {
        assignedRooms.child(courseId).child(loginManager.getUserId()).get()
            .addOnSuccessListener(ChatRoomsSnapshotHandler(ArrayList(), this, courseId, listener, ArrayList()))
    }

    fun setGeneralRoom(listener: ChatRoomsListener, courseId: String) {
        // A missing general room hands the listener an empty list.
        folderCourseRooms.child(courseId).child("room_$courseId").get().addOnSuccessListener { snapshot ->
            listener.setChatRooms(listOfNotNull(snapshot.getValue(FolderCourseChatRoomModel::class.java)))
        }
    }

    fun getPinnedMessage(listener: PinnedMessageListener, roomId: String) {
        pinnedMessages.child(roomId).get().addOnSuccessListener(PinnedMessageSnapshotHandler(listener))
    }

    fun getPoll(callback: DataCallback, pollId: String) {
        // The poll node is cast to a map. A missing node gives null, which clears the kept
        // leaderboard and reaches onMapLoaded as null.
        polls.child(pollId).child("poll").get().addOnSuccessListener { snapshot ->
            val poll = snapshot.value as HashMap<String, Any>?
            leaderBoardList = poll?.get("pollLeaderBoardList") as List<*>?
            callback.onMapLoaded(poll, true)
        }
    }

    fun getSavedPollOptions(callback: DataCallback, pollId: String) {
        // Reads only the signed-in user's selected_option_answers under user_<id>.
        polls.child(pollId).child("user_answers").child("user_${loginManager.getUserId()}")
            .child("selected_option_answers").get()
            .addOnSuccessListener(SavedPollOptionsSnapshotHandler(ArrayList(), callback))
    }

    fun getVotes(callback: DataCallback, pollId: String) {
        polls.child(pollId).child("votes").get().addOnSuccessListener(PollVotesSnapshotHandler(callback))
    }

    /** Raises the counter of each chosen option and stores the user's answer. */
    fun updateVotes(pollId: String, ids: List<Long?>, texts: List<String?>, answers: List<Any?>?, type: String) {
        val poll = polls.child(pollId)
        // Each id raises its option<id> counter by one through ServerValue.increment, which the
        // server applies; an id listed twice counts twice.
        for (id in ids) {
            poll.child("votes").child("option$id").setValue(ServerValue.increment(1))
        }
        // Only "single_correct" polls can be correct: the first answer and the first id are
        // compared as text, so answers [2] and ids [2] match whether stored as Long or String. Any
        // other type, or null or empty answers, gives false; when type and answers pass, an empty
        // ids list throws on ids[0].
        val isCorrect = type == "single_correct" && !answers.isNullOrEmpty() && answers[0].toString() == ids[0].toString()
        val answer = mapOf(
            "name" to loginManager.getName().trim(), "userId" to loginManager.getUserId(), "is_correct" to isCorrect,
            "selected_option_answers" to ids, "selected_option_text" to texts, "source" to "app"
        )
        // setValue replaces the user's whole answer entry, so a repeat vote overwrites the answer
        // while the counters keep both increments.
        poll.child("user_answers").child("user_${loginManager.getUserId()}").setValue(answer)
    }

    /** Hands the entries of the poll's leaderboard, best first. */
    fun getUserDetails(callback: DataCallback) {
        // Non-map entries are dropped. Score and time are parsed from their text, so a missing
        // field ("null") or a decimal like "5.0" throws NumberFormatException. sorted() uses
        // compareTo, so (A,3,40), (B,5,90) and (C,3,20) come out as B, C, A.
        val entries = leaderBoardList.orEmpty().filterIsInstance<Map<*, *>>().map {
            PollLeaderboardModel(it["name"].toString(), it["score"].toString().toInt(), it["time"].toString().toLong())
        }.sorted()
        // Hands the sorted entries through onListLoaded as an ArrayList<Any?>.
        callback.onListLoaded(ArrayList<Any?>(entries))
    }
}
