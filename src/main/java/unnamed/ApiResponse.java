package unnamed;

/**
 * The reply of the membership me calls.
 */
@Serializable2
public final class ApiResponse {
    public static final ApiResponseCompanion Companion = new ApiResponseCompanion();
    public final MembershipStatus data;

    public ApiResponse(int seenMask, MembershipStatus data) {
        this.data = data;
    }
}
