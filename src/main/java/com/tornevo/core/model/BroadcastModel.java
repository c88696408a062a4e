package com.tornevo.core.model;

import java.util.List;

/** A broadcast message, sent to the users whose topics it names. */
public class BroadcastModel {
    public String title;
    public String message;
    public long postedAt;
    public List<String> topics;

    public BroadcastModel(String title, String message, long postedAt, List<String> topics) {
        this.title = title;
        this.message = message;
        this.postedAt = postedAt;
        this.topics = topics;
    }

    public List<String> getTopics() {
        return topics;
    }
}
