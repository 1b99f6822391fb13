// Stand-in for the ShopLive SDK's CacheDataSourceFactory (not in the tree): cached reads through the SDK's
// shared SimpleCache (at most maxCacheSize bytes), writing cache files of at most maxFileSize bytes.
package cloud.shoplive.sdk.exoplayer

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class CacheDataSourceFactory(
    private val context: Context,
    private val upstreamFactory: DataSource.Factory,
    private val maxCacheSize: Long,
    private val maxFileSize: Long,
) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        val cache = SimpleCacheSingleton.getInstance(context, maxCacheSize).simpleCache
        return CacheDataSource(
            cache,
            upstreamFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(cache, maxFileSize),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null,
        )
    }
}
