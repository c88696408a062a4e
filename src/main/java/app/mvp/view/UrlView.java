/*
 * Extends BaseView with one setter that receives a URL String.
 */
package app.mvp.view;

public interface UrlView extends BaseView{
    void setUrl(String url);
}
