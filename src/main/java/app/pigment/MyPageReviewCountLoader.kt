/*
 * Looks up the current user's record through the user repository, using the id from the name use
 * case, and emits only its review count.
 */
package app.pigment

import community.MyPageDto
import javax.inject.Inject
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import io.reactivex.Single as RxSingle

class MyPageReviewCountLoader @Inject constructor(
    private val userRepository: UserRepositoryImpl,
    private val userIdUseCase: GetUserNameUseCase
) {

    fun observeMyPageReviewCount(): RxSingle<Int?> {
        // The use case runs once when this method is called, before anything subscribes.
        return userRepository.getUserById(userIdUseCase()).map(MyPageDto::myReviewCount)
    }

}
