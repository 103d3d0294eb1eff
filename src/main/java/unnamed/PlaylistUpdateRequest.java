/*
 * Carries optional playlist changes, and its constructor keeps a value only when that value's
 * presence bit is set.
 */
package unnamed;

/**
 * Playlist update body (UpdatePlaylistRequest); a field left null is not sent.
 */
@Serializable2
public final class PlaylistUpdateRequest {
    public static final PlaylistUpdateRequestCompanion Companion = new PlaylistUpdateRequestCompanion();
    public final String name;
    public final String description;
    public final Boolean isPublic;

    public PlaylistUpdateRequest(int seenMask, String name, String description, Boolean isPublic) {
        // Bit 1 is name, bit 2 is description and bit 4 is isPublic; for example, mask 5 keeps
        // name and isPublic and nulls description.
        this.name = (seenMask & 1) == 0 ? null : name;
        this.description = (seenMask & 2) == 0 ? null : description;
        this.isPublic = (seenMask & 4) == 0 ? null : isPublic;
    }
}
