package unnamed;

/**
 * The now-playing item as the player UI and the widgets show it: queue item id, title, artist line, cover and
 * stream URLs, and the duration the item reports.
 */
public final class ItemDetails {
    public final String id;
    public final String name;
    public final String artists;
    public final String coverUrl;
    public final String streamUrl;
    public final Integer duration;

    public ItemDetails(String id, String name, String artists, String coverUrl, String streamUrl, Integer duration) {
        this.id = id;
        this.name = name;
        this.artists = artists;
        this.coverUrl = coverUrl;
        this.streamUrl = streamUrl;
        this.duration = duration;
    }
}
