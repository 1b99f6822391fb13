package loginemail

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import result2.AuthRepository
import result2.Result

/** Asks the server to send the mail that changes an account's login type to e-mail. */
class PostChangeLoginEmailUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    fun execute(email: String): Flow<Result> = authRepository.postChangeLoginEmail(email)
}
