package com.tornevo.core.model;

/** A message in the chat of a live doubt. */
public class LiveDoubtChatModel {
    public String userId;
    public String userName;
    public String message;
    public String postedAt;

    public LiveDoubtChatModel(String userId, String userName, String message, String postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.message = message;
        this.postedAt = postedAt;
    }
}
