package unnamed;

/**
 * One active breaking news item.
 */
@Serializable2
public final class BreakingNews {
    public static final BreakingNewsCompanion Companion = new BreakingNewsCompanion();
    public final String id;

    public BreakingNews(int seenMask, String id) {
        this.id = id;
    }
}
