/*
 * Empty binding class: it declares no views, fields or methods.
 */
package controls;

public final class ControlsBinding {
}
