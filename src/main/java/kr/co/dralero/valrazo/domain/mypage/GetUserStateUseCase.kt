package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserStateUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * Returns getUserTags's result directly; nothing is cached in this class.
     */
    fun getUserState() = userRepository.getUserTags()
}
