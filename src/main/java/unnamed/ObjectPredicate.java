/*
 * Declares a one-method boolean test, apply, over any object.
 */
package unnamed;

public interface ObjectPredicate {
    boolean apply(Object obj);
}
