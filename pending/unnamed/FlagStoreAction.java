/*
 * Callback whose behavior is picked by kind: 0 logs a failed flag commit for the target's package,
 * and any other kind writes a FlagUpdate to the storage's primary and then its secondary URI. Each
 * write holds its own static lock, and StrictMode is relaxed to allow disk writes only while the
 * writes run.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;

public final class FlagStoreAction implements Mapper {

    public final int kind;
    public final Object target;

    public FlagStoreAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ConfigHolder holder = (ConfigHolder) target;
                Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(holder.packageName)), (Throwable) obj);
                return null;
            default:
                FlagStorage storage = (FlagStorage) target;
                FlagUpdate update = (FlagUpdate) obj;
                // This one spec becomes the only child of both the primary and the secondary write
                // specs.
                WriteSpec baseSpec = new WriteSpec(10);
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                // Keeps the caller's policy and only adds permitDiskWrites; the finally block
                // restores the original policy even when a write throws.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskWrites().build());
                try {
                    Object object = FlagStorage.PRIMARY_LOCK;
                    synchronized (object) {
                        UriWriter writer = (UriWriter) storage.writerSupplier.get();
                        Uri uri = storage.primaryUri;
                        PrimaryFlags primary = update.primary();
                        WriteSpec primarySpec = new WriteSpec(primary);
                        primarySpec.children = new WriteSpec[]{baseSpec};
                        writer.write(uri, primarySpec);
                        // The cached primary flags change only after the write returns, so a
                        // failed write keeps the old value.
                        storage.primaryFlags = update.primary();
                    }
                    Object object2 = FlagStorage.SECONDARY_LOCK;
                    // Taken after the primary lock is released; if the primary write throws, the
                    // secondary write never runs.
                    synchronized (object2) {
                        UriWriter writer2 = (UriWriter) storage.writerSupplier.get();
                        Uri uri2 = storage.secondaryUri;
                        SecondaryFlags secondary = update.secondary();
                        WriteSpec secondarySpec = new WriteSpec(secondary);
                        secondarySpec.children = new WriteSpec[]{baseSpec};
                        writer2.write(uri2, secondarySpec);
                        update.secondary();
                    }
                    return null;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
        }
    }
}
