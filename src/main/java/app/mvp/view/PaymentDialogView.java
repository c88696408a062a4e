/*
 * Dialog show, hide and failure calls; unlike most views here it does not extend BaseView.
 */
package app.mvp.view;

public interface PaymentDialogView {

    void showDialog();

    void hideDialog();

    void showTransactionFailedDialog();
}
