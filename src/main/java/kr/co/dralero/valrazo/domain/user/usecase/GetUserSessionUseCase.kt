/*
 * Injects the concrete UserRepositoryImpl rather than the interface and returns its getCachedUser
 * result, a nullable UserEntity, without suspending.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import app.db.entity.UserEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl

class GetUserSessionUseCase @Inject constructor(
    private val userRepository: UserRepositoryImpl
) {

    operator fun invoke(): UserEntity? {
        return userRepository.getCachedUser()
    }
}
