/*
 * Extends BaseView with a FirebaseLiveDoubtModel change callback, a rating acknowledgement and a
 * voice-call token setter.
 */
package app.mvp.view;

import com.tornevo.core.model.FirebaseLiveDoubtModel;

public interface LiveDoubtView extends BaseView {
    void onLiveDoubtChange(FirebaseLiveDoubtModel model);

    /**
     * Same signature as RatingView's ratingSubmitted, so one method satisfies both interfaces.
     */
    void ratingSubmitted();

    void setVoiceCallToken(String token);
}
