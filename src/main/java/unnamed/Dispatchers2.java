package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher of the app's background scopes (the session store's, the preload cache's): kotlinx's IO dispatcher.
 */
public final class Dispatchers2 {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private Dispatchers2() {
    }
}
