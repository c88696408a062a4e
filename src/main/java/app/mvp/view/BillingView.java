/*
 * Two message callbacks, one with a payment status flag; unlike most views here it does not extend
 * BaseView.
 */
package app.mvp.view;

public interface BillingView {

    void playBillingPaymentStatus(boolean status, String message);

    void playBillingMessage(String message);
}
