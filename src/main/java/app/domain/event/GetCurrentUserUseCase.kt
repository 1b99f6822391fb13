/*
 * Fetches a BenefitCouponPointEntity by delegating to the injected UserRepository's
 * getBenefitCouponPoint, adding no mapping, caching or error handling.
 */
package app.domain.event

import app.benefit2.BenefitCouponPointEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetCurrentUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(): BenefitCouponPointEntity =
        userRepository.getBenefitCouponPoint()
}
