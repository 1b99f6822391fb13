/*
 * Signs out by calling reset on the injected ReadyGate, suspending.
 */
package signin

import app.ui.state.ReadyGate
import javax.inject.Inject

class SignOutUseCase @Inject constructor(private val signInRepository: ReadyGate) {
    suspend fun signOut() {
        signInRepository.reset()
    }
}
