/*
 * Empty final class: no fields or methods are declared.
 */
package thumbnail;

public final class ThumbnailLoader {
}
