/*
 * Holds five image-loader settings in final fields, set once by the constructor, so a change means
 * building a new instance.
 */
package unnamed;

import coil.decode.ExifOrientationPolicy;

/**
 * The image loader's switches (Coil's ImageLoader.Builder options); ElbevexApp replaces them as a whole.
 */
public final class LoaderOptions {
    public final boolean addLastModifiedToKey;
    public final boolean networkObserverEnabled;
    public final boolean respectCacheHeaders;
    public final int maxParallelism;
    public final ExifOrientationPolicy exifPolicy;

    /**
     * Takes the values in field order and keeps them as given; maxParallelism is stored without
     * any range check.
     */
    public LoaderOptions(boolean addLastModifiedToKey, boolean networkObserverEnabled, boolean respectCacheHeaders, int maxParallelism, ExifOrientationPolicy exifPolicy) {
        this.addLastModifiedToKey = addLastModifiedToKey;
        this.networkObserverEnabled = networkObserverEnabled;
        this.respectCacheHeaders = respectCacheHeaders;
        this.maxParallelism = maxParallelism;
        this.exifPolicy = exifPolicy;
    }
}
