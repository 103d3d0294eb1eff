/*
 * Reply for a reminder request, pairing a reminded flag with an optional remindAt string. A
 * serialization constructor fills both, driven by a presence bitmask. equals, hashCode and
 * toString cover both fields.
 */
package unnamed;

@Serializable2
public final class ReminderResponse {

    public static final ReminderResponseCompanion Companion = new ReminderResponseCompanion();

    public final boolean reminded;
    public final String remindAt;

    /**
     * The 1 bit of seen0 marks reminded as present and the 2 bit marks remindAt; absent fields
     * become false and null. Example: seen0 of 0 gives reminded false and remindAt null.
     */
    public ReminderResponse(
            String remindAt,
            int seen0,
            boolean reminded) {
        if ((seen0 & 1) == 0) {
            this.reminded = false;
        } else {
            this.reminded = reminded;
        }

        if ((seen0 & 2) == 0) {
            this.remindAt = null;
            return;
        }

        this.remindAt = remindAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ReminderResponse)) {
            return false;
        }

        ReminderResponse that = (ReminderResponse) other;

        if (this.reminded != that.reminded) {
            return false;
        }

        return ValueEquality.areEqual(this.remindAt, that.remindAt);
    }

    @Override
    public final int hashCode() {
        // Example: reminded true hashes to 1231, and 1231 * 31 is 38161, to which the remindAt
        // hash is added when present.
        int result = Boolean.hashCode(this.reminded) * 31;

        String remindAtValue = this.remindAt;
        if (remindAtValue != null) {
            result += remindAtValue.hashCode();
        }

        return result;
    }

    @Override
    public final String toString() {
        boolean remindedValue = this.reminded;
        String remindAtValue = this.remindAt;
        return "ReminderResponse("
                + "reminded="
                + remindedValue
                + ", remindAt="
                + remindAtValue
                + ")";
    }
}
