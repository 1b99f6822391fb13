/*
 * Looks up a DailyLoginEntity for a token through the suspend call UserRepository.findDailyLogin
 * and passes the nullable result back unchanged, so callers must handle null.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.DailyLoginEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserByTokenUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun getUserByToken(token: String): DailyLoginEntity? {
        return userRepository.findDailyLogin(token)
    }
}
