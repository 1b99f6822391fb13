package kr.co.dralero.valrazo.presentation.util

/**
 * Size limit of the home's sample-video cache.
 */
object CacheConfig {
    private const val MAX_CACHE_SIZE = 100L * 1024 * 1024

    fun maxCacheSize(): Long = MAX_CACHE_SIZE
}
