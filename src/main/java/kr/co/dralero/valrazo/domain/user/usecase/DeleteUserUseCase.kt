package kr.co.dralero.valrazo.domain.user.usecase

import account.UserEntity
import inject.Inject
import repository.UserRepository
import app.di2.RxSingle

class DeleteUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * Passes the entity to updateUser and returns that result directly.
     */
    fun deleteUser(user: UserEntity): RxSingle<Unit> {
        return userRepository.updateUser(user)
    }
}
