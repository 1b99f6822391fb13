/*
 * Remembers one snackbar state across recomposition and saved-state restore, with a 4000 ms
 * default; a changed durationMillis argument is ignored once remembered.
 */
@file:JvmName("HDSSnackBarStateKt")

package kr.co.valrazo.designsystem.component.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberHDSSnackBarState(
    durationMillis: Long = DEFAULT_DURATION_MILLIS
): HDSSnackBarState {
    return rememberSaveable(saver = HDSSnackBarState.Saver) {
        HDSSnackBarState(
            durationMillis = durationMillis
        )
    }
}

const val DEFAULT_DURATION_MILLIS = 4000L
