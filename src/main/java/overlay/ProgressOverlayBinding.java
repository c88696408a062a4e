/*
 * Declares no members, so it holds and binds no views.
 */
package overlay;

public final class ProgressOverlayBinding {
}
