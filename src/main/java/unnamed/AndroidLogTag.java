/*
 * Source-retained annotation whose only member is a metadata key named android_log_tag, typed
 * String.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AndroidLogTag {
    public static final MetadataKey LOG_TAG_OPTION = new MetadataKey("android_log_tag", String.class, false, false);
}
