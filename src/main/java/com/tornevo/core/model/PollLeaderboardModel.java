package com.tornevo.core.model;

/** A leaderboard entry: the higher score ranks first, then the shorter time. */
public class PollLeaderboardModel implements Comparable<PollLeaderboardModel> {
    public String name;
    public int score;
    public long time;

    public PollLeaderboardModel(String name, int score, long time) {
        this.name = name;
        this.score = score;
        this.time = time;
    }

    @Override
    public int compareTo(PollLeaderboardModel other) {
        if (score != other.score) return Integer.compare(other.score, score);
        return Long.compare(time, other.time);
    }
}
