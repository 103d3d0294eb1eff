/*
 * Maps AssemblyParticipant to three nullable elements through RecordSerializer: two strings and an
 * EntryInfo.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of AssemblyParticipant.
 */
public final class AssemblyParticipantSerializer extends RecordSerializer {
    public static final AssemblyParticipantSerializer INSTANCE = new AssemblyParticipantSerializer();

    private AssemblyParticipantSerializer() {
        super("AssemblyParticipant", 0, "assemblyId", "maddahId", "maddah");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single nullable String serializer covers both assemblyId and maddahId.
        KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{string, string, BuiltinSerializersKt.getNullable(EntryInfoSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // Values are read by the index of their name in the super call, and the presence mask is
        // passed on to the constructor.
        return new AssemblyParticipant(seen, (String) v[0], (String) v[1], (EntryInfo) v[2]);
    }

    @Override
    protected final Object[] values(Object model) {
        AssemblyParticipant self = (AssemblyParticipant) model;
        // These must be listed in the same order as the names in the super call.
        return new Object[]{self.assemblyId, self.maddahId, self.maddah};
    }
}
