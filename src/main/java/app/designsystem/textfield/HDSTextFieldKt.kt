/*
 * Builds a single-line text input with an optional label, a clear button, help text and a
 * character counter, colored according to an input state. HDSTextFieldWithStateTracking owns a
 * shared interaction source and turns the caller's state, the field's focus and whether text is
 * present into an effective state. It then passes everything to HDSTextFieldWithSource, which runs
 * a BasicTextField. That field's decoration box, HDSTextFieldLayout, draws the surrounding chrome
 * from the same state and colors. Text changes always go back out through onValueChange, so the
 * caller holds the value; the preview shows this with a ten-character limit.
 */
package app.designsystem.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.shape.RoundedCornerShapes
import app.typography.Typography
import app.typography.toTextStyle

import input.fieldstate.ErrorFieldStateSet
import input.fieldstate.IconStateSet

@Composable
fun HDSTextFieldWithSource(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    type: ErrorFieldStateSet.ErrorLabelState,
    isEnabled: Boolean,
    helpText: ErrorFieldStateSet.ErrorOptionalText,
    textCount: ErrorFieldStateSet.ErrorCounterState,
    state: ErrorFieldStateSet.ErrorInputState,
    interactionSource: MutableInteractionSource,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    // A fresh color set is made on each composition and shared with the decoration box, so the
    // text, cursor and chrome colors come from one place.
    val colors = HDSTextFieldColors()
    // Editing in the BasicTextField is turned off only when the state is Disabled; the isEnabled
    // argument plays no part in this.
    val enabled = state != ErrorFieldStateSet.ErrorInputState.Disabled
    val textStyle = Typography.regular14.toTextStyle(color = colors.textColorFor(state))
    val brush = SolidColor(colors.cursorColor)
    val decoratedModifier = modifier.wrapContentHeight()

    // Single line with no visual transformation, so the text shown is exactly value.text. The
    // given interaction source is what reports focus back to HDSTextFieldWithStateTracking.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = decoratedModifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        cursorBrush = brush,
        decorationBox = { innerTextField ->
            HDSTextFieldLayout(
                value = value,
                onValueChange = onValueChange,
                innerTextField = innerTextField,
                placeholder = placeholder,
                label = type,
                isEnabled = isEnabled,
                helpText = helpText,
                textCount = textCount,
                state = state,
                colors = colors
            )
        }
    )
}

