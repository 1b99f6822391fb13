package syrorex

import community.MyPageDto
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import javax.inject.Inject
import io.reactivex.Single as k0_2

class UserPointUseCase @Inject constructor(private val userRepository: UserRepositoryImpl) {
    /**
     * 유저의 포인트 정보를 가져 옴.
     */
    fun fetchUserPoint(): k0_2<Int>? {
        val userId = userRepository.getUserId()
        // With no user id, getUserById is never called and null is returned.
        return userId?.let {
            userRepository.getUserById(it).map(::extractPoint)
        }
    }

    private fun extractPoint(myPage: MyPageDto)=myPage.pointAmount

}
