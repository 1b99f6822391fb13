/*
 * Exposes the repository's stream of following users: getUserList returns the Flow of
 * FollowingEntity lists from UserRepository.getFollowingUsers as is, without collecting or
 * transforming it.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.FollowingEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetFollowingUsersUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun getUserList(): Flow<List<FollowingEntity>> {
        return userRepository.getFollowingUsers()
    }
}
