/*
 * Asks UserRepository.checkEmailExists about the given email and returns its ApiResult as a
 * Single, with nothing transformed in between.
 */
package app.user.usecase

import app.profile.ApiResult
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

class GetUserByEmailUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun getUserByEmail(email: String) : RxSingle<ApiResult> = userRepository.checkEmailExists(email)
}
