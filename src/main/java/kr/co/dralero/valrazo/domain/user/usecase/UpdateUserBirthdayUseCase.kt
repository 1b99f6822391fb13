/*
 * Passes an id and a kotlinx.datetime LocalDate to UserRepository.updateDailyLogin, suspending
 * until it finishes; nothing is returned.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import javax.inject.Inject
import kotlinx.datetime.LocalDate
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class UpdateUserBirthdayUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(
        id: String,
        date: LocalDate
    ) {
        userRepository.updateDailyLogin(id, date)
    }
}
