package unnamed;

/**
 * Gives a value (such as an image request's size) when asked within a scope.
 */
public interface ValueResolver {
    Object resolve(ResolveScope scope);
}
