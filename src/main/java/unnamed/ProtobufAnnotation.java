/*
 * Runtime instance of an annotation that carries a field tag, with the integer encoding fixed at
 * DEFAULT. It compares equal to any other CacheStats that has the same tag and the default
 * encoding.
 */
package unnamed;

public final class ProtobufAnnotation implements CacheStats {
    public final int tag;

    public ProtobufAnnotation(int i) {
        this.tag = i;
    }

    @Override
    public final Class annotationType() {
        return CacheStats.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheStats) {
            CacheStats cacheStats = (CacheStats) obj;
            if (this.tag == cacheStats.tag() && IntegerEncoding.DEFAULT.equals(cacheStats.intEncoding())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash adds a tag term and an encoding term, each XORed with a fixed constant. Because
        // the encoding never varies, the hash depends only on the tag, which agrees with equals.
        return (this.tag ^ 14552422) + (IntegerEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final IntegerEncoding intEncoding() {
        return IntegerEncoding.DEFAULT;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntegerEncoding.DEFAULT + ")";
    }
}
