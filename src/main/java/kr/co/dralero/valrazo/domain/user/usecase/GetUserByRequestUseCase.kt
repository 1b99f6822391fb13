/*
 * Sends a RequestPatchMyInfoEntity to UserRepository.patchMyInfo and returns the MyInfoEntity the
 * repository gives back, suspending until that call finishes.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.MyInfoEntity
import account.RequestPatchMyInfoEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserByRequestUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(
        requestPatchMyInfoEntity: RequestPatchMyInfoEntity
    ): MyInfoEntity {
        return userRepository.patchMyInfo(requestPatchMyInfoEntity)
    }
}
