package com.tornevo.core.model;

/** A message of a folder-course chat room. */
public class FolderCourseChatModel {
    public String userId;
    public String userName;
    public String message;
    public long postedAt;
}
