/*
 * Forwards the current and new encrypted passwords, in that order, to
 * UserRepository.changePassword and returns its Flow of ChangePasswordResult unchanged, without
 * collecting it.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.ChangePasswordResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class ChangePasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(
        currentEncryptedPassword: String,
        newEncryptedPassword: String
    ): Flow<ChangePasswordResult> = userRepository.changePassword(currentEncryptedPassword, newEncryptedPassword)
}
