/*
 * Single int position setter; it does not extend BaseView.
 */
package app.mvp.view;

public interface VideoPositionView {
    void setVideoPosition(int videoPosition);
}
