/*
 * Builds a fresh configuration result each time it is applied. The key is ignored. A ConfigHolder
 * is made from the stored storage provider and settings source, wrapped in a ConfigResult, and
 * returned.
 */
package unnamed;

import java.util.function.Function;

public final class ConfigMapper implements Function {
    public final StorageProvider storageProvider;
    public final SettingsSource settingsSource;
    public final StreamBodyConverter normalizeOptions;

    public ConfigMapper(StorageProvider storageProvider, SettingsSource settingsSource, StreamBodyConverter normalizeOptions) {
        this.storageProvider = storageProvider;
        this.settingsSource = settingsSource;
        this.normalizeOptions = normalizeOptions;
    }

    @Override // java.util.function.Function
    public final Object apply(Object key) {
        ConfigHolder remoteConfig = new ConfigHolder(this.storageProvider, this.settingsSource);
        ConfigResult configResult = new ConfigResult(remoteConfig);
        // The shared converter is flagged as consumed only after the holder and result are built,
        // so a throwing constructor leaves the flag untouched.
        this.normalizeOptions.consumed = true;
        return configResult;
    }
}
