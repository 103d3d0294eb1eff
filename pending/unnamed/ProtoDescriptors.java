/*
 * Builds one shared SchemaDescriptor at class load from a STRING kind, a MESSAGE kind, and Value's
 * default instance.
 */
package unnamed;

public abstract class ProtoDescriptors {
    public static final SchemaDescriptor defaultSchema;

    static {
        FieldKind fieldKind = FieldKind.STRING;
        FieldKind fieldKind2 = FieldKind.MESSAGE;
        Value defaultInstance = Value.getDefaultInstance();
        defaultSchema = new SchemaDescriptor(fieldKind, fieldKind2, defaultInstance);
    }
}
