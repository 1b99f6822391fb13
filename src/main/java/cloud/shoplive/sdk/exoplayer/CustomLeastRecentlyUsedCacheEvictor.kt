/*
 * Keeps the cache's spans in a set ordered oldest-touch first, alongside a running byte total. It
 * removes the oldest spans whenever that total, plus any length a new file announces, goes over
 * maxBytes. The cache reports every add, remove and touch back here, so the set and the total
 * follow what it holds.
 */
package cloud.shoplive.sdk.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.CacheSpan
import java.util.TreeSet

class CustomLeastRecentlyUsedCacheEvictor(private val maxBytes: Long) : CacheEvictor {

    private val leastRecentlyUsed: TreeSet<CacheSpan> = TreeSet<CacheSpan>(::compare)
    private var currentSize: Long = 0

    /**
     * Returning true makes the cache report touches, so a read span moves to the newest end of the
     * set.
     */
    override fun requiresCacheSpanTouches(): Boolean {
        return true
    }

    override fun onCacheInitialized() {
        // do nothing
    }

    override fun onStartFile(cache: Cache, key: String, position: Long, length: Long) {
        // An unknown length reserves nothing, so the limit is then enforced only when the span is
        // added.
        if (length == C.LENGTH_UNSET.toLong()) {
            return
        }
        evictCache(cache, length)
    }

    override fun onSpanAdded(cache: Cache, span: CacheSpan) {
        leastRecentlyUsed.add(span)
        currentSize += span.length
        evictCache(cache, 0)
    }

    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
        leastRecentlyUsed.remove(span)
        currentSize -= span.length
    }

    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {
        // The span is re-inserted because its timestamp changed, and the adding step may evict
        // others as well.
        onSpanRemoved(cache, oldSpan)
        onSpanAdded(cache, newSpan)
    }

    private fun evictCache(cache: Cache, requiredSpace: Long) {
        // For example, with maxBytes 100, currentSize 80 and 30 required, 110 > 100 evicts the
        // oldest span. The loop moves on only because the cache's removeSpan calls back into
        // onSpanRemoved.
        while (currentSize + requiredSpace > maxBytes && !leastRecentlyUsed.isEmpty()) {
            cache.removeSpan(leastRecentlyUsed.first())
        }
    }

    companion object {
        // Orders spans by last touch time, oldest first; ties fall back to the span's own ordering.
        private fun compare(lhs: CacheSpan, rhs: CacheSpan): Int {
            val lastTouchTimestampDifference = lhs.lastTouchTimestamp - rhs.lastTouchTimestamp
            return if (lastTouchTimestampDifference == 0L) {
                lhs.compareTo(rhs)
            } else if (lhs.lastTouchTimestamp < rhs.lastTouchTimestamp) {
                -1
            } else {
                1
            }
        }
    }
}
