package unnamed;

import android.content.Context;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import java.io.File;

/**
 * The application's actions, chosen by caseIndex: 1 makes the image memory cache, 2 the image disk cache in
 * cacheDir/image_cache.
 */
public final class ErrorAction implements Action {
    public final Context context;
    public final int caseIndex;

    public ErrorAction(Context context, int caseIndex) {
        this.context = context;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 1:
                return new MemoryCache.Builder(this.context).build();
            case 2:
                return new DiskCache.Builder().directory(new File(this.context.getCacheDir(), "image_cache")).build();
            default:
                throw new UnsupportedOperationException("case " + this.caseIndex);
        }
    }
}
