/*
 * Binding type with no fields or methods; it binds no views.
 */
package container;

public final class ToolbarContainerBinding {
}
