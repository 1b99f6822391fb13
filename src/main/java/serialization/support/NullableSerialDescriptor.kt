/*
 * Wraps a descriptor to mark it nullable. Everything is delegated to the original except
 * isNullable, which always answers true, and serialName, which gains a trailing "?".
 */
package serialization.support

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
internal class NullableSerialDescriptor(val original: SerialDescriptor): SerialDescriptor, CachedNames {
    /**
     * Built once at construction. For example, an original named "kotlin.String" is reported as
     * "kotlin.String?".
     */
    private val nullableSerialName: String = original.serialName + "?"

    override val serialNames: Set<String> = original.cachedSerialNames()

    override val isNullable: Boolean get() = true

    /**
     * Equality depends only on the wrapped descriptor. Two wrappers of equal originals are equal,
     * while a wrapper never equals a plain descriptor, because that is not a
     * NullableSerialDescriptor.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false

        if (original != other.original) return false

        return true
    }

    override val annotations: List<Annotation>
            get() = original.annotations
    override val kind: SerialKind
            get() = original.kind
    override val serialName: String
            get() = nullableSerialName

    override val elementsCount: Int
            get() = original.elementsCount

    @ExperimentalSerializationApi
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)

    @ExperimentalSerializationApi
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)

    @ExperimentalSerializationApi
    override fun getElementIndex(name: String) = original.getElementIndex(name)

    @ExperimentalSerializationApi
    override fun getElementName(index: Int) = original.getElementName(index)

    /**
     * Stays consistent with equals, since it is derived solely from original. Multiplying by 31
     * keeps it different from the original's own hash.
     */
    override fun hashCode(): Int = original.hashCode() * 31

    @ExperimentalSerializationApi
    override fun isElementOptional(index: Int) = original.isElementOptional(index)

    override val isInline: Boolean get() = original.isInline

    override fun toString(): String = "$original?"
}
