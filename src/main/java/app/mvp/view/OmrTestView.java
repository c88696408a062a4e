/*
 * Extends BaseView with an OMR mode toggle, an invalid-test call, a remaining-time query returning
 * long, and an end call.
 */
package app.mvp.view;

public interface OmrTestView extends BaseView {
    void setOmrUI(boolean isOmrMode);

    void invalidTest();

    long getRemainingTime();

    void endTest();
}
