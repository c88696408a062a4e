package com.tornevo.core.viewmodel

import android.util.ArrayMap

import com.tornevo.core.model.RecordedCommentModel
import com.google.firebase.database.DataSnapshot

import java.util.ArrayList

import app.mvp.view.CommentsView

/**
 * comments is shared across calls and only appended to, so each call passes the whole accumulated
 * list.
 */
class RecordedCommentsCallback(
    private val paginate: Boolean,
    private val model: FirebaseViewModel, private val comments: MutableList<Map<String, RecordedCommentModel>>,
    private val listener: CommentsView
) : (DataSnapshot) -> Unit {
    override operator fun invoke(task: DataSnapshot) {
        if ((task.d() != null)) {
            // Remember the key of the last child for the next page
            if ((paginate && task.a.a.U() > 0L)) {
                model.sharedPreferences.edit()
                  .putString(
                      "LAST_KEY",
                      task.children.last().b.key
                  ).apply()
            }
            for (ds in task.children) {
                // Each comment sits in its own one-entry map keyed by its child key.
                val dm: MutableMap<String, RecordedCommentModel> = ArrayMap()
                var dm1: RecordedCommentModel
                try {
                    // A null mapping also reaches the catch, because the non-null assertion throws
                    // inside the try.
                    dm1 = ds.getValue(
                        RecordedCommentModel::class.java
                    )!!
                } catch (e: Exception) {
                    // Build the comment from its single fields when mapping fails
                    dm1 = RecordedCommentModel(
                        ds.child("userId").d()
                            .toString(),
                        ds.child("userName").d().toString(),
                        ds.child("userComment").d()
                            .toString(),
                        ds.child("postedAt").d()
                            .toString(), ArrayList()
                    )
                }

                dm[ds.b.key!!] = dm1
                comments.add(dm)
            }
            listener.setRecordedComments(comments.asIterable<Map<String, RecordedCommentModel>>().toList())
        }
    }
}
