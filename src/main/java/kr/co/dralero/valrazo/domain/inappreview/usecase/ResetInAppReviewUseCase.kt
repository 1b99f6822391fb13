package kr.co.dralero.valrazo.domain.inappreview.usecase

import inappreview.InAppReviewRepository
import javax.inject.Inject

class ResetInAppReviewUseCase @Inject constructor(
    private val repository: InAppReviewRepository
) {
    /**
     * Suspends until repository.reset completes; any failure propagates to the caller.
     */
    suspend operator fun invoke() {
        repository.reset()
    }
}
