package unnamed;

/**
 * Profile update body (UpdateMeRequest); a name left null is not sent.
 */
@Serializable2
public final class UserUpdateRequest {
    public static final UpdateMeRequestSerializerProvider Companion = new UpdateMeRequestSerializerProvider();
    public final String firstName;
    public final String lastName;

    public UserUpdateRequest(String firstName, int seenMask, String lastName) {
        this.firstName = (seenMask & 1) == 0 ? null : firstName;
        this.lastName = (seenMask & 2) == 0 ? null : lastName;
    }
}
