package unnamed;

/**
 * What a ClassLookup resolves a class to.
 */
public interface ClassInfo {
}
