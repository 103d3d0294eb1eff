package unnamed;

/**
 * The meta block of the radio story feed: whether the user may watch the stories and whether the plan has the save feature.
 */
@Serializable2
public final class StoryFeedMeta {
    public final boolean hasAccess;
    public final boolean hasPlanFeature;

    public StoryFeedMeta(int seenMask, boolean hasAccess, boolean hasPlanFeature) {
        this.hasAccess = hasAccess;
        this.hasPlanFeature = hasPlanFeature;
    }
}
