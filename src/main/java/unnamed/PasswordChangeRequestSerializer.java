/*
 * Serializes PasswordChangeRequest as two non-null string slots.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of PasswordChangeRequest.
 */
public final class PasswordChangeRequestSerializer extends RecordSerializer {
    public static final PasswordChangeRequestSerializer INSTANCE = new PasswordChangeRequestSerializer();

    private PasswordChangeRequestSerializer() {
        // Slot 0, named currentPassword, carries phone, and slot 1, named newPassword, carries
        // password; values and build keep that pairing.
        super("PasswordChangeRequest", 3, "currentPassword", "newPassword");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen is not passed on, since the constructor takes only the two strings.
        return new PasswordChangeRequest((String) v[0], (String) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        PasswordChangeRequest self = (PasswordChangeRequest) model;
        return new Object[]{self.phone, self.password};
    }
}
