/*
 * Forwards a nickname to UserRepository.checkNickname and returns its check result as an RxJava
 * Single, without trimming or validating it first.
 */
package app.user.usecase

import app.profile.NickNameCheckResult
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

class CheckNicknameUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun checkNickname(nickname: String) : RxSingle<NickNameCheckResult> = userRepository.checkNickname(nickname)
}
