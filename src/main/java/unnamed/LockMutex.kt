package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine lock (kotlinx's Mutex under the app's name), created unlocked. */
class LockMutex : Mutex by Mutex()