@Composable
fun HDSTextFieldWithStateTracking(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    type: ErrorFieldStateSet.ErrorLabelState,
    isEnabled: Boolean,
    helpText: ErrorFieldStateSet.ErrorOptionalText,
    textCount: ErrorFieldStateSet.ErrorCounterState,
    state: ErrorFieldStateSet.ErrorInputState,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    // Remembered so the same source survives recomposition; a new one each time would reset the
    // collected focus flag and break the state derivation below.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading focusState.value below recomposes this function whenever the field gains or loses
    // focus.
    val focusState = interactionSource.collectIsFocusedAsState()
    // Derives the displayed state from the requested state, focus and whether text was entered
    val effectiveState = remember<ErrorFieldStateSet.ErrorInputState>(
        focusState.value,
        state,
        value.text
    ) {
        // The remember keys include value.text, so hasText is recomputed whenever the text
        // changes.
        val hasText = value.text.isNotEmpty()
        // Disabled passes through unchanged, whatever the focus or text.
        when (state) {
            ErrorFieldStateSet.ErrorInputState.Disabled -> ErrorFieldStateSet.ErrorInputState.Disabled
            // Error states keep their error flavour and only follow focus. For example,
            // FilledError while focused becomes TypingError, and TypingError after blur becomes
            // FilledError.
            ErrorFieldStateSet.ErrorInputState.TypingError,
            ErrorFieldStateSet.ErrorInputState.FilledError -> {
                if (focusState.value) ErrorFieldStateSet.ErrorInputState.TypingError else ErrorFieldStateSet.ErrorInputState.FilledError
            }

            else -> {
                // Any other requested state is replaced by focus and text. Focused with "ab" gives
                // Typing, focused and empty gives Focused, unfocused with "ab" gives Filled, and
                // unfocused and empty gives Enabled.
                if (focusState.value) {
                    if (hasText) ErrorFieldStateSet.ErrorInputState.Typing else ErrorFieldStateSet.ErrorInputState.Focused
                } else if (hasText) {
                    ErrorFieldStateSet.ErrorInputState.Filled
                } else {
                    ErrorFieldStateSet.ErrorInputState.Enabled
                }
            }
        }
    }

    // The derived state, not the caller's, drives the colors, the delete icon and the label's
    // enabled look.
    HDSTextFieldWithSource(
        value = value,
        onValueChange = onValueChange,
        type = type,
        isEnabled = isEnabled,
        helpText = helpText,
        textCount = textCount,
        state = effectiveState,
        interactionSource = interactionSource,
        modifier = modifier,
        placeholder = placeholder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Draws the label, the 44dp input box, and the help/counter row in a column with 4dp gaps between
 * them. The innerTextField slot from BasicTextField is placed inside the box.
 */
@Composable
private fun HDSTextFieldLayout(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    innerTextField: @Composable () -> Unit,
    placeholder: String,
    label: ErrorFieldStateSet.ErrorLabelState,
    isEnabled: Boolean,
    helpText: ErrorFieldStateSet.ErrorOptionalText,
    textCount: ErrorFieldStateSet.ErrorCounterState,
    state: ErrorFieldStateSet.ErrorInputState,
    colors: HDSTextFieldColors
) {
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The label is drawn only for the Labeled variant; the smart cast makes label.text
        // available.
        if (label is ErrorFieldStateSet.ErrorLabelState.Labeled) {
            // The label looks disabled only for the Disabled state; error states still show it as
            // enabled.
            val labelState = if (state == ErrorFieldStateSet.ErrorInputState.Disabled) {
                IconStateSet.EnabledState.Disabled
            } else {
                IconStateSet.EnabledState.Enabled
            }
            HDSTextInputLabel(
                text = label.text,
                enabledState = labelState,
            )
        }

        // The box is 44dp tall with 10dp padding on every side, which leaves 44 - 2 × 10 = 24dp of
        // content height. That matches the 24dp delete icon.
        Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(
                    color = colors.backgroundColorFor(state),
                    shape = RoundedCornerShapes.round(8.dp)
                )
                .border(
                    width = 1.dp,
                    color = colors.borderColorFor(state),
                    shape = RoundedCornerShapes.round(8.dp)
                )
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width the delete icon does not take, so the icon
            // stays at the trailing edge.
            Box(
                modifier = androidx.compose.ui.Modifier.weight(1f)
            ) {
                // The placeholder is drawn in the same Box after the text field, so it overlays
                // it. It appears only while the text is empty and a non-empty placeholder was
                // given.
                innerTextField()
                if (value.text.isEmpty() && placeholder.isNotEmpty()) {
                    val placeholderStyle = Typography.regular14.toTextStyle(
                        color = colors.placeholderTextColorFor(state)
                    )
                    Text(
                        text = placeholder,
                        modifier = androidx.compose.ui.Modifier.padding(start = 2.dp),
                        style = placeholderStyle
                    )
                }
            }

            // The delete button belongs only to active-editing states; it is never shown in
            // Filled, FilledError, Enabled or Disabled.
            val shouldShowDelete = listOf(
                ErrorFieldStateSet.ErrorInputState.Focused,
                ErrorFieldStateSet.ErrorInputState.Typing,
                ErrorFieldStateSet.ErrorInputState.TypingError
            ).contains(state)
            // An empty field shows no delete button even when focused. With the state-tracking
            // wrapper, Focused only occurs with empty text, so in practice Typing or TypingError
            // shows the button.
            if (shouldShowDelete && value.text.isNotEmpty()) {
                // The click lambda is remembered against onValueChange, so it is rebuilt only when
                // the callback changes.
                val onDeleteClick = remember(onValueChange) { { clearText(onValueChange) } }
                Image(
                    painter = HDSIcon.GeneralIcon.DeleteCircleFill.painterResource(),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier
                        .size(24.dp)
                        .clickable(onClick = onDeleteClick),
                    colorFilter = ColorFilter.tint(colors.deleteIconColor)
                )
            }
        }

        // The bottom row is left out entirely when neither help text nor a counter is requested,
        // which removes the 4dp gap above it.
        val shouldShowBottomText =
            helpText is ErrorFieldStateSet.ErrorOptionalText.Present ||
                textCount is ErrorFieldStateSet.ErrorCounterState.Shown
        if (shouldShowBottomText) {
            Row(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // With weight(1f) the help text takes the spare width and wraps within it. This
                // keeps the counter pushed to the end of the row.
                if (helpText is ErrorFieldStateSet.ErrorOptionalText.Present) {
                    Text(
                        text = helpText.text,
                        modifier = androidx.compose.ui.Modifier.weight(1f),
                        style = Typography.regular12.toTextStyle(
                            color = colors.helpTextColorFor(state)
                        )
                    )
                }

                if (textCount is ErrorFieldStateSet.ErrorCounterState.Shown) {
                    // The count and the "/max" part get separate span colors; with a count of 3
                    // and a max of 10 it reads "3/10".
                    val countText = buildAnnotatedString {
                        withStyle(SpanStyle(color = colors.textCountColorFor(state))) {
                            append(textCount.countText)
                        }
                        withStyle(SpanStyle(color = colors.textCountMaxColorFor(state))) {
                            append("/")
                            append(textCount.maxCountText)
                        }
                    }
                    Text(
                        text = countText,
                        modifier = androidx.compose.ui.Modifier.wrapContentSize(),
                        style = Typography.regular12.toTextStyle()
                    )
                }
            }
        }
    }
}

