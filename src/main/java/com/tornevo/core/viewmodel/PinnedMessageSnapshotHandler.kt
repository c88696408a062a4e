package com.tornevo.core.viewmodel

import com.tornevo.core.model.FolderCourseChatModel
import com.google.firebase.database.DataSnapshot
import listeners.PinnedMessageListener

/**
 * Reads the first child of the snapshot as the pinned message and forwards it through
 * [PinnedMessageListener.setPinnedMessage].
 */
internal class PinnedMessageSnapshotHandler(
    private val listener: PinnedMessageListener
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            // Only the first entry is forwarded. first() throws NoSuchElementException if the
            // collection is empty.
            listener.setPinnedMessage(
                snapshot.children.first().getValue(FolderCourseChatModel::class.java)
            )
        }
    }

}
