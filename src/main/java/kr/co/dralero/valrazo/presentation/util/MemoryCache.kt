/*
 * Holds values in one process-wide HashMap until clear; put returns its key for later get.
 */
package kr.co.dralero.valrazo.presentation.util

object MemoryCache {
    private val cache = HashMap<String, Any?>()
    fun get(key: String): Any? {
        return cache[key]
    }

    fun put(key:String, value: Any?) : String{
        cache[key] = value
        return key
    }

    fun clear(){
        cache.clear()
    }
}
