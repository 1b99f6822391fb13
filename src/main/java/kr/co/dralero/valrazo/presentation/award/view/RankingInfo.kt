package kr.co.dralero.valrazo.presentation.award.view

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import javax.inject.Inject

/**
 * The award home video's cache strategy: hands the player the app's one content cache
 * (BindingModule's singleton SimpleCache), so a replayed video is read from disk.
 */
class RankingInfo @Inject constructor(
    private val contentCache: SimpleCache,
) {
    fun getContentCache(): Cache = contentCache
}
