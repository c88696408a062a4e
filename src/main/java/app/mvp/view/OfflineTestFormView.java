/*
 * Extends BaseView with a success call and a call that receives an OfflineTestFormModel for
 * payment.
 */
package app.mvp.view;

import com.tornevo.core.model.OfflineTestFormModel;

public interface OfflineTestFormView extends BaseView {
    void postedSuccessfully();

    void showPayment(OfflineTestFormModel offlineTestFormModel);
}
