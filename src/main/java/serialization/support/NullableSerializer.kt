/*
 * Adds null support to a non-null serializer. Encoding writes either a not-null mark followed by
 * the delegate's output, or a null. Decoding reads the mark to choose between delegating and
 * returning null.
 */
package serialization.support

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This class is decorator for nullable serializers.
 */

internal class NullableSerializer<T: Any>(private val serializer: KSerializer<T>): KSerializer<T?> {
    /**
     * Wrapping the delegate's descriptor makes the schema report isNullable as true and a serial
     * name ending in "?".
     */
    override val descriptor: SerialDescriptor = NullableSerialDescriptor(serializer.descriptor)

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        } else {
            encoder.encodeNull()
        }
    }

    override fun deserialize(decoder: Decoder): T? {
        // decodeNotNullMark must be read first, because it decides whether a value or a null
        // follows.
        return if (decoder.decodeNotNullMark()) decoder.decodeSerializableValue(serializer) else decoder.decodeNull()
    }

    /**
     * Two decorators are equal when their wrapped serializers are equal. hashCode uses that same
     * serializer.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as NullableSerializer<*>

        if (serializer != other.serializer) return false
        return true
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }
}
