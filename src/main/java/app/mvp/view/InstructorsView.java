/*
 * Extends BaseView with one setter taking a raw List of instructors.
 */
package app.mvp.view;

import java.util.List;

public interface InstructorsView extends BaseView {
    void setInstructors(List listModelList);
}
