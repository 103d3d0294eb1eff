/*
 * Collects the options of an image request and turns them into a finished request, filling each
 * option left unset from a defaults object or from the context. One constructor starts empty from
 * ImageDefaultsHolder.DEFAULTS, and the other starts from an existing request so callers can
 * change a few fields and build again. build() resolves data, color space, precision, headers,
 * tags, hardware use, cache policies, dispatchers, lifecycle, size resolver and scale, and also
 * records the explicitly set values in a DefinedOptions so a later copy can tell them apart from
 * defaults.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public final class ImageRequestBuilder {

    public final Context context;
    public ImageRequestDefaults defaults;
    public Object data;
    public DrawableCallback target;
    public ColorSpaceOption colorSpace;
    public List transformations;
    public PrecisionOption precision;
    public final Headers.Builder headersBuilder;
    public final LinkedHashMap tags;
    public Boolean allowHardware;
    public final ParametersBuilder parameters;
    public SizeSource sizeResolver;
    public ScaleType scaleType;
    public AppLifecycle lifecycle;
    public SizeSource fallbackSizeResolver;
    public ScaleType fallbackScale;

    /**
     * Option fields are read from the source request's DefinedOptions, so only values that were
     * set explicitly on that request carry over, not the defaults it resolved.
     */
    public ImageRequestBuilder(ContextHolder request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.target = request.target;
        DefinedOptions options = request.options;
        this.colorSpace = options.colorSpace;
        this.transformations = request.transformations;
        this.precision = options.precision;
        this.headersBuilder = request.headers.newBuilder();
        this.tags = MathUtils.copyOf(request.tags.map);
        this.allowHardware = options.allowHardware;
        RequestParameters parameters = request.parameters;
        this.parameters = new ParametersBuilder(parameters);
        this.sizeResolver = options.sizeResolver;
        this.scaleType = options.scaleType;
        // Lifecycle and fallback size and scale were derived from the old context, so they are
        // reused only for the very same context; otherwise they are cleared and build() derives
        // them again from the new one.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.fallbackSizeResolver = request.fallbackSizeResolver;
            this.fallbackScale = request.fallbackScale;
        } else {
            this.lifecycle = null;
            this.fallbackSizeResolver = null;
            this.fallbackScale = null;
        }
    }

    /**
     * Nothing is set except the defaults and an empty transformation list; each null field is
     * resolved in build().
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = ImageDefaultsHolder.DEFAULTS;
        this.data = null;
        this.target = null;
        this.colorSpace = null;
        this.transformations = EmptyLists.INSTANCE;
        this.precision = null;
        this.headersBuilder = null;
        this.tags = null;
        this.allowHardware = null;
        this.parameters = null;
        this.sizeResolver = null;
        this.scaleType = null;
        this.lifecycle = null;
        this.fallbackSizeResolver = null;
        this.fallbackScale = null;
    }

    public final ContextHolder build() {
        Object data = this.data;
        // A null data value becomes CoroutineKeys.NO_DATA instead of staying null.
        Object obj = data == null ? CoroutineKeys.NO_DATA : data;
        DrawableCallback drawableCallback = target;
        ImageRequestDefaults defaults = this.defaults;
        // The bitmap config has no builder field and always comes from the defaults.
        Bitmap.Config config = defaults.config;
        ColorSpaceOption colorSpace = this.colorSpace;
        ColorSpaceOption colorSpaceOption = colorSpace == null ? defaults.colorSpace : colorSpace;
        List list = transformations;
        PrecisionOption precision = this.precision;
        PrecisionOption precision2 = precision == null ? defaults.precision : precision;
        Headers.Builder builder = headersBuilder;
        Headers headers = builder != null ? builder.build() : null;
        // Unset headers and, below, unset tags fall back to the static empty instances, so the
        // built request never holds null for either.
        if (headers == null) {
            headers = HeadersHelper.EMPTY_HEADERS;
        } else {
            Bitmap.Config[] configs = HeadersHelper.CONFIGS;
        }
        LinkedHashMap linkedHashMap = this.tags;
        RequestTags tags2 = linkedHashMap != null ? new RequestTags(MediaKeys.copyOf(linkedHashMap)) : null;
        if (tags2 == null) {
            tags2 = RequestTags.EMPTY;
        }
        // Hardware use is true unless set explicitly; the getClass() calls only make a null
        // defaults fail with NullPointerException.
        Boolean bool2 = allowHardware;
        boolean hardwareAllowed;
        if (bool2 != null) {
            hardwareAllowed = bool2;
        } else {
            this.defaults.getClass();
            hardwareAllowed = true;
        }
        this.defaults.getClass();
        ImageRequestDefaults imageRequestDefaults = this.defaults;
        CacheMode memoryCachePolicy = imageRequestDefaults.memoryCachePolicy;
        CacheMode diskCachePolicy = imageRequestDefaults.diskCachePolicy;
        CacheMode networkCachePolicy = imageRequestDefaults.networkCachePolicy;
        TaskDispatcher interceptorDispatcher = imageRequestDefaults.interceptorDispatcher;
        TaskDispatcher fetcherDispatcher = imageRequestDefaults.fetcherDispatcher;
        TaskDispatcher decoderDispatcher = imageRequestDefaults.decoderDispatcher;
        TaskDispatcher transformationDispatcher = imageRequestDefaults.transformationDispatcher;
        AppLifecycle lifecycle = this.lifecycle;
        Context context = this.context;
        // Example: a ContextWrapper around an activity that is a LifecycleProvider unwraps once
        // and then takes that activity's lifecycle; a context that is neither, or a provider
        // returning null, ends with DefaultLifecycle.INSTANCE, and a provider that is also a
        // wrapper stops the walk at itself.
        if (lifecycle == null) {
            // Walk the context wrappers until one provides a lifecycle.
            Context current = context;
            while (true) {
                if (current instanceof LifecycleProvider) {
                    lifecycle = ((LifecycleProvider) current).getLifecycle();
                } else if (current instanceof ContextWrapper) {
                    current = ((ContextWrapper) current).getBaseContext();
                    continue;
                } else {
                    lifecycle = null;
                }
                if (lifecycle == null) {
                    lifecycle = DefaultLifecycle.INSTANCE;
                }
                break;
            }
        }
        SizeSource sizeResolver = this.sizeResolver;
        SizeSource resolvedSizeResolver;
        // Size resolver order is the explicit value, then the fallback kept from the source
        // request, then a new DisplaySizeSource for this context.
        if (sizeResolver == null) {
            SizeSource fallbackSizeResolver = this.fallbackSizeResolver;
            resolvedSizeResolver = fallbackSizeResolver == null ? new DisplaySizeSource(context) : fallbackSizeResolver;
        } else {
            resolvedSizeResolver = sizeResolver;
        }
        ScaleType scaleType = this.scaleType;
        // Scale order is the explicit value, then the fallback, then FIT.
        if (scaleType == null) {
            scaleType = this.fallbackScale;
            if (scaleType == null) {
                // A view-backed size source ends in a NullPointerException here.
                if ((sizeResolver instanceof ViewSizeSource ? (ViewSizeSource) sizeResolver : null) != null) {
                    throw null;
                }
                scaleType = ScaleType.FIT;
            }
        }
        ParametersBuilder parametersBuilder = this.parameters;
        // Parameters stay EMPTY for a builder made with the plain constructor, because its
        // parameters builder is null.
        RequestParameters parameters = parametersBuilder != null ? new RequestParameters(MediaKeys.copyOf(parametersBuilder.map)) : null;
        if (parameters == null) {
            parameters = RequestParameters.EMPTY;
        }
        // Built from the raw fields rather than the resolved values, so options left unset stay
        // null here.
        DefinedOptions requestOptions = new DefinedOptions(this.sizeResolver, this.scaleType, this.precision, this.colorSpace, this.allowHardware);
        ImageRequestDefaults imageRequestDefaults2 = this.defaults;
        ContextHolder imageRequest = new ContextHolder(context, obj, drawableCallback, config, colorSpaceOption, list, precision2, headers, tags2, hardwareAllowed, false, memoryCachePolicy, diskCachePolicy, networkCachePolicy, interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, lifecycle, resolvedSizeResolver, scaleType, parameters, requestOptions, imageRequestDefaults2);
        return imageRequest;
    }

    /**
     * Fixes the target size to i by i2 pixels and clears the derived lifecycle and fallbacks so
     * build() derives them again.
     */
    public final void resize(int i, int i2) {
        ResolvedSize size = new ResolvedSize(new PixelDimension(i), new PixelDimension(i2));
        ConstantProvider sizeResolver = new ConstantProvider(size);
        this.sizeResolver = sizeResolver;
        this.lifecycle = null;
        this.fallbackSizeResolver = null;
        this.fallbackScale = null;
    }
}
