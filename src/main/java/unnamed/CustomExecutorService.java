/*
 * Marker interface that adds nothing to the standard ExecutorService contract.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface CustomExecutorService extends ExecutorService {
}
