/*
 * Extends BaseView with one setter taking a raw List of pop-ups.
 */
package app.mvp.view;

import java.util.List;

public interface PopUpView extends BaseView{
    void setPopUps(List popUps);
}
