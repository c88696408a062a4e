package com.tornevo.core.model;

/** A broadcast message as each user keeps it. */
public class AdminUserChatModel {
    public String title;
    public String message;
    public long postedAt;
}
