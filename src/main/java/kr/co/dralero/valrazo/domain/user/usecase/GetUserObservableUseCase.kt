/*
 * Hands out the RxJava Single from UserRepository.getUserInfo; the caller subscribes to receive
 * one MyInfoEntity or an error.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.MyInfoEntity
import io.reactivex.Single
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserObservableUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): Single<MyInfoEntity> = userRepository.getUserInfo()
}
