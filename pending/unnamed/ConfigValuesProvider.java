/*
 * Supplies a single shared ConfigValues object: the constructor wraps a fresh instance in a
 * ValueHolder, and get reads it back from the holder's value field.
 */
package unnamed;

public final class ConfigValuesProvider implements ValueSupplier {

    public static final ConfigValuesProvider INSTANCE =
            new ConfigValuesProvider();

    public final ValueHolder holder;

    public ConfigValuesProvider() {
        ConfigValues value = new ConfigValues();
        this.holder = new ValueHolder(value);
    }

    @Override
    public final Object get() {
        return (ConfigValues) this.holder.value;
    }
}
