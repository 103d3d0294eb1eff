/*
 * Converts PushDeviceRequest through RecordSerializer with six element names, in the order its
 * constructor and fields use. childSerializers, build and values each follow that order by
 * position.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of PushDeviceRequest.
 */
public final class PushDeviceRequestSerializer extends RecordSerializer {
    public static final PushDeviceRequestSerializer INSTANCE = new PushDeviceRequestSerializer();

    private PushDeviceRequestSerializer() {
        super("PushDeviceRequest", 0xf, "fid", "deviceId", "osVersion", "formFactor", "manufacturer", "model");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // fid, deviceId, osVersion and formFactor take plain strings; only manufacturer and model
        // accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new PushDeviceRequest((String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (String) v[5]);
    }

    @Override
    protected final Object[] values(Object model) {
        PushDeviceRequest self = (PushDeviceRequest) model;
        // Values come out in the name order given to the base constructor, so each lines up with
        // its name and child serializer.
        return new Object[]{self.fid, self.deviceId, self.osVersion, self.formFactor, self.manufacturer, self.model};
    }
}
