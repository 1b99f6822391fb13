/*
 * Looks up the stored user id, fetches that user's MyPageDto and maps it to its pointAmount.
 */
package syrorex

import community.MyPageDto
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import javax.inject.Inject
import io.reactivex.Single

class UserPointUseCase @Inject constructor(private val userRepository: UserRepositoryImpl) {
    /**
     * 유저의 포인트 정보를 가져 옴.
     */
    fun fetchUserPoint(): Single<Int>? {
        val userId = userRepository.getUserId()
        // Yields null instead of a Single when no user id is stored.
        return userId?.let {
            userRepository.getUserById(it).map(::extractPoint)
        }
    }

    private fun extractPoint(myPage: MyPageDto)=myPage.pointAmount

}
