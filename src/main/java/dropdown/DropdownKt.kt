/*
 * Builds a dropdown field that opens a bottom sheet. bottomSheetDropdown derives a display state
 * from the caller's state, the sheet's visibility and the text, then passes that state and an
 * arrow direction to dropdownField. When content is given, it also places
 * HDSBottomSheetWithButtons on the same sheetState. labeledDropdown only turns a plain label into
 * the sheet title and forwards everything else. The shared sheetState ties the parts together: a
 * click on the row calls show() on it, and its isVisible flag turns the field FOCUSED and the
 * arrow up on the next recomposition.
 */
package dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.textfield.HDSTextInputLabel as TextInputLabel
import app.typography.Typography
import app.typography.toTextStyle
import buttongroup.ButtonGroupOrientation as BottomSheetStyle
import buttongroup.ButtonGroupSize as BottomSheetConfig
import input.fieldstate.IconStateSet
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet as HDSBottomSheetWithButtons
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import ui.state.ComponentStates

/**
 * The caller passes the chosen value as text, and an empty text counts as nothing chosen. onClick
 * runs on every click, including on a disabled field, before the sheet is asked to show.
 */
@Composable
fun bottomSheetDropdown(
    text: String,
    state: ComponentStates.ComponentState,
    modifier: Modifier = Modifier,
    choice: ComponentStates.Choice = ComponentStates.Choice.NoChoice,
    enabled: Boolean = false,
    iconStyle: IconStateSet.IconStyle = IconStateSet.IconStyle.DefaultIcon,
    placeholder: String = "",
    answer: ComponentStates.Answer = ComponentStates.Answer.NoAnswer,
    bottomSheetTitle: AnnotatedString,
    sheetState: BottomSheetState = rememberHDSBottomSheetState(),
    icon: Dp? = null,
    bottomSheetStyle: BottomSheetStyle? = null,
    bottomSheetConfig: BottomSheetConfig? = null,
    leadingPair: Pair<String, () -> Unit>? = null,
    trailingPair: Pair<String, () -> Unit>? = null,
    content: @Composable (ColumnScope.() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // The dropdown shows as focused while the bottom sheet is open
    val dropdownState = remember(sheetState.isVisible, state, text) {
        // A change in sheet visibility, state or text re-runs this block and builds a fresh
        // holder, so the held value never lags behind those inputs.
        mutableStateOf(
            when (state) {
                // DISABLED is passed through unchanged, which is what later stops the click from
                // opening the sheet.
                ComponentStates.ComponentState.DISABLED -> ComponentStates.ComponentState.DISABLED
                // ERROR is kept even while the sheet is open, so the error look takes priority
                // over focus.
                ComponentStates.ComponentState.ERROR -> ComponentStates.ComponentState.ERROR
                // ENABLED, SELECTED and FOCUSED from the caller are treated alike, and the result
                // depends only on the sheet and the text. For example, with state SELECTED, the
                // sheet hidden and text "", the result is ENABLED.
                ComponentStates.ComponentState.ENABLED,
                ComponentStates.ComponentState.SELECTED,
                ComponentStates.ComponentState.FOCUSED ->
                    if (sheetState.isVisible) {
                        ComponentStates.ComponentState.FOCUSED
                    } else if (text.isEmpty()) {
                        ComponentStates.ComponentState.ENABLED
                    } else {
                        ComponentStates.ComponentState.SELECTED
                    }
            }
        )
    }
    // Keyed only on visibility: the arrow points down while the sheet is hidden and up while it is
    // shown.
    val arrowDownState = remember(sheetState.isVisible) {
        mutableStateOf(!sheetState.isVisible)
    }
    dropdownField(
        text = text,
        state = dropdownState.value,
        modifier = modifier,
        choice = choice,
        enabled = enabled,
        iconStyle = iconStyle,
        placeholder = placeholder,
        arrowDown = arrowDownState.value,
        answer = answer,
        onClick = {
            onClick()
            if (dropdownState.value != ComponentStates.ComponentState.DISABLED) {
                // Only a DISABLED field skips this, since the derived state is DISABLED exactly
                // when the caller's is. An ERROR field still opens its sheet.
                sheetState.show()
            }
        },
    )
    // The sheet is composed only when content is supplied, while the field itself is drawn either
    // way.
    if (content != null) {
        HDSBottomSheetWithButtons(
            bottomSheetTitle,
            sheetState,
            icon,
            bottomSheetStyle,
            bottomSheetConfig,
            leadingPair,
            trailingPair,
            content = content,
        )
    }
}

@Composable
fun labeledDropdown(
    text: String,
    state: ComponentStates.ComponentState,
    modifier: Modifier = Modifier,
    choice: ComponentStates.Choice = ComponentStates.Choice.NoChoice,
    enabled: Boolean = false,
    iconStyle: IconStateSet.IconStyle = IconStateSet.IconStyle.DefaultIcon,
    placeholder: String = "",
    answer: ComponentStates.Answer = ComponentStates.Answer.NoAnswer,
    label: String = "",
    sheetState: BottomSheetState = rememberHDSBottomSheetState(),
    icon: Dp? = null,
    bottomSheetStyle: BottomSheetStyle? = null,
    bottomSheetConfig: BottomSheetConfig? = null,
    leadingPair: Pair<String, () -> Unit>? = null,
    trailingPair: Pair<String, () -> Unit>? = null,
    content: (@Composable (ColumnScope.() -> Unit))? = null,
    onClick: () -> Unit = {},
) = bottomSheetDropdown(
    text = text,
    state = state,
    modifier = modifier,
    choice = choice,
    enabled = enabled,
    iconStyle = iconStyle,
    placeholder = placeholder,
    answer = answer,
    bottomSheetTitle = AnnotatedString(label),
    sheetState = sheetState,
    icon = icon,
    bottomSheetStyle = bottomSheetStyle,
    bottomSheetConfig = bottomSheetConfig,
    leadingPair = leadingPair,
    trailingPair = trailingPair,
    content = content,
    onClick = onClick,
)

@Composable
fun dropdownField(
    text: String,
    state: ComponentStates.ComponentState,
    modifier: Modifier = Modifier,
    choice: ComponentStates.Choice = ComponentStates.Choice.NoChoice,
    enabled: Boolean = false,
    iconStyle: IconStateSet.IconStyle = IconStateSet.IconStyle.DefaultIcon,
    placeholder: String = "",
    arrowDown: Boolean = true,
    answer: ComponentStates.Answer = ComponentStates.Answer.NoAnswer,
    onClick: () -> Unit = {},
) {
    // One shape is shared by the background and the border, so both follow the same 8dp corners.
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        val colors = HDSDropdownColors()
        val typographies = HDSDropdownTypographies()
        // The label shows only for TextChoice. Because spacedBy only spaces children that exist,
        // NoChoice leaves no empty gap above the row.
        if (choice is ComponentStates.Choice.TextChoice) {
            // The label's enabled look follows DISABLED alone, so ERROR, FOCUSED and the other
            // states all give Enabled.
            val enabledState = if (state == ComponentStates.ComponentState.DISABLED) IconStateSet.EnabledState.Disabled else IconStateSet.EnabledState.Enabled
            TextInputLabel(
                text = choice.text,
                iconStyle = iconStyle,
                enabledState = enabledState,
                required = enabled,
            )
        }
        // Background and border come before clickable and padding, so the whole bordered box
        // reacts to clicks and the 10dp padding sits inside the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colors.getBackgroundColor(state), shape)
                .border(1.dp, colors.getBorderColor(state), shape)
                .clickable(onClick = onClick)
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // An empty text shows the placeholder, but getTextColor gets the raw text so it can
            // colour placeholder and value differently. weight(1f) gives the text the remaining
            // width, which keeps the arrow at the right edge, and anything longer is cut with an
            // ellipsis on one line.
            Text(
                text = text.ifEmpty { placeholder },
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.regular14.toTextStyle(
                    colors.getTextColor(state, text),
                ),
            )
            // The arrow has no content description, so accessibility services treat it as
            // decoration.
            Icon(
                painter = if (arrowDown) HDSIcon.GeneralIcon.ArrowDownFill.painterResource()
                else HDSIcon.GeneralIcon.ArrowUpFill.painterResource(),
                contentDescription = null,
                tint = colors.getFoldColor(state),
            )
        }
        // Help text appears only for TextAnswer, coloured by the same state as the field, so an
        // ERROR field gets its error colour here too.
        if (answer is ComponentStates.Answer.TextAnswer) {
            Text(
                modifier = Modifier.padding(horizontal = 4.dp),
                text = answer.text,
                style = typographies.helpTextTypography.toTextStyle(
                    colors.getHintTextColor(state),
                ),
            )
        }
    }
}

