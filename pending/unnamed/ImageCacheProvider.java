/*
 * Provider whose result depends on caseIndex. Case 0 builds a fresh HttpCacheFactory result from
 * the holder's context on every call. Any other value returns one process-wide ImageCache kept in
 * CoroutineKeys.imageCache, created at most once under CoroutineKeys.LOCK with its disk cache in
 * an "image_cache" directory inside the app cache directory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class ImageCacheProvider implements Action {
    public final int caseIndex;
    public final ImageCacheHolder holder;

    public ImageCacheProvider(ImageCacheHolder holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        ImageCacheHolder holder = this.holder;
        switch (caseIndex) {
            case 0:
                return new HttpCacheFactory(holder.context).build();
            default:
                CoroutineKeys lock = CoroutineKeys.LOCK;
                Context context = holder.context;
                // The lock spans both the null check and the store, so two callers cannot each
                // build a cache.
                synchronized (lock) {
                    ImageCache imageCache = CoroutineKeys.imageCache;
                    if (imageCache == null) {
                        ImageCacheBuilder imageCacheBuilder = new ImageCacheBuilder();
                        Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
                        File cacheDir = context.getCacheDir();
                        if (cacheDir != null) {
                            // Creates the cache directory if it is absent, before the disk cache
                            // directory is resolved inside it.
                            cacheDir.mkdirs();
                            File directory = FileTextKt.resolve(cacheDir, "image_cache");
                            String key = CacheKeys2.KEY;
                            imageCacheBuilder.diskCache = DiskCacheFactory.create(directory);
                            ImageCache created = imageCacheBuilder.build();
                            CoroutineKeys.imageCache = created;
                            return created;
                        }
                        // getCacheDir() can return null; then nothing is stored, so the next call
                        // tries again.
                        throw new IllegalStateException("cacheDir == null");
                    }
                    return imageCache;
                }
        }
    }
}
