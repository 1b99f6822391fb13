package app.core.extras

/**
 * Map that stores static key/value pairs.
 */
public abstract class Extras {
    /**
     * Backing store shared by every subclass. MutableExtras copies another instance's entries from
     * here.
     */
    internal val values: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Key for the elements of [Extras]
     */
    interface Key<T>

    /**
     * Given a [key] for an element, returns the element or `null`
     * if the element's key is not in the map.
     *
     * @param key the key of the element to return
     * @return the element for the given [key] or null.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    /**
     * An empty [Extras] object.
     */
    object EmptyExtras : Extras() {
        /**
         * Always returns `null`.
         *
         * @param key the key of the element to return
         * @return always `null`.
         */
        override fun <T> get(key: Key<T>): T? {
            // Ignores values, so EmptyExtras reports every key as absent.
            return null
        }
    }
}
