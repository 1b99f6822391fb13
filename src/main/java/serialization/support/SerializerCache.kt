package serialization.support

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * A simple interface for caching {@link KSerializer} instances.
 *
 */
internal interface SerializerCache<T> {

    /**
     * Finds a previously cached serializer or create a new one and cache it for later use using compute() function.
     */
    fun findSerializer(key: KClass<Any>): KSerializer<T>?

    /**
     * @return true if a serializer for a given class is present in the cache, false otherwise
     */
    fun containsSerializer(key: KClass<*>): Boolean {
        // This default answers false whatever has been cached. Caching implementations must
        // override it.
        return false
    }
}
