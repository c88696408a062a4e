/*
 * Extends BaseView with one setter taking a raw List of comments whose element type the compiler
 * does not check.
 */
package app.mvp.view;

import java.util.List;

public interface CommentsView extends BaseView{
    void setRecordedComments(List commentsList);
}
