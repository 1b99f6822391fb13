/*
 * Overrides the compatibility view model's action handler so that each action is only passed to
 * Timber as a debug message.
 */
package kr.co.dralero.valrazo.presentation.compatibility.data

import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModel
import timber.log.Timber

class CompatibilityLogger : CompatibilityViewModel() {
    override fun handleIntent(intent: CompatibilityViewModel.CompatibilityAction) {
        // With only an else branch, every action type is logged as its toString text.
        when (intent) {
            else -> Timber.d(intent.toString())
        }
    }
}
