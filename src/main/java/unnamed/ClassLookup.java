/*
 * Tells whether a class is known and resolves it to its ClassInfo.
 */
package unnamed;

public interface ClassLookup {
    boolean hasClass(Class cls);

    ClassInfo resolveClass(Class cls);
}
