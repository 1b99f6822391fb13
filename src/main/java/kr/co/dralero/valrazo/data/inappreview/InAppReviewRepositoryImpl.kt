/*
 * Implements the domain InAppReviewRepository by passing each of its three calls unchanged to
 * InAppReviewDataStore. It adds no logic, caching or error handling of its own.
 */
package kr.co.dralero.valrazo.data.inappreview

import kr.co.dralero.valrazo.domain.inappreview.repository.InAppReviewRepository

import javax.inject.Inject

class InAppReviewRepositoryImpl @Inject constructor(
    private val dataStore: InAppReviewDataStore,
) : InAppReviewRepository {
    override suspend fun recordReviewShown() {
        dataStore.recordReviewShown()
    }

    override suspend fun getShownCount(): Int {
        return dataStore.getShownCount()
    }

    override suspend fun getLastShownTime(): Long {
        return dataStore.getLastShownTime()
    }
}
