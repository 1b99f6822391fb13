/*
 * Holds one process-wide SimpleCache that stores data in the SDK cache directory, indexes it with
 * a standalone database, and caps its size with the least-recently-used evictor.
 */
package cloud.shoplive.sdk.exoplayer

import android.content.Context
import cloud.shoplive.sdk.common.ShopLiveCommon
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.SimpleCache

class SimpleCacheSingleton(context:Context, maxCacheSize: Long) {

    private val customEvictor = CustomLeastRecentlyUsedCacheEvictor(maxCacheSize)
    val simpleCache = SimpleCache(
        ShopLiveCommon.getCacheDirectory(context),
        customEvictor,
        StandaloneDatabaseProvider(context)
    )

    companion object {
        private var instance: SimpleCacheSingleton? = null

        // Only the first call's context and size take effect; later calls return the same instance
        // whatever they pass.
        @Synchronized
        fun getInstance(context: Context, maxCacheSize: Long): SimpleCacheSingleton {
            if (instance == null) {
                synchronized(SimpleCacheSingleton::class.java) {
                    if (instance == null)
                        instance = SimpleCacheSingleton(context, maxCacheSize)
                }
            }
            return instance!!
        }
    }
}
