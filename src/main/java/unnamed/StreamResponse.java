/*
 * Holds five nullable fields: stream and MP4 URLs, an HLS-ready flag, a list of qualities, and a
 * Track. The constructor takes a bitmask of which fields were present and stores only those,
 * leaving the rest null. equals, hashCode and toString all walk the five fields in the same order.
 * childSerializers follows that order too, and only the qualities slot holds a serializer, created
 * lazily through LazySerializerFactory.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

@Serializable2
public final class StreamResponse {
    public static final Companion Companion = new Companion();
    public static final Lazy[] childSerializers;
    public final Boolean hlsReady;
    public final Track media;
    public final List qualities;
    public final String sourceMp4Url;
    public final String streamUrl;

    static {
        LazySerializerFactory lambdaAdapter = new LazySerializerFactory(48);
        // Index 3 corresponds to qualities. PUBLICATION lets concurrent first reads each run the
        // factory, but only one result is kept and returned to all later reads.
        childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, lambdaAdapter), null};
    }

    /**
     * Bit 1 marks streamUrl, 2 sourceMp4Url, 4 hlsReady, 8 qualities and 16 media. A clear bit
     * forces null whatever the argument holds; for example, seen = 5 keeps streamUrl and hlsReady
     * and nulls the other three.
     */
    public StreamResponse(int seen, String streamUrl, String sourceMp4Url, Boolean hlsReady, List qualities, Track media) {
        if ((seen & 1) == 0) {
            this.streamUrl = null;
        } else {
            this.streamUrl = streamUrl;
        }
        if ((seen & 2) == 0) {
            this.sourceMp4Url = null;
        } else {
            this.sourceMp4Url = sourceMp4Url;
        }
        if ((seen & 4) == 0) {
            this.hlsReady = null;
        } else {
            this.hlsReady = hlsReady;
        }
        if ((seen & 8) == 0) {
            this.qualities = null;
        } else {
            this.qualities = qualities;
        }
        if ((seen & 16) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamResponse)) {
            return false;
        }
        StreamResponse streamResponse = (StreamResponse) obj;
        // ValueEquality.equal is applied to each field in declaration order, and the first
        // mismatch returns false.
        if (!ValueEquality.equal(this.streamUrl, streamResponse.streamUrl)) {
            return false;
        }
        if (!ValueEquality.equal(this.sourceMp4Url, streamResponse.sourceMp4Url)) {
            return false;
        }
        if (!ValueEquality.equal(this.hlsReady, streamResponse.hlsReady)) {
            return false;
        }
        if (!ValueEquality.equal(this.qualities, streamResponse.qualities)) {
            return false;
        }
        if (!ValueEquality.equal(this.media, streamResponse.media)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five fields in declaration order with a multiplier of 31, counting each null as 0,
     * which keeps it consistent with equals. With every field null, the result is 0.
     */
    public final int hashCode() {
        String str = this.streamUrl;
        int i = 0;
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.sourceMp4Url;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.hlsReady;
        int hash3 = (hash2 + (bool == null ? 0 : bool.hashCode())) * 31;
        List list = this.qualities;
        int hash4 = (hash3 + (list == null ? 0 : list.hashCode())) * 31;
        Track mediaItem2 = this.media;
        if (mediaItem2 != null) {
            i = mediaItem2.hashCode();
        }
        return hash4 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StreamResponse(streamUrl=");
        sb.append(this.streamUrl);
        sb.append(", sourceMp4Url=");
        sb.append(this.sourceMp4Url);
        sb.append(", hlsReady=");
        sb.append(this.hlsReady);
        sb.append(", qualities=");
        sb.append(this.qualities);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(")");
        return sb.toString();
    }
}
