/*
 * Fetches a PermissionSet through the suspend call UserRepository.getUserReviewPoints and returns
 * it directly, so getUserStatus must run inside a coroutine.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.PermissionSet
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserReviewPointsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun getUserStatus(): PermissionSet {
        return userRepository.getUserReviewPoints()
    }
}
