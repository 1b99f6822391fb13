package app.user.usecase

import app.profile.NickNameCheckResult
import di.Inject
import repository.UserRepository
import app.di2.RxSingle

class CheckNicknameUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * Hands the nickname straight to the repository's checkNickname.
     */
    fun checkNickname(nickname: String) : RxSingle<NickNameCheckResult> = userRepository.checkNickname(nickname)
}
