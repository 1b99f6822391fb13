/*
 * Wraps a Material modal bottom sheet so that an outside BottomSheetState decides when it shows.
 * CustomHDSBottomSheetLayout owns the ModalBottomSheetState, turns changes of state.isVisible into
 * show or hide calls, and reports the sheet's settled visibility through onStateChanged. It hands
 * the layout to CustomHDSBottomSheetLayoutImpl, which draws a handle row, an optional title, the
 * body and an optional button group. A back press, a tap on the handle row or the sheet settling
 * at Hidden after it was once shown all call state.hide(), so the outside state and the sheet stay
 * in step.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import designsystem.button.HDSButtonGroup
import button.ButtonConfigs.ButtonConfig
import button.ButtonConfigs.ButtonOrientation
import button.ButtonConfigs.ButtonSize
import app.ui.theme.ThemeColors as HDSOverlayColor
import app.ui.theme.ThemeColors.DarkColors.border as handleColor
import app.ui.theme.ThemeColors.surface as sheetSurfaceColor
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import designsystem.textoption.TextOptions as HDSTextOptions
import app.designsystem.typography.HDSTitleAnnotated

/**
 * The spacing value is the full sheet height, handle row included; when it is null the sheet wraps
 * its content. The visible flag only turns sheet gestures on or off and never shows or hides the
 * sheet.
 */
@Composable
fun CustomHDSBottomSheetLayout(
    title:AnnotatedString,
    state: BottomSheetState,
    spacing: Dp? = null,
    orientation: ButtonOrientation = ButtonOrientation.Horizontal,
    size: ButtonSize = ButtonSize.XL,
    buttonConfig: ButtonConfig? = null,
    visible: Boolean = false,
    onStateChanged: (Boolean) -> Unit = {},
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // With skipHalfExpanded the sheet only moves between Hidden and Expanded, and every requested
    // value change is accepted.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true,
    )

    val stateVisible = state.isVisible

    // currentValue is the settled value and targetValue is where an animation is heading, so
    // during a hide animation the first is still visible while the second is already Hidden.
    val sheetCurrentVisible = sheetState.currentValue != ModalBottomSheetValue.Hidden
    val sheetVisible = sheetState.targetValue != ModalBottomSheetValue.Hidden

    // Back presses are taken only while the outside state is visible; state.hide() then reaches
    // the sheet through the effect keyed on stateVisible.
    BackHandler(enabled = stateVisible) {
        state.hide()
    }

    CustomHDSBottomSheetLayoutImpl(
        title=title,
        sheetState = sheetState,
        spacing = spacing,
        orientation = orientation,
        size = size,
        buttonConfig = buttonConfig,
        visible = visible,
        sheetContent = {
            // Keep the content composed while the sheet is shown or still animating
            if (stateVisible || sheetCurrentVisible || sheetVisible) {
                // After state.hide() the sheet still reports Expanded until its slide-out ends, so
                // this check keeps the content on screen for the whole animation.
                sheetContent()
            }
        },
        content = content,
        onDismiss = { state.hide() }
    )

    // Runs at first composition with false and again each time the settled visibility flips.
    LaunchedEffect(sheetCurrentVisible) {
        onStateChanged(sheetCurrentVisible)
    }

    // Both effects start in the first composition; if the state begins visible, the initial Hidden
    // value would otherwise call state.hide() and cancel the pending show. Once set, the flag
    // stays true, so every later settle at Hidden, whatever caused it, calls state.hide().
    val sheetWasShown = remember { mutableStateOf(false) }
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (sheetWasShown.value) state.hide()
        } else {
            sheetWasShown.value = true
        }
    }

    // A new stateVisible value restarts this effect, which cancels any show or hide still
    // animating.
    LaunchedEffect(stateVisible){
        if (stateVisible) sheetState.show() else sheetState.hide()
    }
}

/**
 * Builds the sheet layout itself; the caller keeps ownership of sheetState and learns of handle
 * taps through onDismiss.
 */
