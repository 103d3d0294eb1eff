package unnamed;

/**
 * A subtitle track of a TV title; every field is optional and null when missing.
 */
@Serializable2
public final class TvSubtitle {
    public static final TvSubtitleSerializerProvider Companion = new TvSubtitleSerializerProvider();
    public final String id;
    public final String label;
    public final String lang;
    public final String url;

    public TvSubtitle(int seenMask, String id, String label, String lang, String url) {
        this.id = (seenMask & 1) == 0 ? null : id;
        this.label = (seenMask & 2) == 0 ? null : label;
        this.lang = (seenMask & 4) == 0 ? null : lang;
        this.url = (seenMask & 8) == 0 ? null : url;
    }
}
