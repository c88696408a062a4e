/*
 * Extends BaseView with setters for free content, subjects, topics, concepts and recordings, each
 * a raw List, plus a loading(boolean) toggle.
 */
package app.mvp.view;

import java.util.List;

public interface CourseContentView extends BaseView {

    void setFreeContent(List freeContent);

    void setCourseSubjects(List subjectList);

    void setAllTopics(List topics);

    void setAllConcept(List allConceptList);

    void loading(boolean visibility);

    void setAllRecorded(List allRecordList);

}
