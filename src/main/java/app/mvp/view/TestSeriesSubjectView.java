/*
 * Extends BaseView with one setter taking a raw List of subjects.
 */
package app.mvp.view;

import java.util.List;

public interface TestSeriesSubjectView extends BaseView {
    void setTestSeriesSubject(List subjects);
}
