/*
 * Serializes object arrays by building into an ArrayList and turning it back into a typed array;
 * the TypeKey's javaClass sets the runtime array type, and the descriptor wraps the element
 * serializer's descriptor. Read and write sides take different shapes: iteratorOf and
 * checkCapacity take the array, while builderSize, insertAt and toArray take the list.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ObjectArraySerializer extends CollectionSerializerBase {
    public final ArrayTypeDescriptor arrayDescriptor;
    /**
     * Holds the TypeKey whose javaClass becomes the component type of arrays made in toArray.
     */
    public final TypeKey elementSerializer;

    public ObjectArraySerializer(TypeKey typeKey, ValueSerializer valueSerializer) {
        super(valueSerializer);
        this.elementSerializer = typeKey;
        // Construction fails with NullPointerException if the element serializer returns no
        // descriptor.
        this.arrayDescriptor = new ArrayTypeDescriptor(Objects.requireNonNull(valueSerializer.getDescriptor()), 0);
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public final Object createEmptyList() {
        return new ArrayList();
    }

    @Override
    public final Iterator iteratorOf(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return new ViewGroupChildren(objArr);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.arrayDescriptor;
    }

    @Override
    public final void insertAt(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // Inserts at index i and shifts later items; an index above the current size throws
        // IndexOutOfBoundsException.
        arrayList.add(i, obj2);
    }

    @Override
    public final int checkCapacity(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return objArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        throw null;
    }

    @Override
    public final Object toArray(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        Class cls = this.elementSerializer.javaClass;
        cls.getClass();
        // An exact-size array of the element class makes toArray fill it and return that runtime
        // type; example: three strings with javaClass String give a String[3], not an Object[].
        Object objNewInstance = Array.newInstance((Class<?>) cls, arrayList.size());
        objNewInstance.getClass();
        Object[] objArrArray = arrayList.toArray((Object[]) objNewInstance);
        objArrArray.getClass();
        return objArrArray;
    }
}
