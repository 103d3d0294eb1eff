/*
 * Converts ProgressReport through RecordSerializer, which gets the record name, a mask and the
 * eight element names. childSerializers, build and values must all list the elements in that same
 * order, since they are matched by position.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of ProgressReport.
 */
public final class ProgressReportSerializer extends RecordSerializer {
    public static final ProgressReportSerializer INSTANCE = new ProgressReportSerializer();

    private ProgressReportSerializer() {
        super("ProgressReport", 0x73, "kind", "id", "title", "subtitle", "progress", "total", "updatedAt", "imageUrl");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer serves title, subtitle and imageUrl, while kind stays
        // non-null.
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, text, text, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, text};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // v holds the decoded values by element position, cast and unboxed into the constructor's
        // arguments.
        return new ProgressReport((String) v[0], (Integer) v[1], (String) v[2], (String) v[3], (Integer) v[4], (Integer) v[5], (Long) v[6], (String) v[7]);
    }

    @Override
    protected final Object[] values(Object model) {
        ProgressReport self = (ProgressReport) model;
        return new Object[]{self.kind, self.id, self.title, self.subtitle, self.progress, self.total, self.updatedAt, self.imageUrl};
    }
}
