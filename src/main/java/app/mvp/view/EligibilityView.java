/*
 * Extends BaseView with setters for eligible and ineligible lists and a no-result layout call.
 */
package app.mvp.view;

import java.util.List;

public interface EligibilityView extends BaseView {
    /**
     * Both parameters are raw Lists, so passing them in the wrong order still compiles.
     */
    void setEligibilityListView(List eligibleList, List ineligibleList);

    void setNoResultLayout(String eligibility);
}
