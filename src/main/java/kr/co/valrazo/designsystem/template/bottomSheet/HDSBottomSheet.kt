/*
 * Wraps Material 3's modal bottom sheet so callers drive it through a BottomSheetState flag
 * instead of a SheetState. The overloads funnel into one another. String text becomes an
 * AnnotatedString, and the deprecated pair-based button arguments are turned into ButtonConfigs
 * values. Every path ends in the first HDSBottomSheet overload, which owns the SheetState. That
 * overload mirrors the flag into the sheet with show and hide, keeps the sheet composed until its
 * exit animation ends, and reports visibility back through onStateChanged. HDSBottomSheetImpl then
 * lays out the title, spacing, weighted content and an optional button group.
 */
package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import designsystem.button.HDSButtonGroup
import designsystem.button.HDSSolidButton
import button.ButtonConfig
import button.ButtonConfigs
import buttongroup.ButtonGroupOrientation
import buttongroup.ButtonGroupSize
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import designsystem.textoption.TextOptions
import app.designsystem.typography.HDSTitleAnnotated

@Preview
@Composable
fun PreviewBottomSheet2() {

    val bottomSheetState = rememberHDSBottomSheetState()

    HDSSolidButton(
        variant = ButtonConfig.ButtonVariant.Primary,
        size = ButtonConfig.ButtonSize.M,
        state = ButtonConfig.ButtonState.Enabled,
        modifier = Modifier.wrapContentWidth(),
        text = "Show BottomSheet",
        onClick = { bottomSheetState.show() },
    )

    // Passing firstButton makes this call resolve to the deprecated String overload, where the
    // single pair becomes a SingleButtonConfig. Its click clears the state flag rather than
    // touching the sheet directly.
    HDSBottomSheet(
        text = "HDS Title 이 Single Line 으로 요렇게 나온다! HDS Title 이 Single Line 으로 요렇게 나온다!",
        state = bottomSheetState,
        width = 420.dp,
        firstButton = "확인" to {
            bottomSheetState.hide()
        },
        content = { },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HDSBottomSheet(
    title: AnnotatedString,
    state: BottomSheetState,
    width: Dp? = null,
    orientation: ButtonConfigs.ButtonOrientation = ButtonConfigs.ButtonOrientation.Horizontal,
    size: ButtonConfigs.ButtonSize = ButtonConfigs.ButtonSize.XL,
    config: ButtonConfigs.ButtonConfig? = null,
    onStateChanged: (Boolean) -> Unit = { },
    content: @Composable ColumnScope.() -> Unit,
) {
    // Skipping the partially expanded stop means the sheet only moves between Hidden and Expanded.
    // Accepting every value change lets swipes and scrim taps dismiss it without a veto.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { true })
    val isStateVisible = state.isVisible
    // currentValue only changes once the sheet settles, while targetValue changes as an animation
    // starts. Checking both keeps the sheet composed through the whole hide animation after the
    // flag turns false, so it slides out instead of vanishing.
    val isSheetVisible = sheetState.currentValue != SheetValue.Hidden
    val isSheetTargetingVisible = sheetState.targetValue != SheetValue.Hidden

    // Keep the sheet composed while it is requested, shown or still animating
    if (isStateVisible || isSheetVisible || isSheetTargetingVisible) {
        // A swipe or scrim dismissal calls onDismiss, which clears the flag. The effect below then
        // calls sheetState.hide(), so the flag stays the single source of truth.
        HDSBottomSheetImpl(
            title = title,
            sheetState = sheetState,
            width = width,
            orientation = orientation,
            size = size,
            config = config,
            onDismiss = { state.hide() },
            content = content,
        )
    }

    // Keyed on settled sheet visibility, this fires once on first composition with false. After
    // that it fires each time currentValue crosses Hidden, not when the flag is merely requested.
    LaunchedEffect(isSheetVisible) {
        onStateChanged(isSheetVisible)
    }

    // Sync the sheet with the requested visibility
    LaunchedEffect(isStateVisible) {
        // Showing works on the first true flag because the block above already composes the sheet
        // in that same pass.
        if (isStateVisible) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}

/**
 * Behaves the same as the AnnotatedString overload. With the default empty text the title is
 * blank, so HDSTitleAnnotated is skipped.
 */
@Composable
fun HDSBottomSheet(
    text: String = "",
    state: BottomSheetState,
    width: Dp? = null,
    orientation: ButtonConfigs.ButtonOrientation = ButtonConfigs.ButtonOrientation.Horizontal,
    size: ButtonConfigs.ButtonSize = ButtonConfigs.ButtonSize.XL,
    config: ButtonConfigs.ButtonConfig? = null,
    onStateChanged: (Boolean) -> Unit = { },
    content: @Composable ColumnScope.() -> Unit,
) {
    HDSBottomSheet(
        title = AnnotatedString(text),
        state = state,
        width = width,
        orientation = orientation,
        size = size,
        config = config,
        onStateChanged = onStateChanged,
        content = content,
    )
}

@Deprecated(message = "HDSButtonGroupProperty 를 파라미터로 받는 컴포저블을 사용해주세요.")
@Composable
fun HDSBottomSheet(
    title: AnnotatedString,
    state: BottomSheetState,
    width: Dp? = null,
    orientation: ButtonGroupOrientation? = null,
    size: ButtonGroupSize? = null,
    firstButton: Pair<String, () -> Unit>? = null,
    secondButton: Pair<String, () -> Unit>? = null,
    onStateChanged: (Boolean) -> Unit = { },
    content: @Composable ColumnScope.() -> Unit,
) {
    // ButtonGroupProperty를 ButtonConfig로 변환
    val buttonOrientation = when (orientation) {
        // A null orientation falls back to Horizontal.
        ButtonGroupOrientation.VERTICAL -> ButtonConfigs.ButtonOrientation.Vertical
        else -> ButtonConfigs.ButtonOrientation.Horizontal
    }

    // Only L and M map directly; null and any other ButtonGroupSize become XL.
    val buttonSize = when (size) {
        ButtonGroupSize.L -> ButtonConfigs.ButtonSize.L
        ButtonGroupSize.M -> ButtonConfigs.ButtonSize.M
        else -> ButtonConfigs.ButtonSize.XL
    }

    // If only secondButton is given, no branch builds a config and the result is null, so no
    // button group is drawn.
    val buttonConfig = when {
        firstButton != null && secondButton != null -> {
            // With two buttons, a vertical layout pairs the solid button with a container text
            // button, and a horizontal layout pairs it with a line button.
            if (buttonOrientation == ButtonConfigs.ButtonOrientation.Vertical) {
                ButtonConfigs.ButtonConfig.TripleButtonConfig(
                    solidButtonText = firstButton.first,
                    containerTextButtonText = secondButton.first,
                    onSolidButtonClick = firstButton.second,
                    onContainerTextButtonClick = secondButton.second,
                )
            } else {
                ButtonConfigs.ButtonConfig.TripleButtonConfig(
                    solidButtonText = firstButton.first,
                    lineButtonText = secondButton.first,
                    onSolidButtonClick = firstButton.second,
                    onLineButtonClick = secondButton.second,
                )
            }
        }

        firstButton != null -> {
            ButtonConfigs.ButtonConfig.SingleButtonConfig(
                solidButtonText = firstButton.first,
                onSolidButtonClick = firstButton.second,
            )
        }

        else -> null
    }

    HDSBottomSheet(
        title = title,
        state = state,
        width = width,
        orientation = buttonOrientation,
        size = buttonSize,
        config = buttonConfig,
        onStateChanged = onStateChanged,
        content = content,
    )
}

/**
 * Wraps plain text into an AnnotatedString and leaves all button mapping to the deprecated
 * AnnotatedString overload.
 */
@Deprecated(message = "HDSButtonGroupProperty 를 파라미터로 받는 컴포저블을 사용해주세요.")
@Composable
fun HDSBottomSheet(
    text: String = "",
    state: BottomSheetState,
    width: Dp? = null,
    orientation: ButtonGroupOrientation? = null,
    size: ButtonGroupSize? = null,
    firstButton: Pair<String, () -> Unit>? = null,
    secondButton: Pair<String, () -> Unit>? = null,
    onStateChanged: (Boolean) -> Unit = { },
    content: @Composable ColumnScope.() -> Unit,
) {
    HDSBottomSheet(
        title = AnnotatedString(text),
        state = state,
        width = width,
        orientation = orientation,
        size = size,
        firstButton = firstButton,
        secondButton = secondButton,
        onStateChanged = onStateChanged,
        content = content,
    )
}

/**
 * Builds the sheet body inside BaseBottomSheet, passing width through as its sheetHeight argument
 * and onDismiss unchanged. The title is shown only when it is not blank, as a single-line medium
 * title.
 */
@ExperimentalMaterial3Api
@Composable
fun HDSBottomSheetImpl(
    title: AnnotatedString,
    sheetState: SheetState,
    width: Dp?,
    orientation: ButtonConfigs.ButtonOrientation,
    size: ButtonConfigs.ButtonSize,
    config: ButtonConfigs.ButtonConfig?,
    onDismiss: () -> Unit = { },
    content: @Composable ColumnScope.() -> Unit,
) {
    BaseBottomSheet(
        sheetState = sheetState,
        sheetHeight = width,
        onDismiss = onDismiss,
    ) { fillContent ->
        if (title.isNotBlank()) {
            HDSTitleAnnotated(
                title = title,
                titleSize = TextOptions.TitleSize.M,
                lineLimit = TextOptions.LineLimit.SingleLine,
            )
        }
        // This 16 spacing is added even when the title is skipped.
        RowSpacing(spacing = Spacing.SPACING_16)
        // Weight 1 gives the content the leftover height so the button group sits below it.
        // fillContent from BaseBottomSheet decides whether the content must fill that space or may
        // shrink.
        Column(modifier = Modifier.weight(1f, fillContent)) {
            content(this)
        }
        // Buttons render only when a config exists, at full width, using the orientation and size
        // the caller chose.
        config?.let {
            HDSButtonGroup(
                orientation = orientation,
                buttonConfig = it,
                buttonSize = size,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
