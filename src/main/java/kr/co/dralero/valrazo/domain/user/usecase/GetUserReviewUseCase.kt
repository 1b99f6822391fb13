/*
 * Forwards an Int id to UserRepository.getUserMessages and returns its RxJava Single, which emits
 * one UpdateAvailability or fails.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import app.model4.UpdateAvailability
import io.reactivex.Single
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserReviewUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(id: Int): Single<UpdateAvailability> =
            userRepository.getUserMessages(id)
}
