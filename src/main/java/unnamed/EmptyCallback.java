/*
 * Implements DrawableCallback while declaring no members of its own.
 */
package unnamed;

public final class EmptyCallback implements DrawableCallback {
}
