/*
 * Loads images by copying each request with the loader defaults, resolving a size, running an
 * interceptor chain, and delivering success or failure to the request's target. The init block
 * extends the given component registry with built-in mappers, keyers, fetchers and a bitmap
 * decoder, then freezes every list. It also joins the loader's own interceptor with the registry's
 * interceptors. execute ties each load to the request lifecycle through an observer that is added
 * before loading and removed in finally. The companion onError is shared by the failure branch and
 * the exception path.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import coil.transition.TransitionTarget
import okhttp3.HttpUrl

/** Implementation of [ImageLoaderBase]. */
class ImageLoaderImpl(
    val context: Context,
    val defaults: RequestDefaults,
    val lazyPool: LazyHolder,
    diskCacheLazy: LazyHolder,
    callFactoryLazy: LazyHolder,
    registry: Components,
    val options: LoaderOptions,
) : ImageLoaderBase {

    /**
     * Uses a supervisor job on the main immediate dispatcher, so one failing child does not cancel
     * its siblings, and uncaught errors go to the logging handler.
     */
    private val scope = ValueEquality.create(
        PluginExceptions.combine(CoroutineLauncher.supervisorJob(), MainDispatchers.main.immediate)
            .plus(ErrorLoggingHandler(HandlerKeys.exceptionHandler))
    )

    val requestService: RequestHelper

    val registry: Components

    val interceptors: ArrayList<*>

    init {
        // The same callback handler is shared by RequestHelper and by the LoaderInterceptor
        // created at the end of init.
        val systemCallbacks = SystemCallbackHandler(this)
        requestService = RequestHelper(this, systemCallbacks)

        // Register the built-in mappers, keyers, fetchers and decoders.
        val builder = ComponentsBuilder(registry)
        // Mappers and fetchers are tagged with the data class they accept: Uri gets two mappers
        // here, and four fetchers below, the HTTP one and three built-in ones.
        builder.addMapper(DataMapper(2), HttpUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        val uriKeyer = UriKeyer()
        val keyers = builder.keyers
        keyers.add(TaggedItem(uriKeyer, Uri::class.java))
        val fileKeyer = FileKeyer(options.addLastModifiedToFileKey)
        keyers.add(TaggedItem(fileKeyer, File::class.java))
        builder.addFetcher(
            HttpUriFetcherFactory(callFactoryLazy, diskCacheLazy, options.respectCacheHeaders),
            Uri::class.java
        )
        builder.addFetcher(BuiltinFetcherFactory(5), File::class.java)
        builder.addFetcher(BuiltinFetcherFactory(0), Uri::class.java)
        builder.addFetcher(BuiltinFetcherFactory(3), Uri::class.java)
        builder.addFetcher(BuiltinFetcherFactory(6), Uri::class.java)
        builder.addFetcher(BuiltinFetcherFactory(4), Drawable::class.java)
        builder.addFetcher(BuiltinFetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(BuiltinFetcherFactory(2), ByteBuffer::class.java)
        // Decoder parallelism and EXIF orientation handling come from the loader options, and this
        // is the only decoder added here.
        val decoderFactory = BitmapDecoderFactory(options.bitmapDecoderParallelism, options.exifOrientationPolicy)
        val decoders = builder.decoders
        decoders.add(decoderFactory)

        val interceptorList = SharedUtils.toImmutableList(builder.interceptors)
        // this.registry holds the frozen lists; the constructor parameter of the same name only
        // seeds the builder and is not stored.
        this.registry = Components(
            interceptorList,
            SharedUtils.toImmutableList(builder.mappers),
            SharedUtils.toImmutableList(keyers),
            SharedUtils.toImmutableList(builder.fetchers),
            SharedUtils.toImmutableList(decoders),
        )
        // Joins the loader's own interceptor, which holds this loader, the callbacks and the
        // request helper, with the registry's interceptors.
        interceptors = ListUtils.plus(LoaderInterceptor(this, systemCallbacks, requestService), interceptorList)
    }

    private val isShutdown = AtomicBoolean(false)

    /**
     * Runs one request inside the caller's coroutine and returns its result; any failure other
     * than cancellation comes back as a failure result instead of being thrown.
     */
    suspend fun execute(initialRequest: LoadRequest, type: Int): LoadResult {
        val job = SharedUtils.jobOf(coroutineContext)
        val lifecycle = initialRequest.lifecycle
        // The delegate pairs the request's lifecycle with the caller's job.
        val requestDelegate = LifecycleRequestDelegate(lifecycle, job)
        val builder = LoadRequest.newBuilder(initialRequest)
        // Loader defaults are filled in and the resolved scale is cleared, so a value carried on
        // the incoming request is not reused.
        builder.defaults = defaults
        builder.resolvedScale = null
        val request = builder.build()
        val eventListener = LoadListener.NONE

        try {
            // This is thrown inside the try, so it lands in the catch below and reaches the target
            // as an error result.
            if (request.data === RequestDataMarkers.NULL) {
                throw NullRequestDataException("The request's data is null.")
            }

            // Set up the request's lifecycle.
            lifecycle.addObserver(requestDelegate)
            // Only type 0 waits on the lifecycle through awaitStarted before doing any work.
            if (type == 0) {
                FilmographyPosterUpdater.awaitStarted(request.lifecycle)
            }

            // Creates the memory cache if it is not created yet.
            lazyPool.value
            // The target learns of the start, with a null placeholder, before the size is
            // resolved.
            request.target?.onStart(null)

            // Resolve the size.
            val size = request.sizeResolver.awaitConstraints()

            // Run the interceptor chain.
            val result: LoadResult = CoroutineLauncher.runWith(
                request.interceptorDispatcher,
                InterceptorChainBlock(request, this, size, eventListener, null, null)
            )

            // Any other result type throws, and the catch turns that into an error result as well.
            when (result) {
                is SuccessfulResult -> {
                    val target = request.target
                    val resultRequest = result.request
                    if (target is TransitionTarget) {
                        // The transition factory comes from the result's request, which an
                        // interceptor may have replaced, and not from the local copy.
                        val transition = resultRequest.transitionFactory.create(target, result)
                        // NoTransition is never started; the image is set directly instead.
                        if (transition !is NoTransition) {
                            transition.start()
                        } else {
                            target.onSuccess(result.drawable)
                        }
                    } else {
                        target?.onSuccess(result.drawable)
                    }
                }
                is FailureResult -> onError(result, request.target, eventListener)
                else -> throw NoMatchingBranchException(4)
            }

            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally, and finally still detaches
            // the observer.
            if (throwable is CancellationException) {
                throw throwable
            }
            // Example: a fetch that throws an I/O error yields a failure result that goes through
            // onError and is also returned to the caller.
            val result = RequestHelper.errorResult(request, throwable)
            onError(result, request.target, eventListener)
            return result
        } finally {
            // This runs on success, failure and cancellation, so no finished request stays
            // registered on the lifecycle.
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }
    }

    companion object {
        /**
         * Both the failure branch and the catch block use this, so a thrown error and a returned
         * failure reach the target the same way.
         */
        @JvmStatic
        fun onError(
            result: FailureResult,
            target: ImageTarget?,
            eventListener: LoadListener,
        ) {
            val request = result.request
            // Only targets that accept transitions get one; other targets get the error drawable
            // directly, and the listener sees nothing here.
            if (target is TransitionTarget) {
                val transition = request.transitionFactory.create(target, result)
                if (transition !is NoTransition) {
                    transition.start()
                } else {
                    target.onError(result.drawable)
                }
            } else {
                target?.onError(result.drawable)
            }
        }
    }
}
