/*
 * Appends comments from a snapshot to a shared list and reports them to CommentsView. Each child
 * becomes a one-entry map from its key to a RecordedCommentModel and is added to the caller's
 * comments list, so earlier pages stay ahead of newer ones. With paginate set, the last child's
 * key is saved as LAST_KEY before the loop.
 */
package com.tornevo.core.viewmodel

import android.util.ArrayMap

import com.tornevo.core.model.RecordedCommentModel
import com.google.firebase.database.DataSnapshot

import java.util.ArrayList

import app.mvp.view.CommentsView

class RecordedCommentsCallback(
    private val paginate: Boolean,
    private val model: FirebaseViewModel, private val comments: MutableList<Map<String, RecordedCommentModel>>,
    private val listener: CommentsView
) : (DataSnapshot) -> Unit {
    override operator fun invoke(snapshot: DataSnapshot) {
        if (snapshot.value != null) {
            // Remember the key of the last child for the next page
            if (paginate && snapshot.childrenCount > 0L) {
                model.sharedPreferences.edit()
                  .putString(
                      "LAST_KEY",
                      snapshot.children.last().key
                  ).apply()
            }
            for (ds in snapshot.children) {
                val entry: MutableMap<String, RecordedCommentModel> = ArrayMap()
                var comment: RecordedCommentModel
                try {
                    comment = ds.getValue(
                        RecordedCommentModel::class.java
                    )!!
                } catch (e: Exception) {
                    // Build the comment from its single fields when mapping fails
                    comment = RecordedCommentModel(
                        ds.child("userId").value
                            .toString(),
                        ds.child("userName").value.toString(),
                        ds.child("userComment").value
                            .toString(),
                        ds.child("postedAt").value
                            .toString(), ArrayList()
                    )
                }

                entry[ds.key!!] = comment
                comments.add(entry)
            }
            // A copy is handed over, so later appends do not change what the view received. A null
            // snapshot value reports nothing.
            listener.setRecordedComments(comments.toList())
        }
    }
}
