package kr.co.dralero.valrazo.domain.user.usecase

import inject.Inject
import repository.UserRepository

class GetUserNameUseCase2 @Inject constructor(
    private val userRepository: UserRepository
) {

    fun getUserName(): String {
        // A null from getNickname becomes an empty string, never null.
        return userRepository.getNickname() ?: ""
    }
}
