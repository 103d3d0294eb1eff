package unnamed;

/**
 * The scope in which a ValueResolver is asked for its value.
 */
public interface ResolveScope {
}
