/*
 * Has no fields or methods; nothing in it refers to views.
 */
package player;

public final class PlayerControlsBinding {
}
