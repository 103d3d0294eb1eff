/*
 * Streams Java values as JSON through an android.util.JsonWriter, and acts as the context that
 * field-level and value-level encoders write back into. encodeValue picks a representation by type
 * in a fixed order: null, numbers, arrays, collections, maps, per-class object encoders, per-class
 * value encoders, enums, then the default object encoder. encodeField writes a member name before
 * handing the value to encodeValue. The skipNulls flag decides whether null fields are dropped or
 * written as JSON null.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueEncoder implements ObjectWriter, ValueEncoderContext {
    public final boolean active;
    /**
     * Object encoders keyed by exact runtime class; a match is wrapped in a JSON object.
     */
    public final Map classEncoders;
    public final ObjectEncoder objectEncoder;
    public final boolean skipNulls;
    /**
     * Value encoders keyed by exact runtime class; a match writes its own output with no
     * surrounding object.
     */
    public final Map typeEncoders;
    public final JsonWriter writer;

    public JsonValueEncoder(BufferedWriter bufferedWriter, HashMap hashMap, HashMap hashMap2, DefaultObjectEncoder objectEncoder, boolean z) {
        this.active = true;
        this.writer = new JsonWriter(bufferedWriter);
        this.classEncoders = hashMap;
        this.typeEncoders = hashMap2;
        this.objectEncoder = objectEncoder;
        this.skipNulls = z;
    }

    @Override // unnamed.ObjectWriter
    public final ObjectWriter add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        // Int and long fields always write their name, since a primitive value cannot be null.
        String str = fieldDescriptor.name;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(i);
        return this;
    }

    @Override // unnamed.ValueEncoderContext
    public final ValueEncoderContext value(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @Override // unnamed.ValueEncoderContext
    public final ValueEncoderContext value(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    @Override // unnamed.ObjectWriter
    public final ObjectWriter add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override // unnamed.ObjectWriter
    public final ObjectWriter add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(j);
        return this;
    }

    /**
     * Raises an illegal-state error through Errors when the context is marked inactive; the write
     * paths call it before touching the writer.
     */
    public final void checkActive() {
        if (this.active) {
            return;
        }
        Errors.illegalState("Parent context used since this context was created. Cannot use this context anymore.");
    }

    /**
     * With skipNulls a null field is left out entirely, name included; otherwise the name is
     * written followed by JSON null. For a = 1 and b = null this yields {"a":1} or
     * {"a":1,"b":null}.
     */
    public final JsonValueEncoder encodeField(Object obj, String str) throws IOException {
        if (this.skipNulls) {
            if (obj == null) {
                return this;
            }
            checkActive();
            this.writer.name(str);
            encodeValue(obj);
            return this;
        }
        checkActive();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        encodeValue(obj);
        return this;
    }

    public final JsonValueEncoder encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Number is tested before any other type, so boxed numerics go straight to the writer.
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                // A byte array becomes one Base64 string rather than an array of numbers; flag 2
                // is Base64.NO_WRAP, so the text has no line breaks.
                value(Base64.encodeToString((byte[]) obj, 2));
            } else {
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        jsonWriter.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        checkActive();
                        jsonWriter.value(j);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        jsonWriter.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        jsonWriter.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        encodeValue(number);
                    }
                } else {
                    for (Object obj2 : (Object[]) obj) {
                        encodeValue(obj2);
                    }
                }
                jsonWriter.endArray();
            }
            return this;
        }
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        // Map entries become object members through encodeField, so skipNulls applies to map
        // values too; a key that is not a String fails the cast and is reported as a DataException
        // naming the key and its class.
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new DataException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Lookups use the exact runtime class, so a subclass does not pick up an encoder
        // registered for its parent.
        Dismissable dismissable = (ObjectEncoder) this.classEncoders.get(obj.getClass());
        if (dismissable != null) {
            jsonWriter.beginObject();
            dismissable.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        TypeEncoder typeEncoder = (TypeEncoder) this.typeEncoders.get(obj.getClass());
        if (typeEncoder != null) {
            typeEncoder.encode(obj, this);
            return this;
        }
        // Enums with no registered encoder are written as their constant name; any other unmatched
        // value falls through to the default object encoder inside a JSON object.
        if (!(obj instanceof Enum)) {
            jsonWriter.beginObject();
            this.objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        String name = ((Enum) obj).name();
        checkActive();
        jsonWriter.value(name);
        return this;
    }
}
