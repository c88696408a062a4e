/*
 * Extends BaseView with a raw-List section setter, calls that toggle the next button and a
 * maximum-selection message, a swap call, and a boolean query.
 */
package app.mvp.view;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionSelectionView extends BaseView {
    void setView(List sections);

    void activateNextButton(boolean active);

    void swapSelectedTestSectionModel(TestSectionServerModel sectionModel);

    void showMaximumSelectionMessage(boolean visible);

    /**
     * The only method here that returns a value; the implementer answers whether the given section
     * is currently selected.
     */
    boolean isSectionSelected(TestSectionServerModel sectionModel);
}
