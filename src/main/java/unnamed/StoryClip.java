/*
 * Deserialized story clip built from a seen-field bitmask. Bit 1 marks id, and bits 2 through 256
 * mark title through hlsReady in declaration order.
 */
package unnamed;

/**
 * A story clip: only id is required, the other fields are null when missing.
 */
@Serializable2
public final class StoryClip extends RadioSettings {
    public static final StoryClipCompanion Companion = new StoryClipCompanion();
    public final String title;
    public final Integer durationSec;
    public final String publishedAt;
    public final Integer viewCount;
    public final String mp4Path;
    public final String coverPath;
    public final String hlsUrl;
    public final Boolean hlsReady;

    public StoryClip(int seenMask, String id, String title, Integer durationSec, String publishedAt, Integer viewCount, String mp4Path, String coverPath, String hlsUrl, Boolean hlsReady) {
        super(id);
        // A clear bit 1 means id was absent, so the missing-field error is raised with
        // StoryClipSerializer's descriptor.
        if ((seenMask & 1) != 1) {
            SerializationErrors.throwMissingFieldException(seenMask, 1, StoryClipSerializer.INSTANCE.getDescriptor());
        }
        // An optional field is kept only when its bit is set, and a passed value is otherwise
        // dropped. For example, seenMask 3 keeps id and title and nulls the rest.
        this.title = (seenMask & 2) == 0 ? null : title;
        this.durationSec = (seenMask & 4) == 0 ? null : durationSec;
        this.publishedAt = (seenMask & 8) == 0 ? null : publishedAt;
        this.viewCount = (seenMask & 16) == 0 ? null : viewCount;
        this.mp4Path = (seenMask & 32) == 0 ? null : mp4Path;
        this.coverPath = (seenMask & 64) == 0 ? null : coverPath;
        this.hlsUrl = (seenMask & 128) == 0 ? null : hlsUrl;
        this.hlsReady = (seenMask & 256) == 0 ? null : hlsReady;
    }
}
