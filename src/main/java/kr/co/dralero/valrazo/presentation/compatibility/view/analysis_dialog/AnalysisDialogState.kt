package kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Whether the compatibility analysis dialog is showing. [close] hides it at once; [dismiss] ends
 * the dialog's own animated close.
 */
@Stable
class AnalysisDialogState {
    var isShowing by mutableStateOf(false)
        private set

    fun open() {
        isShowing = true
    }

    fun close() {
        isShowing = false
    }

    fun dismiss() {
        isShowing = false
    }
}
