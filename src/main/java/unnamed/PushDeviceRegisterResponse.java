/*
 * Serializable reply holding an id, a platform and three flags. Its constructor applies defaults
 * for fields missing from the presence mask, and equals, hashCode and toString cover all five
 * fields.
 */
package unnamed;

@Serializable2
public final class PushDeviceRegisterResponse {
    public static final DeviceRegisterCompanion Companion = new DeviceRegisterCompanion();
    public final boolean enabled;
    public final String id;
    public final boolean fcmConfigured;
    public final String platform;
    public final boolean staleFid;

    /**
     * Bits 0x01 to 0x10 cover id, platform, enabled, fcmConfigured and staleFid, in that order.
     * Absent strings become null, an absent enabled defaults to true, and the other absent flags
     * default to false. For example, seen 0x03 yields enabled true and both other flags false,
     * whatever was passed.
     */
    public PushDeviceRegisterResponse(final int seen, final String id, final String platform, final boolean enabled, final boolean fcmConfigured, final boolean staleFid) {
        if ((seen & 0x01) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 0x02) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen & 0x04) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 0x08) == 0) {
            this.fcmConfigured = false;
        } else {
            this.fcmConfigured = fcmConfigured;
        }
        if ((seen & 0x10) == 0) {
            this.staleFid = false;
        } else {
            this.staleFid = staleFid;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PushDeviceRegisterResponse)) return false;
        final PushDeviceRegisterResponse that = (PushDeviceRegisterResponse) other;
        if (!ValueEquality.areEqual(this.id, that.id)) return false;
        if (!ValueEquality.areEqual(this.platform, that.platform)) return false;
        // The flags are compared directly, after the two nullable strings.
        if (this.enabled != that.enabled) return false;
        if (this.fcmConfigured != that.fcmConfigured) return false;
        return this.staleFid == that.staleFid;
    }

    @Override
    public final int hashCode() {
        final int base = (this.id == null ? 0 : this.id.hashCode()) * 31 + (this.platform == null ? 0 : this.platform.hashCode());
        // The string hashes are folded with multiplier 31, each flag is folded in through
        // TextHelpers.hashStep, and Boolean.hashCode of staleFid is added last.
        final int mixed = TextHelpers.hashStep(TextHelpers.hashStep(base * 31, 31, this.enabled), 31, this.fcmConfigured);
        return Boolean.hashCode(this.staleFid) + mixed;
    }

    @Override
    public final String toString() {
        return TextHelpers.builderOf("PushDeviceRegisterResponse(id=", this.id, ", platform=", this.platform, ", enabled=").append(this.enabled)
                .append(", fcmConfigured=").append(this.fcmConfigured).append(", staleFid=").append(this.staleFid).append(")").toString();
    }
}
