/*
 * Syncs the loading spinner and the swipe-to-refresh indicator with a Boolean state that is read
 * once per call.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState

// Shows the spinner while loading; otherwise ends the pull-to-refresh and hides it.
fun collectLoadingSpinner(
    spinnerState: HDSLoadingSpinnerState,
    coroutineScope: CoroutineScope,
    fragment: HomeFragment,
    loading: State<Boolean>
) {
    with(fragment) {
        if (loading.value) {
            spinnerState.show(coroutineScope)
        } else {
            // The refresh indicator is cleared only on this branch, so it stays visible while
            // loading remains true.
            binding.swipeRefreshLayout.isRefreshing = false
            spinnerState.hide()
        }
    }
}
