package com.tornevo.core.model;

/** A doubt raised in a live class; status 0 closes it. */
public class FirebaseLiveDoubtModel {
    public String userId;
    public String userName;
    public String doubt;
    public int status;

    public FirebaseLiveDoubtModel(String userId, String userName, String doubt, int status) {
        this.userId = userId;
        this.userName = userName;
        this.doubt = doubt;
        this.status = status;
    }
}
