/*
 * Holds analytics configuration built from a context, two Long values and optional
 * AnalyticsSettings. The constructor keeps only the application context. When settings are given,
 * it copies their enabled flag, timestamp and name. It reads the collection default from the
 * settings extras only when those extras exist.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class AnalyticsConfig {

    /**
     * Default data collection setting read from the settings extras.
     */
    public Boolean collectionDefault;

    public final Context appContext;
    public boolean enabled;

    /**
     * Timestamp copied from the settings.
     */
    public long timestamp;

    public String name;

    public AnalyticsSettings settings;

    public final Long defaultValue;

    public final Long initialValue;

    public AnalyticsConfig(
        Context context,
        AnalyticsSettings settings,
        Long defaultValue,
        Long initialValue
    ) {
        // enabled is set to true first so that it stays true when settings is null and the early
        // return skips the copy.
        this.enabled = true;
        LazyFactory.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        LazyFactory.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.initialValue = initialValue;
        this.defaultValue = defaultValue;
        if (settings == null) {
            return;
        }
        this.settings = settings;
        this.enabled = settings.enabled;
        this.timestamp = settings.timestamp;
        this.name = settings.name;
        BaseBundle bundle = settings.extras;
        if (bundle == null) {
            return;
        }
        // A missing key yields true. When extras are null, collectionDefault stays null rather
        // than taking this default.
        this.collectionDefault = bundle.getBoolean("dataCollectionDefaultEnabled", true);
    }

}
