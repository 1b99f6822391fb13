/*
 * Builds one serializer per class the first time it is asked for, using the supplied compute
 * function. It then keeps that serializer in a concurrent map for later lookups.
 */
package serialization.support

import kotlinx.serialization.KSerializer
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

internal class ConcurrentSerializerCache<T>(private val compute: (key: KClass<*>) -> KSerializer<T>): SerializerCache<T> {

    private val cache = ConcurrentHashMap<Class<*>, CacheEntry<T>>()

    override fun findSerializer(key: KClass<Any>): KSerializer<T>? {
        val java = key.java
        var mapper = cache[java]
        if (mapper == null) {
            mapper = CacheEntry(compute(key))
            // Two threads that miss at the same time may both run compute. putIfAbsent keeps the
            // first entry stored, and every caller returns that shared instance.
            val oldMapper = cache.putIfAbsent(java, mapper)
            if (oldMapper != null) {
                mapper = oldMapper
            }
        }

        val serializer = mapper.serializer
        return serializer
    }

    override fun containsSerializer(key: KClass<*>): Boolean {
        // Returns true only after findSerializer has stored an entry. It never calls compute.
        return cache.containsKey(key.java)
    }
}
