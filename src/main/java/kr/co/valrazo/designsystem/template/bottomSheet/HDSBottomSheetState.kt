/*
 * Remembers one BottomSheetState for each composition, so recomposition keeps the same instance.
 */
package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberHDSBottomSheetState(): BottomSheetState {
    return remember { 
        BottomSheetState()
    }
}
