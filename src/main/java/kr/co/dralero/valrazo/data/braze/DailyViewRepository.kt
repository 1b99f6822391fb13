/*
 * Implements BrazeRepository by passing view marking and view checks for a string key straight to
 * View5TimesDailyDataStore.
 */
package kr.co.dralero.valrazo.data.braze

import braze.BrazeRepository
import javax.inject.Inject

class DailyViewRepository @Inject constructor(
    private val dataStore: View5TimesDailyDataStore,
): BrazeRepository {
    override suspend fun markViewed(viewKey: String) {
        dataStore.markViewed(viewKey)
    }

    override suspend fun isViewed(viewKey: String): Boolean = dataStore.isViewed(viewKey)
}
