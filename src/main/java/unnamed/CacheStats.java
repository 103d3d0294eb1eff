package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A field's protobuf tag and integer encoding.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheStats {
    int tag();

    IntegerEncoding intEncoding() default IntegerEncoding.DEFAULT;
}
