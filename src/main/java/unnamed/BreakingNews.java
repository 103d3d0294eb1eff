package unnamed;

/**
 * One active breaking news item.
 */
@Serializable2
public final class BreakingNews {
    public static final BreakingNewsCompanion Companion = new BreakingNewsCompanion();
    public final String id;
    /** The text the news bar shows. */
    public final String title;

    public BreakingNews(int seenMask, String id, String title) {
        this.id = id;
        this.title = title;
    }
}
