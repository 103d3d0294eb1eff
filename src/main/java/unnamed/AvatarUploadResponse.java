/*
 * Serializable pair of avatar strings, built from a presence mask in which each unset bit leaves
 * its field null. equals, hashCode and toString use both fields.
 */
package unnamed;

@Serializable2
public final class AvatarUploadResponse {
    public static final ItemSerializerCompanion Companion = new ItemSerializerCompanion();
    public final String avatar;
    public final String avatarUrl;

    /**
     * seen is the middle parameter here. Bit 0x01 governs avatar and 0x02 governs avatarUrl, so
     * seen 2 keeps only avatarUrl.
     */
    public AvatarUploadResponse(final String avatar, final int seen, final String avatarUrl) {
        if ((seen & 0x01) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen & 0x02) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AvatarUploadResponse)) return false;
        final AvatarUploadResponse that = (AvatarUploadResponse) other;
        if (!ValueEquality.areEqual(this.avatar, that.avatar)) return false;
        if (!ValueEquality.areEqual(this.avatarUrl, that.avatarUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, so an instance with both fields null hashes to 0.
        final int result = (this.avatar == null ? 0 : this.avatar.hashCode()) * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AvatarUploadResponse(avatar=", this.avatar, ", avatarUrl=", this.avatarUrl, ")");
    }
}
