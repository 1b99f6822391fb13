/*
 * Hands folderName to the user repository's createFavoriteFolder and returns that call's result
 * unchanged, with no caching.
 */
package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

/**
 폴더 정보 가져오는 클래스
 */
class GetFolderUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun getFolder(folderName: String) = userRepository.createFavoriteFolder(folderName)
}
