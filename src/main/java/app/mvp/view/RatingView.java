/*
 * Extends BaseView with one no-argument acknowledgement call.
 */
package app.mvp.view;

public interface RatingView extends BaseView {
    void ratingSubmitted();
}
