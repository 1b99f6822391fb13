package app.core.extras

/**
 * Mutable version of [Extras]
 *
 * @constructor Create a [MutableExtras] with given [initialExtras]
 */
public class MutableExtras(initialExtras: Extras = Extras.EmptyExtras) : Extras() {

    init {
        // Copies the entries once at construction. Later changes to initialExtras do not show up
        // here.
        values += initialExtras.values
    }

    /**
     * Associates the given [key] with the given [value].
     *
     * @param key the key to associate with the given [value]
     * @param value the value associated with [key]
     */
    public operator fun <T> set(key: Key<T>, value: T) {
        values[key] = value
    }

    /**
     * set ties the value type to the key's T, so this cast holds for entries added through set. A
     * missing key and a stored null both return null.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: Key<T>): T? = values[key] as T?
}
