/*
 * Holds the two optional strings of a lyrics submission reply. A serialization constructor fills
 * them, and its seen0 bitmask says which fields were present. equals, hashCode and toString all
 * cover both fields and treat null as an ordinary value.
 */
package unnamed;

@Serializable2
public final class LyricsSubmitResponse {

    public static final LyricsSubmitResponseCompanion Companion = new LyricsSubmitResponseCompanion();

    public final String message;
    public final String contributionId;

    /**
     * The 1 bit of seen0 marks message as present and the 2 bit marks contributionId. An absent
     * field is null even when an argument is passed, so seen0 of 2 with both arguments set keeps
     * only contributionId.
     */
    public LyricsSubmitResponse(
            String message,
            int seen0,
            String contributionId) {
        if ((seen0 & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

        if ((seen0 & 2) == 0) {
            this.contributionId = null;
            return;
        }

        this.contributionId = contributionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LyricsSubmitResponse)) {
            return false;
        }

        LyricsSubmitResponse that = (LyricsSubmitResponse) other;

        if (!ValueEquality.areEqual(this.message, that.message)) {
            return false;
        }

        return ValueEquality.areEqual(this.contributionId, that.contributionId);
    }

    @Override
    public final int hashCode() {
        String messageValue = this.message;
        int result = messageValue == null ? 0 : messageValue.hashCode();
        // Example: message "a" (hash 97) with a null contributionId gives 97 * 31 = 3007.
        result *= 31;

        String contributionValue = this.contributionId;
        if (contributionValue != null) {
            result += contributionValue.hashCode();
        }

        return result;
    }

    @Override
    public final String toString() {
        String messageValue = this.message;
        String contributionValue = this.contributionId;
        return "LyricsSubmitResponse("
                + "message="
                + messageValue
                + ", contributionId="
                + contributionValue
                + ")";
    }
}
