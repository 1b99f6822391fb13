package serialization.support

import kotlinx.serialization.KSerializer

/** One cached lookup: the serializer found for a class, or null when it has none. */
internal class CacheEntry<T>(@JvmField val serializer: KSerializer<T>?)
