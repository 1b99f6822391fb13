package serialization.support

import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor that keeps the set of its element names. */
internal interface CachedNames {
    val serialNames: Set<String>
}

/** The element names of a descriptor, taken from its own set when it keeps one. */
internal fun SerialDescriptor.cachedSerialNames(): Set<String> =
    (this as? CachedNames)?.serialNames ?: (0 until elementsCount).mapTo(HashSet()) { getElementName(it) }
