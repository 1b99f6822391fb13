/*
 * Asks GetUserSummaryUseCase, imported here as GetUserOptionalPolicy, for the OptionalPolicyEntity
 * whose type is MARKETING_INFO_AGREED_KEY.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.OptionalPolicyEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSummaryUseCase as GetUserOptionalPolicy

class IsMarketingInfoAgreedUseCase @Inject constructor(
    private val getUserOptionalPolicy: GetUserOptionalPolicy
) {
    suspend operator fun invoke(): OptionalPolicyEntity {
        return getUserOptionalPolicy.getUserSummary(type = MARKETING_INFO_AGREED_KEY)
    }

    companion object {
        /**
         * Public constant, so other code can pass the same type key to getUserSummary without
         * repeating the literal.
         */
        const val MARKETING_INFO_AGREED_KEY = "is_marketing_info_agreed"
    }
}
