package com.tornevo.core.viewmodel

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DataSnapshot
import com.tornevo.core.model.FolderCourseChatRoomModel
import listeners.ChatRoomsListener

/** Hands the loaded rooms to the listener in task order, after the rooms it was given. */
internal class ChatRoomsLoadedHandler(
    private val chatRooms: List<FolderCourseChatRoomModel?>,
    private val listener: ChatRoomsListener
) : OnSuccessListener<List<Any>> {

    override fun onSuccess(results: List<Any>) {
        val rooms = ArrayList(chatRooms.filterNotNull())
        for (result in results) {
            (result as DataSnapshot).getValue(FolderCourseChatRoomModel::class.java)?.let { rooms.add(it) }
        }
        listener.setChatRooms(rooms)
    }
}
