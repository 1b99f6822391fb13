/*
 * Wraps the design-system text field so the caller supplies only a coarse input status. The state
 * shown is worked out on each recomposition from that status, real focus, borrowed focus and the
 * current text. Focus is read from an interaction source remembered here and passed into the
 * field, and each focus change is reported to onFocusChanged.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.designsystem.textfield.HDSTextFieldWithSource
import input.fieldstate.ErrorFieldStateSet

/**
 * One input of the vote write form: the design-system text field with an optional label, a
 * caption under it, and a focused look that another field can lend it ([isFocused]).
 * An error status stays an error (typing or filled); otherwise the state follows focus and text.
 */
@Composable
fun VoteTextField(
    value: TextFieldValue,
    label: String?,
    placeholder: String,
    onValueChange: (TextFieldValue) -> Unit,
    inputStatus: ErrorFieldStateSet.ErrorInputState,
    caption: ErrorFieldStateSet.ErrorOptionalText,
    modifier: Modifier = Modifier,
    isFocused: Boolean = false,
    onFocusChanged: (Boolean) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    // Remembered so that the same source survives recomposition; a new source on each pass would
    // lose track of focus.
    val interactionSource = remember { MutableInteractionSource() }
    val hasFocus by interactionSource.collectIsFocusedAsState()
    // Keyed on hasFocus, so the callback runs once on first composition with false and then again
    // on each change.
    LaunchedEffect(hasFocus) { onFocusChanged(hasFocus) }

    // Borrowed focus from isFocused counts the same as real focus, but only for the state shown;
    // it does not move keyboard focus.
    val focused = hasFocus || isFocused
    val isError = inputStatus == ErrorFieldStateSet.ErrorInputState.FilledError ||
        inputStatus == ErrorFieldStateSet.ErrorInputState.TypingError
    // The checks run in order: Disabled wins first, then an error, then focus, then text. For
    // example, FilledError while focused shows TypingError, Enabled with text "a" and no focus
    // shows Filled, and empty with focus shows Focused.
    val state = when {
        inputStatus == ErrorFieldStateSet.ErrorInputState.Disabled -> inputStatus
        isError -> if (focused) ErrorFieldStateSet.ErrorInputState.TypingError else ErrorFieldStateSet.ErrorInputState.FilledError
        focused -> if (value.text.isEmpty()) ErrorFieldStateSet.ErrorInputState.Focused else ErrorFieldStateSet.ErrorInputState.Typing
        value.text.isNotEmpty() -> ErrorFieldStateSet.ErrorInputState.Filled
        else -> ErrorFieldStateSet.ErrorInputState.Enabled
    }

    // The field is disabled exactly when the resolved state is Disabled. The counter is always
    // hidden, and a null label gives Unlabeled.
    HDSTextFieldWithSource(
        value = value,
        onValueChange = onValueChange,
        type = label?.let { ErrorFieldStateSet.ErrorLabelState.Labeled(it) } ?: ErrorFieldStateSet.ErrorLabelState.Unlabeled,
        isEnabled = state != ErrorFieldStateSet.ErrorInputState.Disabled,
        helpText = caption,
        textCount = ErrorFieldStateSet.ErrorCounterState.Hidden,
        state = state,
        interactionSource = interactionSource,
        modifier = modifier,
        placeholder = placeholder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}
