package kr.co.dralero.valrazo.domain.user.usecase

import account.PointPresetResultEntity
import inject.Inject
import repository.UserRepository
import app.di2.RxSingle

class GetUserItemFlowUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * userId goes to getUserReviews unchanged, with no range or sign check.
     */
    fun getUserItemFlow(userId: Int): RxSingle<PointPresetResultEntity> {
        return userRepository.getUserReviews(userId)
    }
}
