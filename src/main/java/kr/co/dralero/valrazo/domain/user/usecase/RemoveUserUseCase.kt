package kr.co.dralero.valrazo.domain.user.usecase

import account.DatabaseUserEntity
import inject.Inject
import repository.UserRepository
import app.di2.RxSingle

class RemoveUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * The given entity goes to saveUser unchanged, and that result is returned.
     */
    fun removeUser(user: DatabaseUserEntity): RxSingle<Unit> {
        return userRepository.saveUser(user)
    }
}
