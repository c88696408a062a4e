package app.mvp.view;

public interface BrowserScreenShareListener extends BaseView {
    /** What the class's screen share entry holds, or null when there is none. */
    void onScreenShareChange(Object screenShare);
}
