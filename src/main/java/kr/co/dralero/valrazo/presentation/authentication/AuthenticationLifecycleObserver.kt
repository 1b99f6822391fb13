/*
 * Registers the authentication contract with the given activity result registry in onCreate and
 * exposes a call that launches it; launchAuthentication must run only after onCreate, because the
 * launcher is a lateinit field.
 */
package kr.co.dralero.valrazo.presentation.authentication

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AuthenticationLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val result: AuthenticationResultListener
) : DefaultLifecycleObserver {

    private lateinit var getAuthenticationResult: ActivityResultLauncher<String?>

    override fun onCreate(owner: LifecycleOwner) {
        // The registration callback is empty because the contract's parseResult already passes
        // results to the listener.
        getAuthenticationResult = registry.register(
            "",
            AuthenticationContract(result)
        ) {
        }
    }

    fun launchAuthentication(id: String? = null) {
        getAuthenticationResult.launch(id)
    }
}
