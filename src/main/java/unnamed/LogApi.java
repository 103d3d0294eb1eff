package unnamed;

/**
 * Gives a builder for one log statement.
 */
public interface LogApi {
    LogBuilder builder();
}
