/*
 * Extends BaseView with a details lookup that receives a VideoDetailsView and a view-count update
 * by id.
 */
package app.mvp.view;

public interface VideoPlayerView extends BaseView {
    /**
     * The four String parameters can be reordered without a compile error, so callers must keep
     * this order.
     */
    void getVideoDetailsById(VideoDetailsView videoDetailsView, String id, String url, String fileType, String title);

    void updateVideoView(String id, int view);
}
