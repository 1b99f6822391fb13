/*
 * getUserItem forwards userId to the user repository's deleteFavoriteProductFolder and returns its
 * result unchanged.
 */
package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

/**
 폴더에 담겨있는 아이템 정보 가져오는 클래스
 */
class GetUserItemUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun getUserItem(userId: Int) = userRepository.deleteFavoriteProductFolder(userId)
}
