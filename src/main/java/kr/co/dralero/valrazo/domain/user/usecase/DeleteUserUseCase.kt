/*
 * Hands a UserEntity to UserRepository.updateUser and returns the resulting RxJava Single<Unit>
 * unchanged, with no checks or mapping in between.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.UserEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

class DeleteUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun deleteUser(user: UserEntity): RxSingle<Unit> {
        return userRepository.updateUser(user)
    }
}
