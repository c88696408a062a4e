/*
 * Extends BaseView with one callback pairing a boolean result with a permission String.
 */
package app.mvp.view;

public interface PermissionView extends BaseView {
    void setPermission(boolean b, String permission);
}
