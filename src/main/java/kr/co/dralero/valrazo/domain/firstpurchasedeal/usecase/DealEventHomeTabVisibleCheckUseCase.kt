package kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase

import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository
import javax.inject.Inject

/**
 * 딜 이벤트 홈 탭 표시 조건 사용자 딜 세션 개수 가져오기
 */
class DealEventHomeTabVisibleCheckUseCase @Inject constructor(
    private val repository: FirstPurchaseDealRepository,
) {
    /**
     * Negative sessionCount skips the fetch and always shows the tab.
     */
    suspend operator fun invoke(memberId: Int, sessionCount: Int): Boolean {
        if (sessionCount < 0) return true
        val count = repository.getWelcomeDealSessionCount(memberId)
        // Limit 3: count 2 shows, count 3 hides.
        return count < sessionCount
    }
}
