package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Retrofit converters for the API's JSON bodies. The Json comes from a lambda and is read only when
 * Retrofit first asks for a converter; the work is done by the kotlinx serialization converter.
 */
public final class JsonConverterFactory extends Converter.Factory {
    public final MediaType mediaType;
    public final Function0 format;
    private Converter.Factory delegate;

    public JsonConverterFactory(MediaType mediaType, Function0 format) {
        this.mediaType = mediaType;
        this.format = format;
    }

    private synchronized Converter.Factory delegate() {
        if (this.delegate == null) {
            this.delegate = KotlinSerializationConverterFactory.create((Json) this.format.invoke(), this.mediaType);
        }
        return this.delegate;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate().responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate().requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
