package unnamed

/** The state of a single-process store after a load: loaded, uninitialized, failed or closed. */
abstract class StoreState
