package unnamed;

/**
 * The answer to a TV problem report (TvProblemReportResponse): the report's display id and a message.
 */
@Serializable2
public final class ReviewSubmitResult {
    public static final SerializerAccess Companion = new SerializerAccess();
    public final Integer displayId;
    public final String message;

    public ReviewSubmitResult(int seenMask, Integer displayId, String message) {
        this.displayId = (seenMask & 1) == 0 ? null : displayId;
        this.message = (seenMask & 2) == 0 ? null : message;
    }
}
