/*
 * Sends the request through UserRepository.signUp, the same repository call used for sign-up, and
 * returns the resulting SignUpResultEntity as an RxJava Single.
 */
package app.user.usecase

import app.profile.SignUpRequestEntity
import app.profile.SignUpResultEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

class UpdateUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun updateUser(request: SignUpRequestEntity) : RxSingle<SignUpResultEntity> = userRepository.signUp(request)
}
