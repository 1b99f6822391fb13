package kr.co.dralero.valrazo.domain.user.usecase

import account.PermissionSet
import inject.Inject
import repository.UserRepository

class GetUserStatusUseCase2 @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * Suspends until getUserReviewPoints returns, then passes its PermissionSet back.
     */
    suspend fun getUserStatus(): PermissionSet {
        return userRepository.getUserReviewPoints()
    }
}
