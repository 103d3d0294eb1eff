/*
 * Supplies one of three values derived from a GeneratedDescriptor, picked by the kind fixed at
 * construction: the child serializers of the descriptor's serializer, the descriptors of its
 * type-parameter serializers, or a hash over the descriptor and its element descriptors. A missing
 * serializer falls back to an empty result.
 */
package unnamed;

import java.util.ArrayList;

public final class SerializerSupplier implements NullaryFunction {
    public final int kind;
    public final GeneratedDescriptor descriptor;

    public SerializerSupplier(GeneratedDescriptor descriptor, int i) {
        this.kind = i;
        this.descriptor = descriptor;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        int i = this.kind;
        GeneratedDescriptor descriptor = this.descriptor;
        switch (i) {
            case 0: {
                SerializerArray[] childSerializers;
                CompositeSerializer serializer = descriptor.serializer;
                // A null serializer or a null child array yields SerializerDefaults.EMPTY rather
                // than null.
                return (serializer == null || (childSerializers = serializer.childSerializers()) == null) ? SerializerDefaults.EMPTY : childSerializers;
            }
            case 1: {
                SerializerArray[] typeParametersSerializers;
                CompositeSerializer serializer = descriptor.serializer;
                ArrayList arrayList = null;
                // arrayList stays null when there is no serializer or no type-parameter array, and
                // that null is what DescriptorArrays.fromList receives.
                if (serializer != null && (typeParametersSerializers = serializer.typeParametersSerializers()) != null) {
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (SerializerArray elementSerializer : typeParametersSerializers) {
                        arrayList.add(elementSerializer.getDescriptor());
                    }
                }
                return DescriptorArrays.fromList(arrayList);
            }
            default:
                // Any kind other than 0 or 1 returns the hash of the descriptor together with the
                // array held in descriptor.descriptors.
                return KotlinSupport.hashOf(descriptor, (TypeDescriptor[]) descriptor.descriptors.getValue());
        }
    }
}
