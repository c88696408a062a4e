package com.tornevo.core.model;

/** A live class chat comment, stored under the class key. */
public class LiveChatModel {
    public String userId;
    public String userName;
    public String userComment;
    public String postedAt;

    public LiveChatModel(String userId, String userName, String userComment, String postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
    }
}
