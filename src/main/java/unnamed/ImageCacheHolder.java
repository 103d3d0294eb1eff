/*
 * Collects Coil image loader settings in mutable fields and turns them into an ImageLoader when
 * build is called. The constructor fills in defaults and options; callers may replace them, or set
 * the lazy factories, before build. build copies every request default and loader option onto a
 * new ImageLoader.Builder and adds only the factories that were set. Each call makes a fresh
 * builder, so changes to the fields affect only later builds.
 */
package unnamed;

import android.content.Context;

import coil.ImageLoader;
import coil.decode.ExifOrientationPolicy;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import coil.request.DefaultRequestOptions;

import kotlin.Lazy;

import okhttp3.Call;

/**
 * The image loader's settings, set field by field; build() hands them on to Coil's ImageLoader.Builder. A cache or
 * call factory left null gets Coil's own (memory cache sized from the app's memory, disk cache in
 * cacheDir/image_cache, a new OkHttpClient).
 */
public final class ImageCacheHolder {
    public final Context context;
    public DefaultRequestOptions defaults;
    /**
     * A Lazy instead of a value, so the cache is created only when Coil first asks for it, and one
     * instance is kept if the same Lazy serves several builds.
     */
    public Lazy memoryCacheFactory;
    public Lazy diskCacheFactory;
    public Lazy callFactory;
    public LoaderOptions options;

    public ImageCacheHolder(Context context) {
        this.context = context;
        this.defaults = new DefaultRequestOptions();
        // The three flags start as true, bitmap decoding is limited to 4 in parallel and the EXIF
        // policy starts at RESPECT_PERFORMANCE.
        this.options = new LoaderOptions(true, true, true, 4, ExifOrientationPolicy.RESPECT_PERFORMANCE);
    }

    public final ImageLoader build() {
        // The fields are read once into locals, so the whole builder chain uses one consistent
        // pair of settings objects.
        DefaultRequestOptions defaults = this.defaults;
        LoaderOptions options = this.options;
        ImageLoader.Builder builder = new ImageLoader.Builder(context)
                .interceptorDispatcher(defaults.getInterceptorDispatcher())
                .fetcherDispatcher(defaults.getFetcherDispatcher())
                .decoderDispatcher(defaults.getDecoderDispatcher())
                .transformationDispatcher(defaults.getTransformationDispatcher())
                .transitionFactory(defaults.getTransitionFactory())
                .precision(defaults.getPrecision())
                .bitmapConfig(defaults.getBitmapConfig())
                .allowHardware(defaults.getAllowHardware())
                .allowRgb565(defaults.getAllowRgb565())
                .placeholder(defaults.getPlaceholder())
                .error(defaults.getError())
                .fallback(defaults.getFallback())
                .memoryCachePolicy(defaults.getMemoryCachePolicy())
                .diskCachePolicy(defaults.getDiskCachePolicy())
                .networkCachePolicy(defaults.getNetworkCachePolicy())
                .addLastModifiedToFileCacheKey(options.addLastModifiedToKey)
                .networkObserverEnabled(options.networkObserverEnabled)
                .respectCacheHeaders(options.respectCacheHeaders)
                .bitmapFactoryMaxParallelism(options.maxParallelism)
                .bitmapFactoryExifOrientationPolicy(options.exifPolicy);
        // The lambda captures the local, so setting the field later does not reach this loader;
        // getValue runs only when Coil calls the initializer.
        Lazy memoryCache = this.memoryCacheFactory;
        if (memoryCache != null) {
            builder.memoryCache(() -> (MemoryCache) memoryCache.getValue());
        }
        Lazy diskCache = this.diskCacheFactory;
        if (diskCache != null) {
            builder.diskCache(() -> (DiskCache) diskCache.getValue());
        }
        // Without this factory, Coil builds its own OkHttpClient, as the class comment says.
        Lazy callFactory = this.callFactory;
        if (callFactory != null) {
            builder.callFactory(() -> (Call.Factory) callFactory.getValue());
        }
        return builder.build();
    }
}
