/*
 * Holds one media item's fields as TrackSerializer reads them, with values passed in element order
 * to the long constructor. Related tracks are Track values themselves, so the structure can nest.
 * Both constructors store whatever they are given. seenMask is never read, so there are no
 * defaults and no required-field check; an absent field stays at the value the caller passes.
 */
package unnamed;

import java.util.List;

/**
 * A media item (audio or video) as the media calls return it.
 */
@Serializable2
public final class Track {
    public static final TrackCompanion Companion = new TrackCompanion();
    /**
     * id is the one field that TrackSerializer reads with a non-null serializer.
     */
    public final String id;
    public final String title;
    public final String mediaId;
    public final String imagePath;
    public final String imageUrl;
    /**
     * The numbers are boxed Integers so they can hold the null that their nullable serializers
     * allow.
     */
    public final Integer duration;
    public final Integer viewCount;
    public final String description;
    /** AUDIO, VIDEO or REELS. */
    public final String type;
    public final String subtitle;
    public final String lyrics;
    public final String streamUrl;
    /**
     * Each related track may carry its own related list, to any depth the data has.
     */
    public final List<Track> related;
    /** A note shown with the track on the player. */
    public final String extra;
    /** Weight of the track's tags in the home keywords. */
    public final Integer priority;
    public final List<String> primaryTags;
    public final List<String> secondaryTags;
    public final Integer count;
    public final Integer rank;
    /** When the media was added and last changed on the server (ISO-8601, "createdAt"/"updatedAt"). */
    public final String dateAdded;
    public final String dateUpdated;
    public final Integer stepCount;
    public final String triggerKey;
    /** The text shown under the player for this media. */
    public final String detailText;

    /**
     * Fills the last five fields, dateAdded through detailText, with null.
     */
    public Track(int seenMask, String id, String title, String mediaId, String imagePath, String imageUrl, Integer duration, Integer viewCount, String description,
                 String type, String subtitle, String lyrics, String streamUrl, List<Track> related, String extra,
                 Integer priority, List<String> primaryTags, List<String> secondaryTags, Integer count, Integer rank) {
        this(seenMask, id, title, mediaId, imagePath, imageUrl, duration, viewCount, description, type, subtitle, lyrics, streamUrl, related, extra,
                priority, primaryTags, secondaryTags, count, rank, null, null, null, null, null);
    }

    /**
     * Stores every field exactly as passed; none is defaulted or checked, and seenMask takes no
     * part.
     */
    public Track(int seenMask, String id, String title, String mediaId, String imagePath, String imageUrl, Integer duration, Integer viewCount, String description,
                 String type, String subtitle, String lyrics, String streamUrl, List<Track> related, String extra,
                 Integer priority, List<String> primaryTags, List<String> secondaryTags, Integer count, Integer rank,
                 String dateAdded, String dateUpdated, Integer stepCount, String triggerKey, String detailText) {
        this.id = id;
        this.title = title;
        this.mediaId = mediaId;
        this.imagePath = imagePath;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.viewCount = viewCount;
        this.description = description;
        this.type = type;
        this.subtitle = subtitle;
        this.lyrics = lyrics;
        this.streamUrl = streamUrl;
        this.related = related;
        this.extra = extra;
        this.priority = priority;
        this.primaryTags = primaryTags;
        this.secondaryTags = secondaryTags;
        this.count = count;
        this.rank = rank;
        this.dateAdded = dateAdded;
        this.dateUpdated = dateUpdated;
        this.stepCount = stepCount;
        this.triggerKey = triggerKey;
        this.detailText = detailText;
    }
}
