/*
 * Holds one hand raise request as public fields, except created_at, which is private and read
 * through a Long getter.
 */
package com.tornevo.core.model;

/** A hand raise request; created_at is the server time placeholder until it is stored. */
public class HandRaiseModel {
    private Object created_at;
    public String request_status;
    public String user_id;
    public String user_name;
    public String room_id;
    public String voice_call_token;

    public HandRaiseModel(Object created_at, String request_status, String user_id, String user_name, String room_id, String voice_call_token) {
        this.created_at = created_at;
        this.request_status = request_status;
        this.user_id = user_id;
        this.user_name = user_name;
        this.room_id = room_id;
        this.voice_call_token = voice_call_token;
    }

    public Long getCreated_at() {
        // A null value returns null; any value that is not a Long, such as the placeholder before
        // storing, throws ClassCastException.
        return (Long) created_at;
    }
}
