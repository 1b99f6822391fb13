package kr.co.dralero.valrazo.domain.inappreview.usecase

import kr.co.dralero.valrazo.domain.inappreview.repository.InAppReviewRepository
import javax.inject.Inject

class ResetInAppReviewUseCase @Inject constructor(
    private val repository: InAppReviewRepository
) {
    /**
     * Suspends until repository.recordReviewShown completes; any failure propagates to the caller.
     */
    suspend operator fun invoke() {
        repository.recordReviewShown()
    }
}
