/*
 * Exposes UserRepository.getMyInfoFlow as is, so collectors receive every MyInfoEntity that flow
 * emits rather than a single snapshot.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.MyInfoEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserFlowUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): Flow<MyInfoEntity> {
        return userRepository.getMyInfoFlow()
    }
}
