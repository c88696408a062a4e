/*
 * Extends BaseView with a single setView call that takes a raw List.
 */
package app.mvp.view;

import java.util.List;

public interface ListContentView extends BaseView {
    void setView(List list);
}
