/*
 * Exposes the user repository's user stream directly through observeNickNames, for injection.
 */
package app.profile

import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import javax.inject.Inject

class NickNameRepositoryWrapper @Inject constructor(private val userRepository: UserRepository){
    fun observeNickNames()=userRepository.getUserStream()
}
