/*
 * An empty final class, distinct from the toolbar package's ToolbarBinding.
 */
package shared;

public final class ToolbarBinding {
}
