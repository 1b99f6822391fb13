/*
 * getUserList forwards userId to the user repository's getMyNews and returns its result unchanged.
 */
package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

/**
 * 폴더 정보 리스트 가져오는 클래스
 */
class GetUserListUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun getUserList(userId: Int) = userRepository.getMyNews(userId)
}
