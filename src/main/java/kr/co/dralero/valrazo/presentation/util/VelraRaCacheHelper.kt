package kr.co.dralero.valrazo.presentation.util

import com.google.android.exoplayer2.upstream.cache.SimpleCache

/** Frees the home sample videos' cache: every cached video is removed, the cache itself stays open. */
object VelraRaCacheHelper {

    fun release(cache: SimpleCache) {
        cache.keys.forEach { key -> cache.removeResource(key) }
    }
}
