package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;
import coil.size.Precision;
import coil.transition.Transition;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Copies of Coil's DefaultRequestOptions with one option replaced.
 */
public final class RequestDefaults {
    private RequestDefaults() {
    }

    /**
     * Bit i of keep stands for the i-th option of DefaultRequestOptions' constructor: a set bit keeps the option of
     * defaults, a clear bit takes value. For example 32751 (only bit 4 clear) replaces the transition factory.
     */
    public static DefaultRequestOptions copy(DefaultRequestOptions defaults, Object value, int keep) {
        return new DefaultRequestOptions(
                (keep & 1) != 0 ? defaults.getInterceptorDispatcher() : (CoroutineDispatcher) value,
                (keep & 2) != 0 ? defaults.getFetcherDispatcher() : (CoroutineDispatcher) value,
                (keep & 4) != 0 ? defaults.getDecoderDispatcher() : (CoroutineDispatcher) value,
                (keep & 8) != 0 ? defaults.getTransformationDispatcher() : (CoroutineDispatcher) value,
                (keep & 16) != 0 ? defaults.getTransitionFactory() : (Transition.Factory) value,
                (keep & 32) != 0 ? defaults.getPrecision() : (Precision) value,
                (keep & 64) != 0 ? defaults.getBitmapConfig() : (Bitmap.Config) value,
                (keep & 128) != 0 ? defaults.getAllowHardware() : (Boolean) value,
                (keep & 256) != 0 ? defaults.getAllowRgb565() : (Boolean) value,
                (keep & 512) != 0 ? defaults.getPlaceholder() : (Drawable) value,
                (keep & 1024) != 0 ? defaults.getError() : (Drawable) value,
                (keep & 2048) != 0 ? defaults.getFallback() : (Drawable) value,
                (keep & 4096) != 0 ? defaults.getMemoryCachePolicy() : (CachePolicy) value,
                (keep & 8192) != 0 ? defaults.getDiskCachePolicy() : (CachePolicy) value,
                (keep & 16384) != 0 ? defaults.getNetworkCachePolicy() : (CachePolicy) value);
    }
}
