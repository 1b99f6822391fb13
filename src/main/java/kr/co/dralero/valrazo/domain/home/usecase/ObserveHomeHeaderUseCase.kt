/*
 * Exposes the home block repository's status stream as the home header flow; the call does not
 * suspend and hands back the flow as is.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository
import app.deal2.StatusLandingEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveHomeHeaderUseCase @Inject constructor(
    private val homeRepository: HomeBlockRepository
) {

    operator fun invoke(): Flow<StatusLandingEntity> {
        return homeRepository.observeStatus()
    }
}
