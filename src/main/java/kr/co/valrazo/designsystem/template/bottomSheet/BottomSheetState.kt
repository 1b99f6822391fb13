package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a bottom sheet should show; BottomSheet observes isVisible and opens or closes the sheet. */
class BottomSheetState {
    var isVisible by mutableStateOf(false)
        private set

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}
