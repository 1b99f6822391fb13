/*
 * Builds a modal bottom sheet with a transparent container, so that a 100dp strip above the drawn
 * drag handle works as a tap-to-dismiss zone while the handle area and the content swallow taps.
 * Every dismiss path uses the caller's SheetState: it launches sheetState.hide() on a remembered
 * coroutine scope and then calls onDismiss. An optional fixed height is shared between the handle
 * area and the content column. The column also swallows vertical drags and leftover nested scroll
 * and fling, and it tells the content lambda whether a fixed height was given.
 */
package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.designsystem.extensions.noRippleClickable
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.DarkColors.border as dragHandleColor
import app.ui.theme.ThemeColors.surface as surfaceDefault

/**
 * BaseBottomSheet
 * Provide basic functionalities of bottom sheet.
 * 1. Intercepting all the touch events.
 * 2. Decorating designated shape.
 *
 * @param sheetState Define its status and all the control's such as show or hide.
 * @param sheetHeight If null, it use the wrap content height.
 * @param onDismiss Called when the sheet is dismissed.
 * @param content Receives whether a fixed sheet height is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseBottomSheet(
    sheetState: SheetState,
    sheetHeight: Dp? = null,
    onDismiss: () -> Unit = {},
    content: @Composable ColumnScope.(showHandle: Boolean) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val handlePadding = PaddingValues(start = 10.dp, top = 12.dp, end = 10.dp, bottom = 16.dp)
    val handleSize = DpSize(40.dp, 4.dp)
    // Transparent area above the drag handle
    val sheetTopOffset = 100.dp
    // The handle area is the pill height plus its vertical padding: 4 + 12 + 16 = 32dp.
    val dragHandleHeight = handleSize.height + handlePadding.calculateTopPadding() + handlePadding.calculateBottomPadding()
    // With sheetHeight = 400dp the column gets 400 - 32 = 368dp. With null the column wraps its
    // content.
    val sheetModifier = if (sheetHeight != null) {
        // The given height covers the drag handle too
        Modifier.height(sheetHeight - dragHandleHeight) ?: Modifier.wrapContentHeight()
    } else {
        Modifier.wrapContentHeight()
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        contentColor = contentColorFor(surfaceDefault),
        scrimColor = ThemeColors.Overlay.scrim,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        modifier = Modifier
            .noRippleClickable {
                // hide() suspends while the sheet animates away, so it is launched on the scope.
                // onDismiss is called at once and does not wait for the animation to finish.
                coroutineScope.launch { sheetState.hide() }
                onDismiss()
            },
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        dragHandle = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    // Tapping above the handle dismisses the sheet
                    .composed {
                        // The composed block lets remember keep one interaction source per
                        // composition inside the modifier chain. This clickable covers the whole
                        // box, including the 100dp top strip.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            coroutineScope.launch { sheetState.hide() }
                            onDismiss()
                        }
                    }
                    .padding(top = sheetTopOffset)
                    // Taps on the handle area are consumed here
                    .composed {
                        // This clickable comes after the top padding, so it covers only the handle
                        // area. That area handles taps itself, which leaves the outer click
                        // handler firing only for taps on the strip above.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {}
                    }
                    .background(surfaceDefault, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .padding(handlePadding),
                contentAlignment = Alignment.TopCenter,
            ) {
                // RoundedCornerShape(50) rounds the 40x4dp pill into a fully rounded bar.
                Box(
                    modifier = Modifier
                        .size(handleSize)
                        .background(dragHandleColor, RoundedCornerShape(50))
                )
            }
        },
    ) {

        Column(
            modifier = Modifier
                .background(surfaceDefault)
                .then(sheetModifier)
                // Taps on the content are consumed so they don't dismiss the sheet
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {}
                }
                .pointerInput(Unit) {
                    // Each vertical drag change over the content is consumed, so it is marked as
                    // handled before outer gesture handlers see it.
                    detectVerticalDragGestures { change, _ -> change.consume() }
                }
                // Leftover scroll of the content doesn't move the sheet
                .nestedScroll(object : NestedScrollConnection {
                    // Returning all of available claims the leftover scroll, so the sheet above
                    // gets none. For example, if content scrolls 30px of a 50px drag, this
                    // connection takes the remaining 20px.
                    override fun onPostScroll(
                        consumed: Offset,
                        available: Offset,
                        source: NestedScrollSource,
                    ): Offset = available

                    // Leftover fling velocity is claimed in the same way, so a fling that ends
                    // inside the content does not carry on into the sheet.
                    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
                })
        ) {
            // The content receives true only when a fixed sheetHeight was passed.
            content(sheetHeight != null)
        }

        // contentWindowInsets is set to zero above, so this spacer adds the navigation bar height
        // back below the content column.
        Spacer(
            modifier = Modifier
                .windowInsetsBottomHeight(WindowInsets.navigationBars)
        )
    }
}
