/*
 * Reports whether the user is signed in by asking ReadyGate's isReady.
 */
package signin

import app.ui.state.ReadyGate
import javax.inject.Inject

class SignInStatusUseCase @Inject constructor(private val signInRepository: ReadyGate) {
    suspend fun isSignedIn() = signInRepository.isReady()
}
