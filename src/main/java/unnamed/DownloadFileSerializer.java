/*
 * Maps DownloadFile onto RecordSerializer's generic records. values flattens an object into an
 * array in element order, and build makes an object back from such an array and the presence mask.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of DownloadFile.
 */
public final class DownloadFileSerializer extends RecordSerializer {
    public static final DownloadFileSerializer INSTANCE = new DownloadFileSerializer();

    private DownloadFileSerializer() {
        // The element names url and fileName take indexes 0 and 1, the order that values and build
        // use.
        super("DownloadFile", 0, "url", "fileName");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * v[0] and v[1] may be null when a key is absent, since both child serializers are nullable.
     */
    @Override
    protected final Object build(int seen, Object[] v) {
        return new DownloadFile(seen, (String) v[0], (String) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        DownloadFile self = (DownloadFile) model;
        return new Object[]{self.url, self.fileName};
    }
}
