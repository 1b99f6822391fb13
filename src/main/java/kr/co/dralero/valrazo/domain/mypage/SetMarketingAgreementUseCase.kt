/*
 * Passes the agree flag unchanged to setSkipMarketingInfoAgreement and suspends until it returns;
 * any failure propagates to the caller.
 */
package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class SetMarketingAgreementUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(agree: Boolean) {
        userRepository.setSkipMarketingInfoAgreement(agree)
    }
}
