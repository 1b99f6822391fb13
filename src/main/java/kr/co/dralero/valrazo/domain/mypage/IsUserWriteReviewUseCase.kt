package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

/** Whether the signed-in user has written a review (search results ask one before showing reviews). */
class IsUserWriteReviewUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<Boolean> = userRepository.getUserReviewCount().map { it > 0 }
}
