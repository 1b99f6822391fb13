/*
 * Sends a DatabaseUserEntity to UserRepository.saveUser and returns the resulting RxJava
 * Single<Unit> unchanged, adding no checks, mapping or error handling.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.DatabaseUserEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

class RemoveUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun removeUser(user: DatabaseUserEntity): RxSingle<Unit> {
        return userRepository.saveUser(user)
    }
}
