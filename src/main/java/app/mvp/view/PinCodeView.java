/*
 * Extends BaseView with a loading toggle, a products setter, a pin code status callback and a
 * no-argument kill call.
 */
package app.mvp.view;

import java.util.List;

public interface PinCodeView extends BaseView {
    void loadingData(boolean visibility);

    void setProducts(List purchaseModelList);

    /**
     * status is a boxed Boolean that may be null, and unboxing a null in a condition throws
     * NullPointerException.
     */
    void pinCodeStatus(Boolean status, String pinCodeMessage);

    void kill();
}
