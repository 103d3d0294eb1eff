package unnamed;

/**
 * Holds a source with its name and timestamp; fields are final.
 */
public final class TimestampedSource {

    public final ParcelableBase source;
    public final String name;
    public final long timestamp;

    public TimestampedSource(ParcelableBase source, String name, long timestamp) {
        this.source = source;
        this.name = name;
        this.timestamp = timestamp;
    }
}
