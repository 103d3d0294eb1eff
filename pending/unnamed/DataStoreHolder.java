/*
 * Lazily builds one DataStore per holder and returns that same object on every later getValue
 * call. On the first call, under a lock, the caller's context becomes its application context.
 * produceMigrations turns that context into a list, which is wired with a file producer and the
 * scope into a SubscriptionRepository wrapped by the cached instance.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DataStoreHolder {
    public final String fileName;
    public final DataStore corruptionHandler;
    public final UnaryFunction produceMigrations;
    public final CoroutineScope scope;
    public final Object lock;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built instance once
     * another thread has published it.
     */
    public volatile DataStore instance;

    public DataStoreHolder(String fileName, DataStore dataStore, UnaryFunction unaryFunction, CoroutineScope scope) {
        this.fileName = fileName;
        this.corruptionHandler = dataStore;
        this.produceMigrations = unaryFunction;
        this.scope = scope;
        this.lock = new Object();
    }

    public final DataStore getValue(Context context, StoreOptions storeOptions) {
        storeOptions.getClass();
        DataStore dataStore = instance;
        if (dataStore == null) {
            DataStore dataStore2;
            synchronized (lock) {
                // Checked again inside the lock because another caller may have built the instance
                // between the unlocked read and taking the lock; without this, two stores would be
                // created.
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    CorruptionHandler corruptionHandler = this.corruptionHandler;

                    UnaryFunction produceMigrations = this.produceMigrations;
                    applicationContext.getClass();
                    List list = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = this.scope;
                    PrefsFactory prefsFactory = new PrefsFactory(applicationContext, this, 2);
                    list.getClass();
                    FileProducer fileProducer = new FileProducer(new NavControllerFactory(prefsFactory, 6));
                    // When the constructor received no handler, a new DiskCacheFactory is used in
                    // its place.
                    if (corruptionHandler == null) {
                        corruptionHandler = new DiskCacheFactory(12);
                    }
                    SubscriptionRepository repo = new SubscriptionRepository(fileProducer,
                            CollectionUtils.listOf(new MultiCaseSuspendLambda(list, null, 5)), corruptionHandler, scope);
                    instance = new DataStore(new DataStore(repo, 8), 8);
                }
                dataStore2 = instance;
                dataStore2.getClass();
            }
            return dataStore2;
        }
        return dataStore;
    }
}
