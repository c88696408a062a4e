/*
 * Extends BaseView with one setter that receives a TestPassSubscriptionDataModel.
 */
package app.mvp.view;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

public interface TestPassSubscriptionView extends BaseView {
    void setTestPassSubscriptions(TestPassSubscriptionDataModel testPassSubscriptionDataModel);
}
