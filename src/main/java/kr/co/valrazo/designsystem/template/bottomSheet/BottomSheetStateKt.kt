/*
 * Keeps one BottomSheetState across recompositions, created the first time it composes.
 */
package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberBottomSheetState(): BottomSheetState {
    return remember { BottomSheetState() }
}
