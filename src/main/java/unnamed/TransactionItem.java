/*
 * Built from a seen mask in which bit 1 << n marks element n as present, in field order from id
 * (bit 1) to purchaseSourceLabel (bit 1024). A missing id is reported through SerializationErrors
 * with the TransactionEntrySerializer descriptor. Every other absent field becomes null, or 0 for
 * amountToman, whatever value was passed.
 */
package unnamed;

/**
 * A wallet transaction (TransactionEntry): only id is required, amountToman is 0 and the rest null when missing.
 */
@Serializable2
public final class TransactionItem {
    public static final TransactionItemCompanion Companion = new TransactionItemCompanion();
    public final String id;
    public final String sourceId;
    public final String source;
    public final String kind;
    public final long amountToman;
    public final String direction;
    public final String status;
    public final String title;
    public final String createdAt;
    public final String refId;
    public final String purchaseSourceLabel;

    public TransactionItem(int seenMask, String id, String sourceId, String source, String kind, long amountToman, String direction, String status, String title, String createdAt, String refId, String purchaseSourceLabel) {
        // For example, mask 17 (binary 10001) keeps id and amountToman, while mask 16 lacks bit 1
        // and goes to the missing-field call.
        if ((seenMask & 1) != 1) {
            SerializationErrors.throwMissingFieldException(seenMask, 1, TransactionEntrySerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.sourceId = (seenMask & 2) == 0 ? null : sourceId;
        this.source = (seenMask & 4) == 0 ? null : source;
        this.kind = (seenMask & 8) == 0 ? null : kind;
        // amountToman is a primitive long, so an absent amount reads as 0.
        this.amountToman = (seenMask & 16) == 0 ? 0L : amountToman;
        this.direction = (seenMask & 32) == 0 ? null : direction;
        this.status = (seenMask & 64) == 0 ? null : status;
        this.title = (seenMask & 128) == 0 ? null : title;
        this.createdAt = (seenMask & 256) == 0 ? null : createdAt;
        this.refId = (seenMask & 512) == 0 ? null : refId;
        this.purchaseSourceLabel = (seenMask & 1024) == 0 ? null : purchaseSourceLabel;
    }
}
