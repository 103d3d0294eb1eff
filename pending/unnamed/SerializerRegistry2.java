/*
 * Builds, once at class load, a frozen table from type keys to serializers. It covers strings, the
 * primitive types and their arrays, the unsigned UInt, ULong, UShort and UByte wrappers, UnitValue
 * and Void. Six further types are tried one at a time and added only if their classes load. The
 * table is then built, frozen and published in serializersByType.
 */
package unnamed;

public abstract class SerializerRegistry2 {

    /**
     * Assigned only after the table is frozen, and replaced by ClassMap.EMPTY if the table ended
     * up empty.
     */
    public static final ClassMap serializersByType;

    static {
        ClassMap map = new ClassMap(8);
        map.put(KClassFactory.of(String.class), StringSerializer.INSTANCE);
        map.put(KClassFactory.of(char.class), CharSerializer.INSTANCE);
        map.put(KClassFactory.of(char[].class), CharArraySerializer.INSTANCE);
        map.put(KClassFactory.of(double.class), DoubleSerializer.INSTANCE);
        map.put(KClassFactory.of(double[].class), DoubleArraySerializer.INSTANCE);
        map.put(KClassFactory.of(float.class), FloatSerializer.INSTANCE);
        map.put(KClassFactory.of(float[].class), FloatArraySerializer.INSTANCE);
        map.put(KClassFactory.of(long.class), LongSerializer.INSTANCE);
        map.put(KClassFactory.of(long[].class), LongArraySerializer.INSTANCE);
        map.put(KClassFactory.of(UInt.class), UIntSerializer.INSTANCE);
        map.put(KClassFactory.of(int.class), IntSerializer.INSTANCE);
        map.put(KClassFactory.of(int[].class), IntArraySerializer.INSTANCE);
        map.put(KClassFactory.of(ULong.class), ULongSerializer.INSTANCE);
        map.put(KClassFactory.of(short.class), ShortSerializer.INSTANCE);
        map.put(KClassFactory.of(short[].class), ShortArraySerializer.INSTANCE);
        map.put(KClassFactory.of(UShort.class), UShortSerializer.INSTANCE);
        map.put(KClassFactory.of(byte.class), ByteSerializer.INSTANCE);
        map.put(KClassFactory.of(byte[].class), ByteArraySerializer.INSTANCE);
        map.put(KClassFactory.of(UByte.class), UByteSerializer.INSTANCE);
        map.put(KClassFactory.of(boolean.class), BooleanSerializer.INSTANCE);
        map.put(KClassFactory.of(boolean[].class), BooleanArrayCodec.INSTANCE);
        map.put(KClassFactory.of(UnitValue.class), EmptyObjectSerializer.INSTANCE);
        map.put(KClassFactory.of(Void.class), NothingSerializer.INSTANCE);
        // The following types may be missing at runtime; each is registered only if its class loads.
        try {
            // lets the checked ClassNotFoundException be caught
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading Duration2's static field forces its class to initialize, so a missing or
            // failing class throws here before its serializer is put.
            TypeKey durationKey = KClassFactory.of(Duration2.class);
            DiskCacheFactory companion = Duration2.diskCacheFactory;
            map.put(durationKey, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        // Each remaining optional type has its own try block, so one class failing to load leaves
        // the others registered.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(KClassFactory.of(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(KClassFactory.of(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(KClassFactory.of(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(KClassFactory.of(ByteArrayWrapper.class), ByteArraySerializer2.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(KClassFactory.of(UnitArray.class), UnitArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        // Building and freezing come after every optional put has been tried. An absent type
        // therefore just leaves no entry, instead of stopping the table from being finished.
        map.build();
        map.frozen = true;
        // An empty table is swapped for the shared ClassMap.EMPTY instance.
        if (map.size <= 0) {
            map = ClassMap.EMPTY;
            map.getClass();
        }
        serializersByType = map;
    }
}
