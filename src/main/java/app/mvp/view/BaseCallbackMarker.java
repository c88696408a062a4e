/*
 * Declares no members and extends nothing, so any class can implement it purely as a tag.
 */
package app.mvp.view;

public interface BaseCallbackMarker {
}
