/*
 * Declares a final subclass of CollectionUtils that adds no members of its own.
 */
package unnamed;

public final class EmptyExtension extends CollectionUtils {}
