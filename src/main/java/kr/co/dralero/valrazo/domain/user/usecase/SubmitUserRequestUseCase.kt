/*
 * Sends a RequestMyInfoEntity to UserRepository.updateUser, the same method name DeleteUserUseCase
 * calls, but here the argument is a RequestMyInfoEntity and the result an RxJava Single of
 * MyInfoEntity, which is returned unchanged.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.MyInfoEntity
import account.RequestMyInfoEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

class SubmitUserRequestUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun submitUserRequest(requestInfo: RequestMyInfoEntity): RxSingle<MyInfoEntity> {
        return userRepository.updateUser(requestInfo)
    }
}
