/*
 * Extends BaseView with a raw-List testimonials setter and a call for a successful post.
 */
package app.mvp.view;

import java.util.List;

public interface TestimonialView extends BaseView {
    void setTestimonials(List list);

    void successfullyPostedTestimonial();
}
