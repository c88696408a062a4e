/*
 * Extends BaseView with one setter that receives the like or dislike state as a String.
 */
package app.mvp.view;

public interface LikeDislikeView extends BaseView {
    void setLikeDislike(String likeDislike);
}
