/*
 * Turns the snapshot into a deduplicated list of room ids. It then fetches room_<courseId> and
 * each non-empty assigned room under viewModel.folderCourseRooms.child(courseId), joining the
 * fetches so ChatRoomsLoadedHandler gets every result at once. A missing or null snapshot, or one
 * with no ids, falls back to viewModel.setGeneralRoom.
 */
package com.tornevo.core.viewmodel

import I6.a_2
import com.tornevo.core.model.FolderCourseChatRoomModel
import com.tornevo.core.utils.CommonUtils
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DataSnapshot
import listeners.ChatRoomsListener

/**
 * Collects the room ids assigned for a course and then loads the general room of the course together with every
 * assigned room. When nothing is assigned, the general room is set instead.
 */
internal class ChatRoomsSnapshotHandler(
    private var listOfAssignedRoomIds: MutableList<String>,
    private val viewModel: FolderCourseChatRoomViewModel,
    private val courseId: String,
    private val listener: ChatRoomsListener,
    private val chatRooms: List<FolderCourseChatRoomModel?>
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            if (snapshot.value != null) {
                try {
                    val nodeValue = snapshot.value
                    if (nodeValue is HashMap<*, *>) {
                        // The ids are stored either as the values of a map or as a list.
                        listOfAssignedRoomIds.addAll(nodeValue.values.map { it.toString() })
                    } else if (nodeValue is List<*>) {
                        // List elements that are not strings are dropped, while map values are
                        // turned into strings: ["r1", 5] yields only r1, but {a=r1, b=5} yields r1
                        // and 5.
                        listOfAssignedRoomIds.addAll(nodeValue.filterIsInstance<String>())
                    }
                } catch (ex: Exception) {
                    // Ids added before the failure are kept and still go through the emptiness
                    // check below.
                    a_2.b()
                }

                if (!CommonUtils.isEmptyList(listOfAssignedRoomIds)) {
                    // Reassigning to a new list leaves the caller's list holding its duplicates;
                    // [r1, r2, r1] becomes [r1, r2] here.
                    listOfAssignedRoomIds = listOfAssignedRoomIds.distinct().toMutableList()

                    a_2.a()

                    val roomTasks = ArrayList<Task<*>>()

                    // The general room is requested first, so its result comes first in the list
                    // that whenAllSuccess delivers, ahead of the assigned rooms in id order.
                    roomTasks.add(viewModel.folderCourseRooms.child(courseId).child("room_$courseId").get())

                    for (roomId in listOfAssignedRoomIds) {
                        if (!CommonUtils.isEmptyString(roomId)) {
                            roomTasks.add(viewModel.folderCourseRooms.child(courseId).child(roomId).get())
                        }
                    }

                    // If any single fetch fails, the success handler never runs, and the listener
                    // gets nothing from this path.
                    Tasks.whenAllSuccess<Any>(roomTasks)
                        .addOnSuccessListener(ChatRoomsLoadedHandler(chatRooms, listener))
                        .addOnFailureListener { e -> onRoomsLoadFailed(e) }
                } else {
                    viewModel.setGeneralRoom(listener, courseId)
                }
            } else {
                viewModel.setGeneralRoom(listener, courseId)
            }
        } else {
            viewModel.setGeneralRoom(listener, courseId)
        }
    }

    companion object {
        private fun onRoomsLoadFailed(e: Exception) {
            a_2.a()
        }
    }

}
