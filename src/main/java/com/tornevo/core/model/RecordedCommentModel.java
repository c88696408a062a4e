/*
 * Holds one recorded comment and its replies as public fields, which the constructor sets
 * directly.
 */
package com.tornevo.core.model;

import java.util.List;

/** A comment on a recorded video, with its replies. */
public class RecordedCommentModel {
    public String userId;
    public String userName;
    public String userComment;
    public String postedAt;
    /**
     * Replies have the same type, so each reply can carry replies of its own.
     */
    public List<RecordedCommentModel> replies;

    public RecordedCommentModel(String userId, String userName, String userComment, String postedAt, List<RecordedCommentModel> replies) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
        this.replies = replies;
    }
}
