/*
 * Decides from the stored last shown time and shown count whether the in-app review may show, and
 * how many days remain.
 */
package kr.co.dralero.valrazo.domain.inappreview.usecase

import kr.co.dralero.valrazo.domain.inappreview.repository.InAppReviewRepository
import app.review.entity.InAppReviewEntity
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetInAppReviewStatusUseCase @Inject constructor(
    private val repository: InAppReviewRepository
) {

    companion object {
        private const val SHOW_INTERVAL_DAYS = 30L
        private val SHOW_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(SHOW_INTERVAL_DAYS)
        /**
         * Count at which eligibility ends, regardless of elapsed time.
         */
        private const val MAX_SHOWN_COUNT = 2
    }

    suspend operator fun invoke(): InAppReviewEntity {
        val lastShownTime = repository.getLastShownTime()
        val shownCount = repository.getShownCount()
        val timePassed = System.currentTimeMillis() - lastShownTime

        // Both limits must hold: count 1 with 31 days elapsed is eligible, but count 2 never is.
        val isEligible = shownCount < MAX_SHOWN_COUNT && timePassed >= SHOW_INTERVAL_MILLIS
        // Whole days left, rounded down: shown 10.5 days ago leaves 19.5, reported as 19.
        val nextEligibleDays = if (timePassed < SHOW_INTERVAL_MILLIS) {
            (SHOW_INTERVAL_MILLIS - timePassed) / TimeUnit.DAYS.toMillis(1)
        } else {
            0L
        }

        return InAppReviewEntity(
            isEligible,
            shownCount,
            lastShownTime,
            nextEligibleDays
        )
    }
}
