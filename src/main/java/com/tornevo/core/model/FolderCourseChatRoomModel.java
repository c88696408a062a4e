package com.tornevo.core.model;

/** A chat room of a folder course. */
public class FolderCourseChatRoomModel {
    public String id;
    public String name;
}
