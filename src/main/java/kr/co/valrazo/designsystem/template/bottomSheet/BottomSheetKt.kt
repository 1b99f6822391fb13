/*
 * Shows a Material3 modal sheet whose visibility follows the caller's BottomSheetState. The effect
 * below turns changes of state.isVisible into show or hide animations, and a user dismissal is
 * routed back through state.hide(). BottomSheetImpl lays the content out in a column inside
 * BaseBottomSheet.
 */
package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    state: BottomSheetState,
    height: Dp? = null,
    content: @Composable ColumnScope.() -> Unit
) {

    // Because partial expansion is skipped, show() goes straight to fully expanded, and because
    // confirmValueChange always returns true, no swipe or scrim tap is vetoed.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            true
        }
    )
    val stateVisible = state.isVisible

    // Stay composed while the sheet is still showing or animating out
    if (stateVisible ||
        bottomSheetState.currentValue != SheetValue.Hidden ||
        bottomSheetState.targetValue != SheetValue.Hidden) {
        // Dismissal goes through state.hide() rather than the sheet itself, so closing is driven
        // by the caller's state.
        BottomSheetImpl(
            sheetState = bottomSheetState,
            height = height,
            onDismissRequest = { state.hide() },
            content = content,
        )
    }

    // This restarts on each change of the flag, cancelling any show or hide that is still running.
    LaunchedEffect(key1 = stateVisible) {
        if (stateVisible) {
            bottomSheetState.show()
        } else {
            bottomSheetState.hide()
        }
    }
}

@ExperimentalMaterial3Api
@Composable
fun BottomSheetImpl(
    sheetState: SheetState,
    height: Dp?,
    onDismissRequest: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // BaseBottomSheet supplies fill; the column takes the remaining weight and stretches to it
    // only when fill is true.
    BaseBottomSheet(
        sheetState,
        height,
        onDismissRequest,
    ) { fill ->
        Column(
            modifier = Modifier.weight(1f, fill),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    }
}
