/*
 * SerializerFactory turns a kind number into the descriptor of one JSON element type.
 * DescriptorBlock wraps such a factory and builds the real descriptor only when one of its members
 * is first read. Every member of DescriptorBlock reads the same lazily built descriptor.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The descriptor of a JSON element kind: 13 primitive, 14 null, 15 literal, 16 object, else array. */
class SerializerFactory(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        13 -> JsonPrimitive.serializer().descriptor
        14 -> JsonNull.serializer().descriptor
        // Kind 15 has no serializer to ask, so it builds a string primitive descriptor under the
        // JsonLiteral name.
        15 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        16 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}

/** A descriptor taken from its factory on first use, so descriptors that name each other can be built. */
class DescriptorBlock(factory: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * lazy in its default synchronized mode runs factory at most once, on the first access from
     * any thread.
     */
    private val original by lazy(factory)
    /**
     * Each override reads original, so whichever member is used first triggers the factory.
     */
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
