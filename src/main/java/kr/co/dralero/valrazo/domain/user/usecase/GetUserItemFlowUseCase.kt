/*
 * Calls UserRepository.savePointPreset with a user id and returns its RxJava Single of
 * PointPresetResultEntity as is, without validating the id here.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.PointPresetResultEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

class GetUserItemFlowUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun getUserItemFlow(userId: Int): RxSingle<PointPresetResultEntity> {
        return userRepository.savePointPreset(userId)
    }
}
