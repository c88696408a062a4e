/*
 * Extends BaseView with one setter that receives the status as a String.
 */
package app.mvp.view;

public interface StatusView extends BaseView {
    void setStatus(String status);
}
