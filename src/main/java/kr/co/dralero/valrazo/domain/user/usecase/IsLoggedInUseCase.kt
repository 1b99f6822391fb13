/*
 * Wraps UserRepository.observeNoticeState, returning its RxJava Single of Boolean for the caller
 * to subscribe to.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import io.reactivex.Single
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class IsLoggedInUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): Single<Boolean> = userRepository.observeNoticeState()
}
