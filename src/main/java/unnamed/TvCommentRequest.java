/*
 * Serializable comment request holding required text plus an optional rating and parent id. The
 * three-argument constructor takes values directly, while the serializer's constructor reads a
 * presence mask and sets absent optional fields to null. equals and hashCode cover all three
 * fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable2
public final class TvCommentRequest {
    public static final TvCommentRequestCompanion Companion = new TvCommentRequestCompanion();
    public final String text;
    public final Integer rating;
    public final String parentId;

    public TvCommentRequest(String text, Integer rating, String parentId) {
        this.text = text;
        this.rating = rating;
        this.parentId = parentId;
    }

    // Deserialization constructor: bit 0 of i marks text, which is required
    public TvCommentRequest(int i, String str, Integer num, String str2) {
        // Missing text is reported through throwMissingFieldException, which always throws, so the
        // throw null after it is never reached.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, TvCommentRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = str;
        // Bits 1 and 2 mark rating and parentId; a mask of 5 keeps text and parentId and leaves
        // rating null even if num holds a value.
        if ((i & 2) == 0) {
            this.rating = null;
        } else {
            this.rating = num;
        }
        if ((i & 4) == 0) {
            this.parentId = null;
        } else {
            this.parentId = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof TvCommentRequest)) {
            return false;
        }
        TvCommentRequest tvCommentRequest = (TvCommentRequest) obj;
        if (!ValueEquality.areEqual(this.text, tvCommentRequest.text)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.rating, tvCommentRequest.rating)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.parentId, tvCommentRequest.parentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced, so it must be non-null, and a null rating or parentId adds 0; with
        // both null the result is text.hashCode() * 31 * 31.
        int iHashCode = this.text.hashCode() * 31;
        Integer num = this.rating;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.parentId;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed prefix is TvPostCommentRequest, not the class name.
        StringBuilder sb = new StringBuilder("TvPostCommentRequest(text=");
        sb.append(this.text);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", parentId=");
        return ComposeNodeHelper.finish(sb, this.parentId, ")");
    }
}
