/*
 * Holds a radio campaign built from a decode mask. Bit 1 stands for id, which must be present.
 * Bits 2 through 16384 stand, in field order, for the fourteen optional fields, each kept only
 * when its bit is set and null otherwise.
 */
package unnamed;

/**
 * A radio campaign: only id is required, the other fields are null when missing.
 */
@Serializable2
public final class RadioCampaign {
    public static final RadioCampaignCompanion Companion = new RadioCampaignCompanion();
    /**
     * id is the only primitive field, so it has no null to fall back on.
     */
    public final int id;
    public final String name;
    public final String description;
    public final String type;
    public final String imagePath;
    public final Long amount;
    public final String audioTag;
    public final String audioMediaId;
    public final String link;
    public final Integer participantCount;
    public final Integer participantDisplayOffset;
    public final Integer maxParticipants;
    public final Boolean hasJoined;
    public final String startsAt;
    public final String endsAt;

    public RadioCampaign(int seenMask, int id, String name, String description, String type, String imagePath, Long amount, String audioTag, String audioMediaId, String link, Integer participantCount, Integer participantDisplayOffset, Integer maxParticipants, Boolean hasJoined, String startsAt, String endsAt) {
        // A clear bit 1 means id was absent; the mask, the required bit and the descriptor then go
        // to throwMissingFieldException.
        if ((seenMask & 1) != 1) {
            SerializationErrors.throwMissingFieldException(seenMask, 1, RadioCampaignSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Example: a mask of 35 (1 + 2 + 32) keeps id, name and amount and nulls every other
        // field, even if a non-null argument came in for it.
        this.name = (seenMask & 2) == 0 ? null : name;
        this.description = (seenMask & 4) == 0 ? null : description;
        this.type = (seenMask & 8) == 0 ? null : type;
        this.imagePath = (seenMask & 16) == 0 ? null : imagePath;
        this.amount = (seenMask & 32) == 0 ? null : amount;
        this.audioTag = (seenMask & 64) == 0 ? null : audioTag;
        this.audioMediaId = (seenMask & 128) == 0 ? null : audioMediaId;
        this.link = (seenMask & 256) == 0 ? null : link;
        this.participantCount = (seenMask & 512) == 0 ? null : participantCount;
        this.participantDisplayOffset = (seenMask & 1024) == 0 ? null : participantDisplayOffset;
        this.maxParticipants = (seenMask & 2048) == 0 ? null : maxParticipants;
        this.hasJoined = (seenMask & 4096) == 0 ? null : hasJoined;
        this.startsAt = (seenMask & 8192) == 0 ? null : startsAt;
        this.endsAt = (seenMask & 16384) == 0 ? null : endsAt;
    }
}
