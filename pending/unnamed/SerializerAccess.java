package unnamed;

public final class SerializerAccess {
    /**
     * Always returns the single shared serializer instance; nothing is created per call.
     */
    public final ValueSerializer serializer() {
        return TvProblemReportResponseSerializer.INSTANCE;
    }
}