/**
 * Renders one dropdownField for each ComponentState entry. Even indices get enabled = true and a
 * down arrow, and odd indices get false and an up arrow, so both arrow icons and both label
 * variants appear.
 */
@Preview()
@Composable
fun dropdownPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        ComponentStates.ComponentState.entries.forEachIndexed { index, state ->
            dropdownField(
                text = "drop down",
                state = state,
                choice = ComponentStates.Choice.TextChoice("타이틀"),
                enabled = index % 2 == 0,
                placeholder = "placeholder",
                arrowDown = index % 2 == 0,
                answer = ComponentStates.Answer.TextAnswer("help text"),
            )
        }
    }
}

/**
 * Renders four labeledDropdowns, each with its own default sheet state. Index 0 has empty text, so
 * it shows the placeholder and resolves to ENABLED, while index 1 resolves to SELECTED. The empty
 * content lambda is non-null, so each one also composes its sheet.
 */
@Preview()
@Composable
fun bottomSheetDropdownPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        listOf(
            ComponentStates.ComponentState.ENABLED,
            ComponentStates.ComponentState.ENABLED,
            ComponentStates.ComponentState.ERROR,
            ComponentStates.ComponentState.DISABLED,
        ).forEachIndexed { index, componentState ->
            labeledDropdown(
                text = if (index == 0) {
                    ""
                } else {
                    "drop down"
                },
                state = componentState,
                choice = ComponentStates.Choice.TextChoice("타이틀"),
                enabled = index % 2 != 0,
                placeholder = "placeholder",
                answer = ComponentStates.Answer.TextAnswer("help text"),
                content = {},
            )
        }
    }
}