/**
 * The new TextFieldValue carries empty text and a collapsed selection at 0, so the cursor goes
 * back to the start. The caller must apply it through its own state for the field to clear.
 */
private fun clearText(onValueChange: (TextFieldValue) -> Unit) {
    onValueChange(TextFieldValue(""))
}

/**
 * Accepts an edit only if the result is at most 10 characters. An 11-character paste is dropped
 * entirely rather than cut, so the field keeps its previous value.
 */
private fun limitTextLength(state: MutableState<TextFieldValue>, newText: TextFieldValue) {
    if (newText.text.length <= 10) {
        state.value = newText
    }
}

/**
 * Preview that keeps the value in local state, caps it at 10 characters, and feeds the current
 * length into the counter.
 */
@Preview
@Composable
fun HDSTextFieldPreview() {
    val textValue = remember { mutableStateOf(TextFieldValue("")) }
    // The remembered callback writes through limitTextLength into textValue. This recomposes the
    // preview, and the counter is rebuilt from the new length.
    val onValueChange = remember { { newText: TextFieldValue -> limitTextLength(textValue, newText) } }
    val value = textValue.value
    val label = ErrorFieldStateSet.ErrorLabelState.Labeled("타이틀")
    val help = ErrorFieldStateSet.ErrorOptionalText.Present("help text")
    val counter = ErrorFieldStateSet.ErrorCounterState.Shown(value.text.length, 10)
    val modifier = androidx.compose.ui.Modifier.fillMaxWidth()
    // The Enabled state given here is only a starting point; the tracking wrapper replaces it with
    // Focused, Typing, Filled or Enabled as focus and text change.
    HDSTextFieldWithStateTracking(
        value = value,
        onValueChange = onValueChange,
        type = label,
        isEnabled = true,
        helpText = help,
        textCount = counter,
        state = ErrorFieldStateSet.ErrorInputState.Enabled,
        modifier = modifier,
        placeholder = "placeholder"
    )
}
