/*
 * Extends BaseView with a callback for a token and channel, and one for a HandRaiseModel with its
 * token.
 */
package app.mvp.view;

import com.tornevo.core.model.HandRaiseModel;

public interface HandRaiseView extends BaseView {
    /**
     * Both parameters are Strings, so swapping token and channel still compiles.
     */
    void setToken(String token, String channel);
    void setHandRaiseModel(HandRaiseModel handRaiseModel, final String token);
}
