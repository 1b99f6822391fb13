/*
 * Passes intent and bundle extras through MemoryCache: the put helpers store whatever
 * MemoryCache.put returns under the key, and the get helpers ignore the receiver's contents,
 * reading MemoryCache by that key and casting to T.
 */
package kr.co.dralero.valrazo.presentation.util

import android.content.Intent
import android.os.Bundle

internal inline fun <reified T> Intent.getIntentExtra(key: String): T {
    return MemoryCache.get(key) as T
}

internal inline fun <reified T> Bundle.getBundleExtra(key: String): T {
    return MemoryCache.get(key) as T
}

internal fun Intent.putIntentExtra(key: String, value: Any?) {
    putExtra(key, MemoryCache.put(key, value))
}

internal fun Bundle.putBundleExtra(key: String, value: Any?) {
    putString(key, MemoryCache.put(key, value))
}
