package app.user.usecase

import app.profile.ApiResult
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import app.di2.RxSingle

class GetUserByEmailUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * Returns the repository's RxSingle for the email as is.
     */
    fun getUserByEmail(email: String) : RxSingle<ApiResult> = userRepository.getUserByEmail(email)
}
