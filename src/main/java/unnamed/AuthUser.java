package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The signed-in user as the API returns it. Only id is required; each bit of seenMask (1 id, 2 email,
 * 4 name ... 128 avatar) marks a field that was present, and a field not seen stays null.
 */
@Serializable2
public final class AuthUser {
    public static final AuthUserCompanion Companion = new AuthUserCompanion();
    public final String id;
    public final String email;
    public final String name;
    public final String firstName;
    public final String lastName;
    public final String mobile;
    public final String role;
    public final String avatar;

    public AuthUser(int seenMask, String id, String email, String name, String firstName, String lastName, String mobile, String role, String avatar) {
        if ((seenMask & 1) != 1) {
            SerializationErrors.throwMissingFieldException(seenMask, 1, AuthUserSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.email = (seenMask & 2) == 0 ? null : email;
        this.name = (seenMask & 4) == 0 ? null : name;
        this.firstName = (seenMask & 8) == 0 ? null : firstName;
        this.lastName = (seenMask & 16) == 0 ? null : lastName;
        this.mobile = (seenMask & 32) == 0 ? null : mobile;
        this.role = (seenMask & 64) == 0 ? null : role;
        this.avatar = (seenMask & 128) == 0 ? null : avatar;
    }

    public static KSerializer serializer() {
        return Companion.serializer();
    }

    /**
     * The same user with another avatar URL (null clears it).
     */
    public static AuthUser copyWith(AuthUser user, String avatar) {
        return new AuthUser(255, user.id, user.email, user.name, user.firstName, user.lastName, user.mobile, user.role, avatar);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthUser)) {
            return false;
        }
        AuthUser user = (AuthUser) other;
        return ValueEquality.areEqual(this.id, user.id) && ValueEquality.areEqual(this.email, user.email) && ValueEquality.areEqual(this.name, user.name) && ValueEquality.areEqual(this.firstName, user.firstName) && ValueEquality.areEqual(this.lastName, user.lastName) && ValueEquality.areEqual(this.mobile, user.mobile) && ValueEquality.areEqual(this.role, user.role) && ValueEquality.areEqual(this.avatar, user.avatar);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.id, this.email, this.name, this.firstName, this.lastName, this.mobile, this.role, this.avatar);
    }

    @Override
    public final String toString() {
        return "AuthUser(id=" + this.id + ", email=" + this.email + ", name=" + this.name + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", mobile=" + this.mobile + ", role=" + this.role + ", avatar=" + this.avatar + ")";
    }
}
