package kr.co.dralero.valrazo.domain.user.usecase

import account.MyInfoEntity
import account.RequestMyInfoEntity
import inject.Inject
import repository.UserRepository
import app.di2.RxSingle

class SubmitUserRequestUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * Returns the updateUser result directly, adding no subscription or scheduling here.
     */
    fun submitUserRequest(requestInfo: RequestMyInfoEntity): RxSingle<MyInfoEntity> {
        return userRepository.updateUser(requestInfo)
    }
}
