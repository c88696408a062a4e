/*
 * Extends BaseView with one call that receives an OrderModel to start with.
 */
package app.mvp.view;

import com.tornevo.core.model.OrderModel;

public interface PaymentView extends BaseView {
    void startPayment(OrderModel model);
}
