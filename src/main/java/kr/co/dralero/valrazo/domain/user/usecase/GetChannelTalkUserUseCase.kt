/*
 * Builds a ChannelTalkUser by merging the first emitted account info with an optional identity
 * record and the stored user id, replacing absent text fields with empty strings.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.ChannelTalkUserEntity as ChannelTalkUser
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetChannelTalkUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): ChannelTalkUser {
        // first() suspends until getUserMyInfo emits once and then stops collecting; a flow that
        // completes without emitting throws NoSuchElementException.
        val user = userRepository.getUserMyInfo().first()
        // A failed identity lookup falls back to the account info
        val identity = runCatching { userRepository.getUserIdentity() }.getOrNull()

        // Only the name can fall back to account info; phone and birthday have no account source,
        // so they become empty strings when identity is null.
        return ChannelTalkUser(
            name = identity?.name ?: user.name,
            email = user.email,
            mobileNumber = identity?.phone ?: "",
            nickName = user.nickName,
            registerType = user.registerType,
            birthday = identity?.birthDate ?: "",
            gender = user.gender ?: "",
            birthYear = user.birthYear?.toString() ?: "",
            memberId = userRepository.getUserId() ?: ""
        )
    }
}
