/*
 * Extends BaseView with a results setter taking a raw List and a noResult() call for the empty
 * case.
 */
package app.mvp.view;

import java.util.List;

public interface SearchResultView extends BaseView {
    void setResults(List notesResultList);

    void noResult();
}
