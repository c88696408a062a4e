/*
 * Extends BaseView with one callback that delivers search results as a raw List.
 */
package app.mvp.view;

import java.util.List;

public interface InstructorSearchView extends BaseView {
    void instructorSearchResult(List notesResultList);
}
