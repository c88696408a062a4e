/*
 * Extends BaseView with dialog show and dismiss calls plus a callback that receives a
 * DiscountModel.
 */
package app.mvp.view;

import com.tornevo.core.model.DiscountModel;

public interface CouponDialogView extends BaseView {
    void showDialog();

    void dismissDialog();

    void showCouponMessage(DiscountModel discountModel);
}
