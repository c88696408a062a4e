/*
 * Extends BaseView with a raw-List reports setter and a call to clear reports.
 */
package app.mvp.view;

import java.util.List;

public interface ReportView extends BaseView {
    void setReports(List reports);
    void clearReports();
}
