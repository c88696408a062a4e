package listeners;

public interface ChatStatusListener {
    /** What the class's chat switcher holds, or null when it is not set. */
    void setChatStatus(Object status);

    /** What the user's block status holds, or null when the user is not blocked. */
    void setBlockStatus(Object status);
}
