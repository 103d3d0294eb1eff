package unnamed;

/**
 * Single-method callback; onResult receives one Result per call.
 */
public interface ResultCallback3 {
    void onResult(Result result);
}
