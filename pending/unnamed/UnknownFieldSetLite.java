/*
 * Keeps protobuf fields whose tags were not recognised, as parallel arrays of wire tags and
 * values, so they can be measured and written back out. Fields are appended with addField while
 * the set is mutable, and ensureCapacity grows both arrays together. getSerializedSize walks the
 * tags once and caches the total. writeTo emits each field by its wire type and recurses into
 * nested sets for groups.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Shared empty set that is not mutable, so addField on it goes to MutationGuard.reject.
     */
    public static final UnknownFieldSetLite EMPTY = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores its total here.
     */
    public int memoizedSize = -1;
    /**
     * tags[i] and values[i] describe field i, and only indexes below count are in use. Each tag
     * packs the field number above a 3-bit wire type.
     */
    public int[] tags;
    public Object[] values;

    public UnknownFieldSetLite(int i, int[] tagArray, Object[] valueArray, boolean z) {
        this.count = i;
        this.tags = tagArray;
        this.values = valueArray;
        this.isMutable = z;
    }

    public final void ensureCapacity(int i) {
        int[] currentTags = this.tags;
        if (i > currentTags.length) {
            int i2 = this.count;
            // grow by half of the current count, to at least 8 slots
            int i4 = i2 / 2 + i2;
            // For example, with count 10, a request for 11 against a 10-slot array gives 15 slots,
            // because 15 is larger than 11.
            if (i4 >= i) {
                i = i4;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(currentTags, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    /**
     * Room for one more entry is ensured first. Tag and value are stored before count is raised,
     * so count never covers an unwritten slot.
     */
    public final void addField(int i, Object obj) {
        if (this.isMutable) {
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int i2 = this.count;
            currentTags[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        MutationGuard.reject();
    }

    /**
     * Counts must match, then the first count tags and the first count values must match in order.
     * Slots past count, isMutable and memoizedSize are ignored, so spare capacity does not affect
     * equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSetLite)) {
            UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
            int i = this.count;
            if (i == other.count) {
                int[] ownTags = this.tags;
                int[] otherTags = other.tags;
                for (int i2 = 0; i2 < i; i2++) {
                    if (ownTags[i2] != otherTags[i2]) {
                        return false;
                    }
                }
                Object[] ownValues = this.values;
                Object[] otherValues = other.values;
                int i3 = this.count;
                for (int i4 = 0; i4 < i3; i4++) {
                    if (!ownValues[i4].equals(otherValues[i4])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // For example, tag 8 splits into field number 1 (8 >>> 3) and wire type 0 (8 & 7), a
            // varint.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                i2 += CodedWriter.computeVarintSize(((Long) this.values[i3]).longValue()) + CodedWriter.computeTagSize(i5);
            } else if (i6 == 1) {
                ((Long) this.values[i3]).getClass();
                // A fixed64 value adds its tag size plus 8 bytes; the value itself is only cast
                // and null-checked.
                i2 += CodedWriter.computeTagSize(i5) + 8;
            } else if (i6 == 2) {
                i2 += CodedWriter.computeBytesSize(i5, (ByteSequence) this.values[i3]);
            } else if (i6 == 3) {
                // A group counts twice the tag size, one start tag and one end tag, plus the
                // nested set's own size.
                i2 = ((UnknownFieldSetLite) this.values[i3]).getSerializedSize() + (i2 + (CodedWriter.computeTagSize(i5) * 2));
            } else {
                // Wire types 4, 6 and 7 are reported through FailureReporter.fail, and the method
                // returns 0 without caching anything.
                if (i6 != 5) {
                    FailureReporter.fail(ProtocolErrors.invalidWireType());
                    return 0;
                }
                ((Integer) this.values[i3]).getClass();
                i2 += CodedWriter.computeTagSize(i5) + 4;
            }
        }
        this.memoizedSize = i2;
        return i2;
    }

    /**
     * Combines count, a 31-based hash of the used tags and a 31-based hash of the used values,
     * each hash starting at 17. An empty set gives 527 * 31 = 16337, then (16337 + 17) * 31 + 17 =
     * 506991.
     */
    @Override
    public final int hashCode() {
        int i = this.count;
        int i2 = (i + 527) * 31;
        int[] currentTags = this.tags;
        int i3 = 17;
        int i4 = 17;
        for (int i5 = 0; i5 < i; i5++) {
            i4 = (i4 * 31) + currentTags[i5];
        }
        int i6 = (i2 + i4) * 31;
        Object[] currentValues = this.values;
        int i7 = this.count;
        for (int i8 = 0; i8 < i7; i8++) {
            i3 = (i3 * 31) + currentValues[i8].hashCode();
        }
        return i6 + i3;
    }

    public final void writeTo(WriterAdapter adapter) throws IOException {
        // An empty set writes nothing. Otherwise the adapter's output is cast to CodedWriter and
        // the fields are written in insertion order.
        if (this.count != 0) {
            adapter.getClass();
            CodedWriter writer = (CodedWriter) adapter.output;
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 == 0) {
                    writer.writeVarint(i3, (Long) obj);
                } else if (i4 == 1) {
                    writer.writeFixed64(i3, (Long) obj);
                } else if (i4 == 2) {
                    writer.writeBytes(i3, (ByteSequence) obj);
                } else if (i4 == 3) {
                    // a group is framed by start and end tags
                    writer.writeTag(i3, 3);
                    ((UnknownFieldSetLite) obj).writeTo(adapter);
                    writer.writeTag(i3, 4);
                } else {
                    // Any other wire type stops through WriteFailures.fail, and fields written
                    // before it stay written.
                    if (i4 != 5) {
                        WriteFailures.fail(ProtocolErrors.invalidWireType());
                        return;
                    }
                    writer.writeFixed32(i3, (Integer) obj);
                }
            }
        }
    }
}
