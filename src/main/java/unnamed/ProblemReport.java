package unnamed;

/**
 * A problem report on a TV title (TvProblemReportRequest): the title kind and display id and a description are required; category defaults to "PLAYBACK".
 */
@Serializable2
public final class ProblemReport {
    public static final ProblemReportCompanion Companion = new ProblemReportCompanion();
    public final String titleKind;
    public final int titleDisplayId;
    public final String category;
    public final String description;

    public ProblemReport(int seenMask, int titleDisplayId, String titleKind, String category, String description) {
        if ((seenMask & 11) != 11) {
            SerializationErrors.throwMissingFieldException(seenMask, 11, TvProblemReportRequestSerializer.INSTANCE.getDescriptor());
        }
        this.titleKind = titleKind;
        this.titleDisplayId = titleDisplayId;
        this.category = (seenMask & 4) == 0 ? "PLAYBACK" : category;
        this.description = description;
    }
}