@Composable
fun CustomHDSBottomSheetLayoutImpl(
    title:AnnotatedString,
    sheetState: ModalBottomSheetState,
    spacing: Dp?,
    orientation: ButtonOrientation,
    size: ButtonSize,
    buttonConfig: ButtonConfig?,
    visible: Boolean,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit = {}
) {
    // Needed because hide() suspends and the click handler below is not a coroutine.
    val scope = rememberCoroutineScope()

    val contentPadding = PaddingValues(start = 10.dp, top = 12.dp, end = 10.dp, bottom = 16.dp)
    val handleSize = DpSize(40.dp, 4.dp)
    // Height of the handle row, taken off the given sheet height
    val handleAreaHeight = handleSize.height + contentPadding.calculateTopPadding() + contentPadding.calculateBottomPadding()

    // With the padding above the handle row takes 4 + 12 + 16 = 32dp, so a spacing of 400dp gives
    // the body 368dp.
    val sheetModifier = spacing?.let { Modifier.height(it - handleAreaHeight) } ?: Modifier.wrapContentHeight()

    // The sheet surface colour is set both here and on the inner column, so the area under the
    // navigation-bar spacer matches the sheet.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetGesturesEnabled = visible,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = sheetSurfaceColor,
        sheetContentColor = Color.Transparent,
        scrimColor = HDSOverlayColor.Dim.scrim,
        sheetContent = {
                Column(
                    modifier = Modifier
                        .heightIn(max = LocalConfiguration.current.screenHeightDp.dp - 100.dp)
                        .background(sheetSurfaceColor),
                ) {
                    // The handle row is a tap target with no ripple, and it consumes vertical
                    // drags so they do not reach the sheet.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    // The hide animation is only launched here; onDismiss runs
                                    // right away without waiting for it to end.
                                    scope.launch {
                                        sheetState.hide()
                                    }
                                    onDismiss()
                                }
                            }
                            .composed {
                                pointerInput(Unit) {
                                    detectVerticalDragGestures { change, _ -> change.consume() }
                                }
                            }
                            .padding(contentPadding),
                        contentAlignment = Alignment.Center,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(handleSize)
                                .background(handleColor, RoundedCornerShape(50)),
                        )
                    }

                    // The outer column caps the whole sheet at the screen height minus 100dp, for
                    // example 700dp on an 800dp screen, and this body column sits inside that cap.
                    Column(
                        modifier = Modifier
                            .then(sheetModifier)
                            .composed {
                                // The empty handler with no indication takes taps on the body
                                // without any visible feedback.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {}
                            }
                            .pointerInput(Unit) {
                                detectVerticalDragGestures { change, _ -> change.consume() }
                            }
                            // Leftover scroll of the body does not drag the sheet
                            .nestedScroll(object : NestedScrollConnection {
                                // The default onPreScroll still lets the inner content scroll
                                // first; only what is left over is reported back as fully used
                                // here.
                                override fun onPostScroll(
                                    consumed: Offset,
                                    available: Offset,
                                    source: NestedScrollSource
                                ): Offset = available
                            }),
                    ) {
                        // A blank title skips the heading, but the 16 spacing below is still
                        // drawn.
                        if(title.isBlank()==false) {
                            HDSTitleAnnotated(
                                title = title,
                                titleSize = HDSTextOptions.TitleSize.M,
                                lineLimit = HDSTextOptions.LineLimit.SingleLine,
                            )
                        }

                        RowSpacing(Spacing.SPACING_16)

                        // With a fixed height the content fills the space left over and pushes the
                        // buttons to the bottom; when the sheet wraps its content, fill is false
                        // and the content keeps its own height.
                        Column(modifier = Modifier.weight(1f, fill = spacing != null)) {
                            sheetContent()
                        }

                        // Without a button config the body ends right after the content.
                        if (buttonConfig != null) {
                            HDSButtonGroup(
                                orientation = orientation,
                                buttonConfig = buttonConfig,
                                buttonSize = size,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }

                    // Adds space equal to the navigation-bar inset so the buttons sit above the
                    // system navigation bar.
                    Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
                }
        },
        content = content,
    )
}
